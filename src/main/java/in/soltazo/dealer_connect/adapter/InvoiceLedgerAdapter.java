/*
 * Lists invoice ledger entries, one row per LedgerItem, each showing the ledger name and its
 * amount. New lists are diffed with diffCallback, and each row inflates item_invoice_ledger.
 * onBindViewHolder passes through bindItem to the holder's bind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.LedgerItem;

import java.util.Objects;

public class InvoiceLedgerAdapter extends ListAdapter<LedgerItem, InvoiceLedgerAdapter.InvoiceLedgerVH> {
    /**
     * Constructor for [ListAdapter] that takes a [DiffUtil.ItemCallback] to compare items.
     */
    public InvoiceLedgerAdapter() {
        super(diffCallback);
    }

    public void bindItem(InvoiceLedgerVH holder, int position) {
        // Only positions inside the current list are bound; with 2 items, position 2 or higher
        // leaves the row as it was.
        if(getCurrentList().size() > position) {
            holder.bind(getCurrentList().get(position));
        }
    }

    @NonNull
    @Override
    public InvoiceLedgerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_ledger, parent, false);
        return new InvoiceLedgerVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceLedgerVH holder, int position) {
        bindItem(holder, position);
    }

    public static final DiffUtil.ItemCallback<LedgerItem> diffCallback = new DiffUtil.ItemCallback<LedgerItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull LedgerItem oldItem, @NonNull LedgerItem newItem) {
            // Entries are matched by ledger name rather than by an id, so two entries with the
            // same name count as the same row. Objects.equals also treats two null names as equal.
            return Objects.equals(oldItem.getLedgerName(), newItem.getLedgerName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LedgerItem oldItem, @NonNull LedgerItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * InvoiceLedgerAdapter$InvoiceLedgerVH_ViewBinding.
     */
    public class InvoiceLedgerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.amount_label)
        TextView amountLable;
        @BindView(R.id.amount)
        TextView amount;

        public InvoiceLedgerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LedgerItem ledgerItem) {
            amountLable.setText(ledgerItem.getLedgerName());
            // The result of formatAmount is shown after the rupee sign and a space.
            amount.setText(String.format("₹ %s", TextHelper.formatAmount(ledgerItem.getAmount())));
        }
    }
}
