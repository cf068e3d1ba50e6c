/*
 * Shows one or more Tally invoices for an order. The constructor binds the views, attaches the
 * three adapters and calls loadInvoices, which fetches invoices for the order id held in the view
 * model's company name. On success, onInvoicesLoaded either reports an empty result through
 * showError or calls setUpInvoiceData. That method builds one filter chip per invoice and displays
 * the first invoice. Tapping a chip goes through selectInvoice to showInvoice, which fills the
 * detail fields and both lists for the chosen invoice.
 */
package in.soltazo.dealer_connect.main.tally_invoice.mvvm;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ListUtils;
import app.util3.DateUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.ActivityFilterAdapter;
import in.soltazo.dealer_connect.adapter.InvoiceItemDataAdapter;
import in.soltazo.dealer_connect.adapter.InvoiceLedgerAdapter;
import in.soltazo.dealer_connect.rest.request.GetTallyInvoiceRequest;
import in.soltazo.dealer_connect.rest.response.ActivityTypeResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.TallyInvoiceItem;

import java.util.ArrayList;
import java.util.List;

import api.OrderApi;

import androidx.navigation.Navigation;

import app.form2.FormViewModel;

public class TallyInvoiceView extends FrameLayout {

    @BindView(R.id.filter_recycler_view)
    RecyclerView filterRecyclerView;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.invoice_num)
    TextView invoiceNum;
    @BindView(R.id.invoice_date)
    TextView invoiceDate;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.invoiced_amount)
    TextView invoicedAmount;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.payment_id)
    TextView paymentId;
    @BindView(R.id.payment_id_label)
    TextView paymentIdLabel;
    @BindView(R.id.order_data_label)
    TextView orderDataLabel;
    @BindView(R.id.invoice_item_data_recycler)
    RecyclerView dataRecycler;
    @BindView(R.id.ledger_recycler_view)
    RecyclerView ledgerRecycler;

    private InvoiceItemDataAdapter itemAdapter = new InvoiceItemDataAdapter();
    private InvoiceLedgerAdapter ledgerAdapter = new InvoiceLedgerAdapter();
    private ActivityFilterAdapter filterAdapter = new ActivityFilterAdapter();

    private FormViewModel viewModel;

    public TallyInvoiceView(@NonNull Context context, FormViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_tally_invoice, this);
        ButterKnife.bind(this, this);

        filterRecyclerView.setAdapter(filterAdapter);
        dataRecycler.setAdapter(itemAdapter);
        ledgerRecycler.setAdapter(ledgerAdapter);

        loadInvoices();
    }

    private void loadInvoices() {
        GetTallyInvoiceRequest request = new GetTallyInvoiceRequest();
        request.setOrderId(String.valueOf(viewModel.getCompanyName()));
        OrderApi.fetchTallyInvoice(getContext(), request, (pair, response) ->
                onInvoicesLoaded(pair, (GenericResponse<List<TallyInvoiceItem>>) response));
    }

    private void onInvoicesLoaded(Pair pair, GenericResponse<List<TallyInvoiceItem>> response) {
        // A non-null pair, a null response or null data are all ignored, leaving the screen
        // without content or message.
        if (pair == null && response != null && response.getData() != null) {
            // request success
            if (response.getData().isEmpty()) {
                // An empty invoice list is treated as an error: the server's message is shown and
                // the screen navigates back.
                showError(response.getMessage());
            } else
                setUpInvoiceData(response.getData());
        }
    }

    private void selectInvoice(@NonNull List<TallyInvoiceItem> invoiceItems, int position) {
        // Relies on the filter list and the invoice list having the same length and order, which
        // setUpInvoiceData ensures by building one filter item per invoice.
        if (ListUtils.isValidIndex(invoiceItems, position)) {
            for (int i = 0, size = filterAdapter.getItems().size(); i < size; i++)
                filterAdapter.getItems().get(i).setSelected(i == position);
            filterAdapter.notifyDataSetChanged();

            showInvoice(invoiceItems.get(position));
        }
    }

    private void showInvoice(@NonNull TallyInvoiceItem item) {
        orderId.setText(String.format("#%s", item.getOrderId()));
        // Dates arrive as yyyy-MM-dd HH:mm:ss in 24-hour time. They are shown as day, abbreviated
        // month and two-digit year, with a 12-hour clock and an AM/PM marker.
        orderDate.setText(DateUtils.convertDateFormat(item.getOrderDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        invoiceNum.setText(item.getInvoiceNo());
        invoiceDate.setText(DateUtils.convertDateFormat(item.getInvoiceDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        // The original amount, the amount and the applied discount must be non-null, since each is
        // unboxed with doubleValue before formatting.
        amount.setText(String.format("₹ %s", TextHelper.formatAmount(item.getOriginalAmount().doubleValue())));
        invoicedAmount.setText(String.format("₹ %s", TextHelper.formatAmount(item.getAmount().doubleValue())));
        discount.setText(String.format("₹ %s", TextHelper.formatAmount(item.getAppliedDiscount().doubleValue())));
        // The payment id row appears only when the id has non-blank text, and the label and value
        // are hidden or shown together.
        if (TextHelper.isNullOrBlank(item.getPaymentId())) {
            paymentIdLabel.setVisibility(GONE);
            paymentId.setVisibility(GONE);
        } else {
            paymentIdLabel.setVisibility(VISIBLE);
            paymentId.setVisibility(VISIBLE);
            paymentId.setText(item.getPaymentId());
        }

        // The order data and ledger lists must be non-null. An empty list hides its section, and
        // the order data label is hidden along with its list.
        if (item.getOrderData().isEmpty()) {
            dataRecycler.setVisibility(GONE);
            orderDataLabel.setVisibility(GONE);
        } else {
            dataRecycler.setVisibility(VISIBLE);
            orderDataLabel.setVisibility(VISIBLE);
            dataRecycler.setAdapter(itemAdapter);
            itemAdapter.submitList(item.getOrderData());
        }

        if (item.getLedger().isEmpty())
            ledgerRecycler.setVisibility(GONE);
        else {
            ledgerRecycler.setVisibility(VISIBLE);
            ledgerRecycler.setAdapter(ledgerAdapter);
            ledgerAdapter.submitList(item.getLedger());
        }
    }

    private void setUpInvoiceData(List<TallyInvoiceItem> itemList) {
        List<ActivityTypeResponse> typeResponses = new ArrayList<>();
        for (int i = 0, size = itemList.size(); i < size; i++) {
            TallyInvoiceItem item = itemList.get(i);
            // The item's order id and date are replaced by the order alias and order date passed
            // to the fragment, held in the mobile number and OTP slots.
            item.setOrderId(viewModel.getMobileNumber());
            item.setOrderDate(viewModel.getOtp());

            // Only the first item starts selected, matching the invoice shown at the end of this
            // method.
            ActivityTypeResponse typeResponse = new ActivityTypeResponse(item.getId(), item.getInvoiceNo(), i == 0);
            typeResponses.add(typeResponse);
        }

        filterAdapter.replaceItems(typeResponses);
        // The listener closes over this itemList, so chip positions index into the most recently
        // loaded list.
        filterAdapter.setListener(position -> selectInvoice(itemList, position));
        // The chip row is hidden when there is a single invoice, since there is nothing to switch
        // to.
        filterRecyclerView.setVisibility(itemList.size() > 1 ? VISIBLE : GONE);
        // itemList is non-empty here because onInvoicesLoaded routes empty lists to showError.
        showInvoice(itemList.get(0));
    }

    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
        // findNavController throws when this view has no NavController. Catching the exception
        // means the toast is still shown even if navigating back fails.
        try {
            Navigation.findNavController(this).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
