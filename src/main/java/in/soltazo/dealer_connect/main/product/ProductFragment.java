/*
 * Hosts the product list screen by reading navigation arguments in onCreate, building or reusing a
 * ProductView in onCreateView, and passing filter strings posted to an activity-scoped
 * StatusViewModel on to that view. The product ViewModel is scoped to this fragment, while the
 * filter ViewModel is shared at activity scope. productArgs is set in onCreate only when arguments
 * exist. It is then handed to the ViewModel as sessionConfig before the view is built, and read
 * again when the options menu is prepared.
 */
package in.soltazo.dealer_connect.main.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import app.cart2.StatusViewModel;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.main.product.mvvm.ProductView;
import in.soltazo.dealer_connect.main.product.mvvm.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

import product.ProductFragmentArgs;

public class ProductFragment extends BaseMainFragment {

    private ProductViewModel viewModel;
    private StatusViewModel filterViewModel;
    private ProductView productView;
    private ProductFragmentArgs productArgs;
    private Context context;

    /**
     * Sends the posted filter string to the view together with the current items of the shared
     * StatusViewModel. The cast expects those items to be an ArrayList of Long lists.
     */
    private void applyFilter(String filter) {
        AppLogger.logInfo("FILTER LIST", "FILTER : " + filter);
        AppLogger.logInfo("FILTER LIST", "FILTER DATA : " + filterViewModel.getItems().getValue());
        productView.applyFilter(filter, (ArrayList<List<Long>>) filterViewModel.getItems().getValue());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onCreateView can build the ProductView with the host context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productArgs = ProductFragmentArgs.fromBundle(getArguments());
            AppLogger.logError("Product ID: ", String.valueOf(productArgs.getCategoryId()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null checks keep the same ViewModels and view when onCreateView runs again on this
        // fragment instance, so the status observer below is registered once.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        }

        if (filterViewModel == null) {
            filterViewModel = ViewModelProviders.of(getActivity()).get(StatusViewModel.class);
            // Both shared values are reset to empty when this fragment instance first takes the
            // filter ViewModel, so it starts with no filter.
            filterViewModel.postItems(new ArrayList<>());
            filterViewModel.postStatus("");

            // Observed with the fragment's lifecycle. Each status value is treated as a filter
            // string and forwarded to the view.
            filterViewModel.getStatus().observe(this, value -> {
                applyFilter((String) value);
            });
        }

        // Must run before the ProductView constructor, which reads sessionConfig for the category
        // name, ids and adapter setup.
        viewModel.sessionConfig = productArgs;
        if (productView == null) {
            productView = new ProductView(context, viewModel);
        } else {
            // A reused view reloads its data by invalidating the data source instead of being
            // rebuilt.
            productView.refresh();
        }
        return productView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final boolean isPartner = productArgs.isPartner();
        // For a partner session the first three main activity UI flags are false; otherwise they
        // are true. The last two flags are always false.
        super.updateMainActivityUi(!isPartner, !isPartner, !isPartner, false, false);
    }
}
