/*
 * Shows payment records as selectable filter labels named by account name. Each row's styling
 * comes from the record's own isSelected flag, not from any index kept here. A tap only reports
 * the position to filterListener. The look changes once the caller updates the flags and the rows
 * are bound again, for example through setItems.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.OnItemSelectedListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.payment.rest.res.PaymentRecordsItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentGatewayDetailFilterAdapter extends RecyclerView.Adapter<PaymentGatewayDetailFilterAdapter.AttributeViewHolder> {

    /**
     * setItems copies the given elements into this list, so later changes to the structure of the
     * caller's list do not reach it.
     */
    private List items = new ArrayList<>(0);
    private OnItemSelectedListener filterListener;

    public void setFilterListener(OnItemSelectedListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setItems(List<PaymentRecordsItem> items) {
        // Cleared before the null check, so null or empty input leaves no rows.
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AttributeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_attr,
                parent, false);
        return new AttributeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttributeViewHolder holder, int position) {
        holder.bindItem((PaymentRecordsItem) this.items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AttributeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_item_value_label)
        TextView attributeLabel;

        public AttributeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(PaymentRecordsItem item, final int position) {
            attributeLabel.setText(item.getAccountName());
            // Selected records get the accent rounded outline and white text, others the grey
            // outline and gunmetal text; both branches set both values so a recycled row never
            // keeps the other style.
            if (item.isSelected()) {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(),
                        R.drawable.color_accent_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
            } else {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(),
                        R.drawable.grey_round_stroke_bg));
                attributeLabel.setTextColor(
                        attributeLabel.getResources().getColor(R.color.gunmetal));
            }
            // The position captured at bind time is the one the listener receives.
            itemView.setOnClickListener(view -> {
                onItemClick(position, view);
            });
        }

        private void onItemClick(int position, View view) {
            // With no listener set, taps are ignored.
            if (filterListener != null) {
                filterListener.onItemSelected(position);
            }
        }
    }
}
