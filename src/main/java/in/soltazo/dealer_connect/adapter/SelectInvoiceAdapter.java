/*
 * Lists order invoices as single-choice labels headed by each invoice's generateHeaderName, with
 * one selected index that starts at 0. Binding styles the selected row and installs a click
 * handler. A click on a new row updates the index, informs the listener and rebinds every row.
 * setItems always resets the selection to the first row.
 */
package in.soltazo.dealer_connect.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.OnPositionSelectedListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.OrderInvoice;

import java.util.ArrayList;
import java.util.List;

public class SelectInvoiceAdapter extends RecyclerView.Adapter<SelectInvoiceAdapter.SelectInvoiceVH> {
    private ArrayList<OrderInvoice> items = new ArrayList<>();
    private int selectedPosition = 0;
    private OnPositionSelectedListener listener;

    @Override
    public SelectInvoiceVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_attr, parent, false);
        return new SelectInvoiceVH(view);
    }

    @Override
    public void onBindViewHolder(SelectInvoiceVH holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<OrderInvoice> orderItems) {
        // The selection is reset even when the new list is null or empty. In that case the old
        // items stay and row 0 becomes highlighted.
        selectedPosition = 0;
        if (orderItems != null && orderItems.size() > 0) {
            items.clear();
            items.addAll(orderItems);
        }
        // The notify is unconditional so the reset highlight appears even when the items were
        // kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SelectInvoiceVH extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_item_value_label)
        TextView attributeLabel;

        @BindDrawable(R.drawable.color_primary_round_stroke_bg)
        Drawable selectedDrawable;
        @BindDrawable(R.drawable.grey_round_stroke_bg)
        Drawable nonSelectedDrawable;

        public SelectInvoiceVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(OrderInvoice orderItem, int position) {
            attributeLabel.setText(orderItem.generateHeaderName());
            // Selected rows get white text on the primary stroke, and all others get gunmetal text
            // on grey.
            if (selectedPosition == position) {
                attributeLabel.setBackground(selectedDrawable);
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
            } else {
                attributeLabel.setBackground(nonSelectedDrawable);
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.gunmetal));
            }

            // The handler is reinstalled on each bind to capture the row's current position.
            itemView.setOnClickListener(v -> onItemClicked(position, v));
        }

        private void onItemClicked(int position, View v) {
            // A click on the selected row is ignored. Otherwise the listener runs before the full
            // rebind, with the new index already stored.
            if (selectedPosition != position) {
                selectedPosition = position;
                if (listener != null) {
                    listener.onPositionSelected(position);
                }
                notifyDataSetChanged();
            }
        }
    }
}
