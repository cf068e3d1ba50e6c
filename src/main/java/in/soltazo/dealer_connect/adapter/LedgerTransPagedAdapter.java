/*
 * Pages ledger transactions into a RecyclerView, one row per LedgerTransaction. Each row shows the
 * amount, type, reference, date and a credit or debit badge. PagedListAdapter supplies items as
 * pages load and diffs them with diffCallback. onBindViewHolder goes through bindItem, which skips
 * items that are not yet loaded, to the holder's bind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.LedgerTransaction;

import androidx.paging.PagedListAdapter;

public class LedgerTransPagedAdapter extends PagedListAdapter<LedgerTransaction, LedgerTransPagedAdapter.PaymentViewHolder> {
    public LedgerTransPagedAdapter() {
        super(diffCallback);
    }

    public void bindItem(PaymentViewHolder holder, int position) {
        // When placeholders are enabled, getItem returns null for positions whose page has not
        // loaded. Such rows are left showing their previous contents.
        if (getItem(position) == null)
            return;
        holder.bind(getItem(position));
    }

    /**
     * Transactions are matched by id, and equals decides whether a matched row needs to be
     * rebound.
     */
    private static DiffUtil.ItemCallback<LedgerTransaction> diffCallback =
            new DiffUtil.ItemCallback<LedgerTransaction>() {
                @Override
                public boolean areItemsTheSame(@NonNull LedgerTransaction oldItem,
                                               @NonNull LedgerTransaction newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull LedgerTransaction oldItem,
                                                  @NonNull LedgerTransaction newItem) {
                    return oldItem.equals(newItem);
                }
            };

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.balance_type)
        TextView balanceType;
        @BindView(R.id.balance_date)
        TextView dateLabel;
        @BindView(R.id.balance_amount)
        TextView amountLabel;
        @BindView(R.id.balance_trans_ref)
        TextView transRefLabel;
        @BindView(R.id.trans_type)
        TextView transTypeLabel;
        @BindView(R.id.balance_mode)
        TextView balanceModeLabel;
        @BindString(R.string.rs_format)
        String rsFormat;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LedgerTransaction ledgerTransaction) {
            // rsFormat comes from the rs_format string resource and receives the formatted amount
            // as its argument.
            amountLabel.setText(String.format(rsFormat, TextHelper.formatAmount(ledgerTransaction.getAmount())));

            // The type and reference labels are hidden with GONE when null or blank, and made
            // VISIBLE otherwise. This also undoes a hide left on a recycled row.
            if(TextHelper.isNullOrBlank(ledgerTransaction.getTransTypeString())) {
                transTypeLabel.setVisibility(View.GONE);
            } else {
                transTypeLabel.setVisibility(View.VISIBLE);
                transTypeLabel.setText(String.format("%s", ledgerTransaction.getTransTypeString()));
            }
            if(TextHelper.isNullOrBlank(ledgerTransaction.getTransRef())) {
                transRefLabel.setVisibility(View.GONE);
            } else {
                transRefLabel.setVisibility(View.VISIBLE);
                // A reference such as 1234 is shown as "#1234".
                transRefLabel.setText(String.format("#%s", ledgerTransaction.getTransRef()));
            }

            // createDate must match yyyy-MM-dd HH:mm:ss. It is shown as day, short month, year and
            // 12-hour time with an AM/PM marker, so an hour of 14 shows as 02.
            dateLabel.setText(DateUtils.convertDateFormat(ledgerTransaction.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm aa"));
            // Only type 1 gets the green CR badge; every other value, including 0, gets the red DR
            // badge.
            if (ledgerTransaction.getType() == 1) {
                //Credit
                balanceType.setBackgroundResource(R.drawable.circle_bg_green);
                balanceType.setText("CR");
            } else {
                balanceType.setBackgroundResource(R.drawable.circle_bg_red);
                balanceType.setText("DR");
            }
        }
    }
}
