/*
 * Shows one product's details. onCreate reads two navigation arguments, and the first onCreateView
 * creates a ViewModel and a ProductDescriptionView from them. Later onCreateView calls return that
 * same view after refreshing it.
 */
package in.soltazo.dealer_connect.main.product_description;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.navigation.productdescription.ProductDescriptionFragmentArgs;

import viewmodel.ProductDescriptionViewModel;

import in.soltazo.dealer_connect.main.product_description.mvvm.ProductDescriptionView;

public class ProductDescriptionFragment extends BaseMainFragment {

    /**
     * Saved in onAttach because onCreateView builds the view with it.
     */
    private Context context;

    private ProductDescriptionView view;

    private ProductDescriptionViewModel viewModel;

    private String productId;
    private String productName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Without arguments, both ids stay null and are passed to the view that way.
        if (getArguments() != null) {
            productId = ProductDescriptionFragmentArgs.fromBundle(getArguments()).getSkuId();
            productName = ProductDescriptionFragmentArgs.fromBundle(getArguments()).getDistId();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reusing the kept view preserves its state when the fragment's view is recreated, for
        // example on return from the back stack.
        if (viewModel != null && view != null) {
            view.refreshView();
        } else {
            viewModel = ViewModelProviders.of(this).get(ProductDescriptionViewModel.class);
            view = new ProductDescriptionView(context, viewModel, productId, productName);
        }

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, true, true, false, false);
    }
}
