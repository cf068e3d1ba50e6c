/*
 * Shows a partner's payment details in a RecyclerView, with one row per entry drawn as either a
 * bank-account card or a UPI card. Each item's payment type serves as the view type.
 * onCreateViewHolder turns that type into a layout and holder, and onBindViewHolder dispatches on
 * the holder class to that holder's bind. Both holders are inner classes, so they read the
 * adapter's showCloseButton flag and listener. That flag, fixed at construction, decides whether
 * every row shows a close icon.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks2.SerializableListener;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerPaymentDetails;

import java.util.ArrayList;
import java.util.List;

public class PartnerPaymentsDialogAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list. setItems copies entries into it rather than keeping the caller's
     * list.
     */
    private List<PartnerPaymentDetails> items = new ArrayList<>(0);
    private boolean showCloseButton;
    // Never assigned, so close clicks have no effect
    private SerializableListener<PartnerPaymentDetails> listener;

    public PartnerPaymentsDialogAdapter(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    /**
     * Clears and refills the list, then redraws every row. A null or empty argument leaves the
     * adapter with zero rows.
     */
    public void setItems(List<PartnerPaymentDetails> items) {
        this.items.clear();
        if(items != null && items.size() > 0)
            this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The payment type doubles as the view type. For example, an item of type 1 is created by
        // the bank case below.
        return items.get(position).getPaymentType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is neither class is skipped, but onCreateViewHolder only ever returns
        // these two kinds.
        if(holder instanceof BankVH) {
            ((BankVH)holder).bind(items.get(position), position);
        }
        else if(holder instanceof UpiVH) {
            ((UpiVH) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 1 inflates the bank layout, and type 2 or any other value inflates the UPI layout.
        // So a type of 0 or 3 still renders as a UPI row rather than failing.
        switch (viewType) {
            case 1:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_detail_item, parent,false);
                holder = new BankVH(view);
                break;
            }
            case 2:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upi_detail_item, parent,false);
                holder = new UpiVH(view);
                break;
            }
            default:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upi_detail_item, parent,false);
                holder = new UpiVH(view);
            }
        }
        return  holder;
    }

    /**
     * A row for a bank-account entry. Each field is filled from the item directly, with no blank
     * check.
     */
    public class BankVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_holder_name)
        TextView itemHolderName;

        @BindView(R.id.item_bank_name)
        TextView itemBankName;

        @BindView(R.id.item_acc_number)
        TextView itemAccNumber;

        @BindView(R.id.item_acc_type)
        TextView itemType;

        @BindView(R.id.item_ifsc_code)
        TextView itemIFSC;

        @BindView(R.id.item_branch)
        TextView itemBranch;

        @BindView(R.id.close)
        ImageView closeButton;

        public BankVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PartnerPaymentDetails partnerPaymentDetails, int position) {
            itemHolderName.setText(partnerPaymentDetails.getName());
            itemBankName.setText(partnerPaymentDetails.getBankName());
            itemAccNumber.setText(partnerPaymentDetails.getAccNumber());
            itemType.setText(partnerPaymentDetails.getAccType());
            itemIFSC.setText(partnerPaymentDetails.getIfsc());
            itemBranch.setText(partnerPaymentDetails.getBranchName());
            // The visibility and click handler are set on every bind because holders are recycled
            // across positions. GONE removes the icon from the layout instead of only hiding it.
            if(showCloseButton) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(v -> {
                    onCloseClicked(partnerPaymentDetails, v);
                });
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        /**
         * The entry's details are passed to the adapter's listener only when one is set. Otherwise
         * the click does nothing.
         */
        private void onCloseClicked(PartnerPaymentDetails details, View view) {
            if(listener != null) {
                listener.onData(details);
            }
        }
    }

    /**
     * A row for a UPI entry. The UPI id and its label appear only when an id is present.
     */
    public class UpiVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_holder_name)
        TextView itemHolderName;

        @BindView(R.id.item_upi_id_label)
        TextView itemUpiIdLabel;

        @BindView(R.id.item_upi_id)
        TextView itemUpiId;

        @BindView(R.id.item_qr_code)
        ImageView itemShowQR;

        @BindView(R.id.close)
        ImageView closeButton;

        public UpiVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PartnerPaymentDetails partnerPaymentDetails, int position) {
            itemHolderName.setText(partnerPaymentDetails.getName());
            // A null or blank UPI id hides both the value and its label, so no empty label is left
            // showing.
            if(!TextHelper.isNullOrBlank(partnerPaymentDetails.getUpi())) {
                itemUpiId.setVisibility(View.VISIBLE);
                itemUpiIdLabel.setVisibility(View.VISIBLE);
                itemUpiId.setText(partnerPaymentDetails.getUpi());
            } else {
                itemUpiId.setVisibility(View.GONE);
                itemUpiIdLabel.setVisibility(View.GONE);
            }

            if(showCloseButton) {
                closeButton.setVisibility(View.VISIBLE);
                    closeButton.setOnClickListener(v -> {
                    onCloseClicked(partnerPaymentDetails, v);
                });
            }   else {
                closeButton.setVisibility(View.GONE);
            }

            // The QR image is hidden on every bind, whatever the item holds.
            itemShowQR.setVisibility(View.GONE);
        }

        private void onCloseClicked(PartnerPaymentDetails details, View view) {
            if(listener != null) {
                listener.onData(details);
            }
        }
    }
}
