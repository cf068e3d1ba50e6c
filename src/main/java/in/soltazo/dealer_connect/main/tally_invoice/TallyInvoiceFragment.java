/*
 * Hosts the Tally invoice screen. onCreate reads the order id, order alias and order date from the
 * navigation arguments. onCreateView puts them into a FormViewModel and builds a TallyInvoiceView
 * around it, which reads them back to load and label the invoices. The view model's company name,
 * mobile number and OTP slots carry these three values.
 */
package in.soltazo.dealer_connect.main.tally_invoice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.main.tally_invoice.mvvm.TallyInvoiceView;

import app.base.BaseMainFragment;

import tally.TallyInvoiceFragmentArgs;

import app.form2.FormViewModel;

public class TallyInvoiceFragment extends BaseMainFragment {

    private Context mContext;
    private TallyInvoiceView invoiceView;
    private String orderId;
    private String invoiceNo;
    private String orderDate;

    private FormViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onCreateView can build the view with it.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments all three values stay null and are still passed to the view model.
        if (getArguments() != null) {
            orderId = TallyInvoiceFragmentArgs.fromBundle(getArguments()).getOrderId();
            invoiceNo = TallyInvoiceFragmentArgs.fromBundle(getArguments()).getOrderAlias();
            orderDate = TallyInvoiceFragmentArgs.fromBundle(getArguments()).getOrderDate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When both the view and the view model already exist, they are reused, so returning to
        // this fragment neither rebuilds the view nor fetches the invoices again.
        if (viewModel == null || invoiceView == null) {
            viewModel = ViewModelProviders.of(this).get(FormViewModel.class);
            viewModel.setCompanyName(orderId);
            viewModel.setMobileNumber(invoiceNo);
            viewModel.setOtp(orderDate);
            invoiceView = new TallyInvoiceView(mContext, viewModel);
        }
        return invoiceView;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.updateMainActivityUi(false, false, false, false,
                false);
    }
}
