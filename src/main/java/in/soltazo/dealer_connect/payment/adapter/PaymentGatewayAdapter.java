/*
 * Shows payment gateways as a RecyclerView list in which at most one row carries the grey
 * selection background. selectedPosition is shared between the adapter and its inner holders.
 * replaceItems resets it when it falls outside the new list, bindItem and updateSelection read it
 * to paint rows, and onItemClick changes it, tells the listener and repaints the old and new rows
 * with a string payload. That payload routes the repaint through the three-argument
 * onBindViewHolder, which only swaps the background instead of reloading the logo and name.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.OnItemSelectedListener;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.payment.rest.res.PaymentGatewayResponse;

import java.util.ArrayList;
import java.util.List;

public class PaymentGatewayAdapter extends RecyclerView.Adapter<PaymentGatewayAdapter.PaymentGatewayVH> {
    private OnItemSelectedListener selectListener;
    private ArrayList<PaymentGatewayResponse> items = new ArrayList<>();
    /**
     * Index of the selected row; starting at 0 shows the first gateway as selected before any
     * click.
     */
    private int selectedPosition = 0;
    /**
     * Any String sent as the first payload takes the background-only path, since the check below
     * tests the type and not this value.
     */
    private static String changeBgPayload = "CHANGE_BG";


    public PaymentGatewayAdapter() {
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }


    @NonNull
    @Override
    public PaymentGatewayVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_payment_gateway_item, parent, false);
        return new PaymentGatewayVH(_v);
    }

    public void setSelectListener(OnItemSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public void replaceItems(List<PaymentGatewayResponse> responses) {
        // Null or empty input leaves the list empty rather than keeping the old gateways.
        if (responses != null && responses.size() > 0) {
            items.clear();
            items.addAll(responses);
        } else {
            ArrayList cItems = items;
            {
                cItems.clear();
            }
        }
        ArrayList cItems = items;
        {
            // Keeps the selection in range: with selectedPosition 3 and a new list of 2 items, 2
            // <= 3 resets it to 0; an empty list also gives 0.
            if (cItems.size() <= selectedPosition) {
                selectedPosition = 0;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentGatewayVH holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentGatewayVH holder, int position,
                                 @NonNull List<Object> payloads) {
        // No payload means a full rebind; the superclass forwards it to the two-argument
        // onBindViewHolder, which calls bindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is inspected; a String there repaints just the background.
            if (payloads.get(0) instanceof String) {
                holder.updateSelection(position);
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PaymentGatewayVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_bg)
        ImageView itemBG;

        @BindView(R.id.item_gateway_logo)
        ImageView itemLogo;

        @BindView(R.id.item_gateway_name)
        TextView itemName;

        @BindDrawable(R.drawable.grey_bg_curve)
        Drawable itemBGDrawable;

        public PaymentGatewayVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(PaymentGatewayResponse detail, final int position) {
            // getModeImg() must not be null here. An empty value shows the default image.
            if (!detail.getModeImg().isEmpty()) {
                ImageUtils.loadImage(itemLogo.getContext(), itemLogo, R.drawable.default_image,
                        detail.getModeImg());
            } else {
                ImageUtils.loadResourceImage(itemLogo.getContext(), itemLogo, R.drawable.default_image);
            }
            itemName.setText(detail.getModeName());
            // Image visible for selected item
            if (position == selectedPosition) {
                itemBG.setBackground(itemBGDrawable);
            } else {
                itemBG.setBackground(null);
            }
            // Click handler
            itemView.setOnClickListener((view2) -> {
                onItemClick(position, view2);
            });
        }

        /**
         * Applies the same selection rule as bindItem but leaves the logo, name and click listener
         * as they are.
         */
        public void updateSelection(int position) {
            if (position == selectedPosition) {
                itemBG.setBackground(itemBGDrawable);
            } else {
                itemBG.setBackground(null);
            }
        }

        private void onItemClick(int position, View view) {
            // Tapping the row that is already selected does nothing and does not call the
            // listener.
            if (selectedPosition != position) {
                // Processing item click
                int previousPos = selectedPosition;
                // Set before the notify calls so the rebinds see the new index. Example: with row
                // 0 selected, a tap on row 2 makes previousPos 0, the listener gets 2, row 2 gains
                // the grey background and row 0 loses it.
                selectedPosition = position;
                if (selectListener != null) {
                    selectListener.onItemSelected((position));
                }
                // Updating changes for the UI
                notifyItemChanged(position, changeBgPayload);
                notifyItemChanged(previousPos, changeBgPayload);
            }
        }
    }
}
