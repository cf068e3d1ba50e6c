/*
 * Lists payment account records for a single payment type at a time. setPaymentTypeAndItems stores
 * the type and the records, and getItemViewType hands that type to every row. onCreateViewHolder
 * maps the type to a layout and holder: 2 for UPI, 3 for PayTM, anything else for bank.
 * onBindViewHolder then picks the bind method by holder class. Every element of items must be a
 * PaymentRecordsItem, since each bind casts it.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.payment.rest.res.PaymentRecordsItem;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.DialogHelper;

public class PaymentGatewayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList items = new ArrayList<>();
    /**
     * Starts at 1, which falls to the bank layout until a type is set.
     */
    private int paymentType = 1;


    /**
     * Every row reports paymentType as its view type, so holders of another layout are not
     * reused after this call. Null or empty input clears the list.
     */
    public void setPaymentTypeAndItems(int paymentType, List response) {
        this.paymentType = paymentType;
        // Null or empty input empties the list; the type is stored either way.
        if (response != null && response.size() > 0) {
            items.clear();
            items.addAll(response);
        } else {
            ArrayList cItems = items;
            {
                cItems.clear();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return paymentType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed by the view type when the holder was created, decides which
        // fields get filled.
        if (holder instanceof BankVH)
            ((BankVH) holder).bindItem((PaymentRecordsItem) items.get(position), position);
        else if (holder instanceof UpiVH)
            ((UpiVH) holder).bindItem((PaymentRecordsItem) items.get(position), position);
        else if (holder instanceof PayTMVH)
            ((PayTMVH) holder).bindItem((PaymentRecordsItem) items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: type 2 inflates the UPI layout, 3 the PayTM layout, and 1 or any other value
        // such as 0 or 5 the bank layout.
        if (viewType == 2) {
            View _v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_upi_detail_item, parent, false);
            return new UpiVH(_v);
        } else if (viewType == 3) {
            View _v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_paytm_detail_item, parent, false);
            return new PayTMVH(_v);
        } else {
            View _v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_bank_detail_item, parent, false);
            return new BankVH(_v);
        }
    }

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


        public BankVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(PaymentRecordsItem item, final int position) {
            // Copies six account fields from the record into the matching text views.
            itemHolderName.setText(item.getAccountName());
            itemBankName.setText(item.getBankName());
            itemAccNumber.setText(item.getAccountNumber());
            itemType.setText(item.getAccountType());
            itemIFSC.setText(item.getIfscCode());
            itemBranch.setText(item.getBranchDetails());
        }
    }

    public class UpiVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_holder_name)
        TextView itemHolderName;

        @BindView(R.id.item_upi_id)
        TextView itemUpiId;

        @BindView(R.id.item_qr_code)
        ImageView itemShowQR;

        public UpiVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(PaymentRecordsItem item, final int position) {
            itemHolderName.setText(item.getAccountName());
            itemUpiId.setText(item.getUpiId());
            // A null or blank QR value hides the image, so no QR shows for that row.
            if (TextHelper.isNullOrBlank(item.getQrCode())) {
                itemShowQR.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because a recycled holder may have been
                // hidden while showing an earlier row.
                itemShowQR.setVisibility(View.VISIBLE);
                // Loads the QR value as an image into the view, passing default_image alongside
                // it.
                ImageUtils.loadImage(itemShowQR.getContext(), itemShowQR, R.drawable.default_image,
                        item.getQrCode());
                // Tapping the QR opens a dialog built from the whole record.
                itemShowQR.setOnClickListener((view2) -> {
                    onQrClick(item, view2);
                });
            }
        }

        private void onQrClick(PaymentRecordsItem item, View view) {
            DialogHelper.showPaymentQrCode(itemShowQR.getContext(), item);
        }
    }

    public class PayTMVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_holder_name)
        TextView itemHolderName;

        @BindView(R.id.button_pay)
        Button buttonPay;

        @BindView(R.id.close)
        ImageView itemClose;

        public PayTMVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(PaymentRecordsItem item, final int position) {
            itemHolderName.setText(item.getAccountName());
            // The close and pay controls are hidden on every bind, so this row shows only the
            // holder name.
            itemClose.setVisibility(View.GONE);
            buttonPay.setVisibility(View.GONE);
            // The listener is attached even though the button is hidden; if the button were made
            // visible, a tap would show a short toast.
            buttonPay.setOnClickListener((view2) -> {
                onPayClick(view2);
            });
        }

        private static void onPayClick(View view) {
            ToastUtils.showShortToast("Pay now ");
        }
    }
}
