/*
 * Lists payment transactions page by page with the Paging library. Items arrive through the
 * PagedListAdapter base, and the diff callback decides which rows changed between lists. Each row
 * shows the id, amount, mode, beneficiary, date and status, and some rows also show a payment
 * link. Taps on that link go to the listener set through setListener, which gets the transaction's
 * mode name and pay link. With no listener set, taps do nothing.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.TextHelper;
import app.callbacks.PaymentLinkListener;
import androidx.paging.PagedListAdapter;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.payment.rest.res.PaymentTransaction;

public class PaymentTransactionPagedAdapter extends PagedListAdapter<PaymentTransaction, RecyclerView.ViewHolder> {

    //region Variables
    private PaymentLinkListener listener;
    //endregion

    //region Constructor
    public PaymentTransactionPagedAdapter() {
        // The shared static diffCallback lets the base class compare old and new pages and redraw
        // only the rows that differ.
        super(diffCallback);
    }
    //endregion

    //region Diff Callback
    private static DiffUtil.ItemCallback<PaymentTransaction> diffCallback = new DiffUtil.ItemCallback<PaymentTransaction>() {
        @Override
        public boolean areItemsTheSame(@NonNull PaymentTransaction oldItem, @NonNull PaymentTransaction newItem) {
            // Two rows count as the same transaction when getPaymentId matches. Only then does
            // areContentsTheSame decide whether the row must be redrawn.
            return areTransactionIdsEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PaymentTransaction oldItem, @NonNull PaymentTransaction newItem) {
            return areTransactionsEqual(oldItem, newItem);
        }

        public boolean areTransactionsEqual(@NonNull PaymentTransaction oldItem, @NonNull PaymentTransaction newItem) {
            // The content check is whatever PaymentTransaction.equals checks. If equals is not
            // overridden, only the very same object counts as unchanged.
            return oldItem.equals(newItem);
        }

        public boolean areTransactionIdsEqual(@NonNull PaymentTransaction oldItem, @NonNull PaymentTransaction newItem) {
            return oldItem.getPaymentId() == newItem.getPaymentId();
        }
    };
    //endregion

    //region Set Listener
    public void setListener(PaymentLinkListener listener) {
        this.listener = listener;
    }
    //endregion

    //region Recycler View Methods
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem returns null for a position whose page has not loaded yet when placeholders are
        // used. Such a row is left as it is until its data arrives and it is bound again.
        if (getItem(position) == null) return;

        OrderVH viewHolder = (OrderVH) holder;
        viewHolder.bind(getItem(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payment_transaction_item, parent, false);
        return new OrderVH(view);
    }

    class OrderVH extends RecyclerView.ViewHolder {

        // region Variables
        @BindView(R.id.trans_id)
        TextView transactionId;
        @BindView(R.id.trans_amount)
        TextView transactionAmount;
        @BindView(R.id.trans_mode)
        TextView transactionMode;
        @BindView(R.id.trans_beneficiary)
        TextView transactionBeneficiary;
        @BindView(R.id.trans_date)
        TextView transactionDate;
        @BindView(R.id.trans_link)
        TextView transactionPaymentLink;
        @BindView(R.id.trans_status)
        TextView transactionStatus;
        @BindColor(R.color.colorPrimary)
        int colorTheme;
        @BindColor(R.color.red)
        int redColor;
        @BindColor(R.color.green)
        int greenColor;
        //endregion

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //region Payment Link Listener
        private void onPaymentLinkClick(PaymentTransaction paymentTransaction, View v) {
            if (listener != null) {
                listener.onPaymentLink(paymentTransaction.getModeName(), paymentTransaction.getPayLink());
            }
        }
        //endregion

        public void bind(PaymentTransaction transaction) {
            // For example, a trans id of 42 shows as "#42". The other lines put their fixed labels
            // before the values.
            transactionId.setText(String.format("#%s", transaction.getTransId()));
            transactionAmount.setText(String.format("Amount: \u20b9 %s", TextHelper.formatAmount(transaction.getTransAmount())));
            transactionMode.setText(String.format("Payment Mode: %s", transaction.getModeName()));
            transactionBeneficiary.setText(String.format("Beneficiary: %s", transaction.getAccountName()));
            // The stored timestamp is parsed with a 24-hour pattern and shown with a short month
            // name, a 12-hour hour field and an AM/PM marker.
            transactionDate.setText(String.format("Create Date: %s", DateUtils.convertDateFormat(transaction.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa")));
            transactionStatus.setText(transaction.getStatusText());

            // The link is shown and clickable only when the pay link text is not empty and the
            // status is 1. Otherwise it is hidden and its click listener is removed, because a
            // recycled holder may still carry the previous row's listener.
            if (!transaction.getPayLink().isEmpty() && transaction.getTransactionStatus() == 1) {
                transactionPaymentLink.setVisibility(View.VISIBLE);
                transactionPaymentLink.setMovementMethod(LinkMovementMethod.getInstance()); // without LinkMovementMethod, link can not click
                transactionPaymentLink.setOnClickListener(v -> {
                    onPaymentLinkClick(transaction, v);
                });
            } else {
                transactionPaymentLink.setVisibility(View.GONE);
                transactionPaymentLink.setOnClickListener(null);
            }

            // Status 2 colours the status text green, 3 and 4 red, and 1 or any other value the
            // primary colour. For example, status 4 with a pay link gives red text and a hidden
            // link.
            switch (transaction.getTransactionStatus()) {
                case 2:
                    transactionStatus.setTextColor(greenColor);
                    break;
                case 3:
                case 4:
                    transactionStatus.setTextColor(redColor);
                    break;
                case 1:
                default:
                    transactionStatus.setTextColor(colorTheme);
                    break;
            }
        }
    }
    //endregion
}
