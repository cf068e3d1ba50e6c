/*
 * Lists pending bills from a paged list. PagedListAdapter diffs each new page list with
 * diffCallback, matching bills by id and rebinding only when equals reports a change.
 * onBindViewHolder passes to bindItem, which empties the holder for an unloaded placeholder or
 * calls PaymentViewHolder.bind. bind writes the amount through the rs_format string. It shows
 * order number, bill number, bill date, due date and overdue message only when each is present,
 * and hides them otherwise.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.PendingBill;

/**
 * Paged list of unpaid bills. Null placeholder rows are shown blank when binding.
 */
public class PendingBillsPagedAdapter extends PagedListAdapter<PendingBill,
        PendingBillsPagedAdapter.PaymentViewHolder> {

    /**
     * Shared by every instance. Because content equality uses equals, the bill type's equals
     * decides which rows redraw after a page update.
     */
    private static DiffUtil.ItemCallback<PendingBill> diffCallback = new DiffUtil.ItemCallback<PendingBill>() {

        @Override
        public boolean areItemsTheSame(PendingBill oldItem, PendingBill newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(PendingBill oldItem, PendingBill newItem) {
            return oldItem.equals(newItem);
        }
    };

    public PendingBillsPagedAdapter() {
        super(diffCallback);
    }

    public void bindItem(PaymentViewHolder holder, int position) {
        // Placeholder rows for items not yet loaded are cleared so the recycled holder shows no
        // bill.
        if (getItem(position) == null) {
            // The amount is emptied rather than hidden because bind only sets its text and never
            // makes it visible again.
            holder.amountLabel.setText("");
            holder.transStatus.setVisibility(View.GONE);
            holder.orderId.setVisibility(View.GONE);
            holder.billNo.setVisibility(View.GONE);
            holder.billDate.setVisibility(View.GONE);
            holder.dueDate.setVisibility(View.GONE);
            holder.overdueText.setVisibility(View.GONE);
            return;
        }
        holder.bind((PendingBill) getItem(position));
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pending_bill, parent, false);
        return new PaymentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.amount)
        TextView amountLabel;

        @BindView(R.id.trans_status)
        TextView transStatus;

        @BindView(R.id.order_id)
        TextView orderId;

        @BindView(R.id.bill_no)
        TextView billNo;

        @BindView(R.id.bill_date)
        TextView billDate;

        @BindView(R.id.due_date)
        TextView dueDate;

        @BindView(R.id.overdue_text)
        TextView overdueText;

        /**
         * Used as a format string with the formatted amount as its only argument.
         */
        @BindString(R.string.rs_format)
        String rsFormat;

        public PaymentViewHolder(View source) {
            super(source);
            ButterKnife.bind(this, source);
        }

        public void bind(PendingBill pendingBill) {
            amountLabel.setText(String.format(rsFormat,
                    TextHelper.formatAmount(pendingBill.getAmount())));
            // The transaction status label is hidden for every bill.
            transStatus.setVisibility(View.GONE);
            // Each optional label is hidden when its value is null or blank and made visible
            // otherwise. Both branches are needed because a holder hidden for one bill may be
            // reused for a bill that has the value.
            if (TextHelper.isNullOrBlank(pendingBill.getOrderId())) {
                orderId.setVisibility(View.GONE);
            } else {
                orderId.setVisibility(View.VISIBLE);
                orderId.setText(String.format("Order #%s", pendingBill.getOrderId()));
            }
            if (TextHelper.isNullOrBlank(pendingBill.getBillNo())) {
                billNo.setVisibility(View.GONE);
            } else {
                billNo.setVisibility(View.VISIBLE);
                billNo.setText(String.format("Bill #%s", pendingBill.getBillNo()));
            }
            if (TextHelper.isNullOrBlank(pendingBill.getBillDate())) {
                billDate.setVisibility(View.GONE);
            } else {
                billDate.setVisibility(View.VISIBLE);
                // Bill and due dates are converted from yyyy-MM-dd HH:mm:ss to a two-digit day,
                // short month name and four-digit year.
                billDate.setText(String.format("BIll Date: %s", DateUtils
                        .convertDateFormat(pendingBill.getBillDate(),
                                "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")));
            }
            if (TextHelper.isNullOrBlank(pendingBill.getDueDate())) {
                dueDate.setVisibility(View.GONE);
            } else {
                dueDate.setVisibility(View.VISIBLE);
                dueDate.setText(String.format("Due Date: %s", DateUtils
                        .convertDateFormat(pendingBill.getDueDate(), "yyyy-MM-dd HH:mm:ss",
                                "dd MMM, yyyy")));
            }

            // The overdue label appears only when the bill is flagged overdue. A null message
            // would print as the text "null" through the %s format.
            if (pendingBill.isOverdue()){
                overdueText.setVisibility(View.VISIBLE);
                overdueText.setText(String.format("%s", pendingBill.getOverdueMessage()));
            } else {
                overdueText.setVisibility(View.GONE);
            }
        }
    }
}
