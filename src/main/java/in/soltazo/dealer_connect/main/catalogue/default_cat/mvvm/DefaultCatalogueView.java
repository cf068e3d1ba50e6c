/*
 * A FrameLayout that inflates the category layout, binds its widgets and loads the top-level
 * product categories for the selected distributor. For non-partner sessions it reads the saved
 * login. If there are several distributors, the change icon opens a picker, and choosing a
 * different distributor clears the local cart tables in the background, saves the choice to the
 * session and reloads. refreshView updates the distributor card and starts loadCategories, whose
 * callback either fills the adapter or shows an empty-state message. Tapping a category navigates
 * to the product list with the distributor id and the partner fields.
 */
package in.soltazo.dealer_connect.main.catalogue.default_cat.mvvm;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.adapter.CategoryAdapter;
import api.CatalogueApi;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import app.dialog2.DialogHelper;
import app.productlist.nav.ProductListFragmentDirections;
import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.request.GetProductCategoryRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import viewmodels2.StatusViewModel;

import java.util.List;

import androidx.navigation.Navigation;

public class DefaultCatalogueView extends FrameLayout {
    @BindView(R.id.parent_cat_recycler)
    RecyclerView parentCatRecycler;

    @BindView(R.id.progress_loading)
    ProgressBar progressBar;

    @BindView(R.id.card_bottom)
    MaterialCardView cardBottom;

    @BindView(R.id.dist_title)
    TextView distTitle;

    @BindView(R.id.dist_desc)
    TextView distDesc;

    @BindView(R.id.change_dist)
    ImageView changeDist;

    @BindView(R.id.text_empty)
    TextView emptyLabel;

    /**
     * Created with the field so that setupRecycler can attach it and its click listener before any
     * data arrives.
     */
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private boolean hasMultipleDistributors = false;
    private ConnectedDistributor selectedDistributor = null;
    /**
     * isEnabled, getCode and getMessage are passed on as the partner flag, id and key in both the
     * category request and the product-list navigation.
     */
    private final StatusViewModel viewModel;
    /**
     * An empty string means no distributor is selected. That value is sent as the distributor id
     * and compared in onDistributorChanged.
     */
    private String selectedDistId = "";

    public DefaultCatalogueView(@NonNull Context context, @NonNull final StatusViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        inflate(context, R.layout.fragment_category_default, this);

        // Must follow inflate, because binding looks up the ids among the children that were just
        // inflated.
        ButterKnife.bind(this, this);
        setupRecycler();

        parentCatRecycler.setVisibility(VISIBLE);
        LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        // Partner sessions skip this block, so hasMultipleDistributors stays false, the card stays
        // hidden and categories load with an empty distributor id.
        if (!viewModel.isEnabled() && loginResponse != null) {
            this.hasMultipleDistributors = loginResponse.hasMultipleDistributor();
            selectedDistributor = loginResponse.getSelectedDistributor();
            // A distributor whose id is 42 gives "42". With no selected distributor the result is
            // "".
            selectedDistId = selectedDistributor != null ? String.valueOf(selectedDistributor.getDistID()) : "";
            if (hasMultipleDistributors) {
                // The picker listener is attached only when there is more than one distributor, so
                // otherwise tapping the icon does nothing.
                changeDist.setOnClickListener((v) -> showDistributorPicker(loginResponse, v));
            }
        }
        // The constructor itself starts the first load.
        refreshView();
    }

    // Get categories (parents) list
    private void loadCategories(String distributorId) {
        progressBar.setVisibility(VISIBLE);
        // An empty message with show=true hides the recycler while the request is in flight.
        showEmptyState(true, "");

        final GetProductCategoryRequest getProductCategoryRequest = new GetProductCategoryRequest();
        getProductCategoryRequest.setDistId(distributorId);
        getProductCategoryRequest.setPartnerId(viewModel.getCode());
        getProductCategoryRequest.setPartnerKey(viewModel.getMessage());
        // The callback either gets an error pair, whose second element is shown as the message, or
        // a GenericResponse whose data is treated as a raw List.
        CatalogueApi.loadProductCategory(getContext(), getProductCategoryRequest, (errorMsg, response) -> {
            final GenericResponse genericResponse = (GenericResponse) response;
            if (errorMsg == null) {
                if (genericResponse != null && genericResponse.getData() != null) {
                    // A null response, null data or an empty list all end in the same "No
                    // categories found." state.
                    if (((List) genericResponse.getData()).size() > 0) {
                        showCategories((List) genericResponse.getData());
                        showEmptyState(false, "");
                    } else {
                        showEmptyState(true, "No categories found.");
                    }
                } else {
                    showEmptyState(true, "No categories found.");
                }

            } else {
                showEmptyState(true, (String) errorMsg.second);
            }
            // The spinner is hidden on every path, success or error.
            progressBar.setVisibility(GONE);
        });
    }

    /**
     * Static so it can run on AsyncTask's executor as a method reference. It is called only when
     * the distributor changes, so cart rows from the previous distributor do not carry over.
     */
    private static void clearCartData() {
        DCApplication.getDatabase().skuConfigDao().deleteAllCart(false, false);
        DCApplication.getDatabase().cartDao().deleteTable();
    }

    private void onDistributorChanged(final @NonNull LoginResponse loginResponse, final @Nullable ConnectedDistributor distributor) {
        final String distId = distributor != null ? String.valueOf(distributor.getDistID()) : "";
        // Choosing the already selected distributor does nothing. A null choice maps to "", so it
        // is also ignored when nothing was selected.
        if (!selectedDistId.equalsIgnoreCase(distId)) {
            selectedDistId = distId;
            // Runs in the background and is not awaited, so refreshView below starts the reload
            // while the tables may still be clearing.
            AsyncTask.execute(DefaultCatalogueView::clearCartData);
            this.selectedDistributor = distributor;
            loginResponse.setSelectedDistributor(distributor);
            // Saving to the session means a later construction of this view reads the new
            // selection from getLoginResponse.
            DCApplication.getSessionManager().saveLogin(loginResponse);
            refreshView();
        }
    }

    private void showDistributorPicker(final @NonNull LoginResponse loginResponse, final @NonNull View view) {
        // The dialog receives the current id and the active distributors. Its callback goes
        // through onDistributorChanged, which filters out a repeat choice.
        DialogHelper.showSelectDistributor(getContext(), selectedDistId, loginResponse.getActiveDistributors(), (distributor) -> onDistributorChanged(loginResponse, distributor));
    }

    /**
     * Function to navigate to product list screen
     */
    private void navigateToProducts(final int categoryId, final String categoryName) {
        // Any exception from finding the controller or navigating is printed and swallowed, so the
        // tap simply has no effect.
        try {
            Navigation.findNavController(this).navigate(
                    ProductListFragmentDirections
                            .toProductList(categoryId, selectedDistId, categoryName)
                            .setIsPartner(this.viewModel.isEnabled())
                            .setPartnerId(this.viewModel.getCode())
                            .setPartnerKey(this.viewModel.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCategories(final List categories) {
        parentCatRecycler.setVisibility(VISIBLE);
        categoryAdapter.submitItems(categories);
    }

    private void setupRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        parentCatRecycler.setLayoutManager(layoutManager);
        parentCatRecycler.setNestedScrollingEnabled(false);
        parentCatRecycler.setAdapter(categoryAdapter);
        // The adapter reports each tap as a category id and name, which map directly onto
        // navigateToProducts.
        categoryAdapter.setListener(this::navigateToProducts);
    }

    /**
     * The label and the recycler are shown in turn: one visible means the other is gone.
     */
    private void showEmptyState(boolean show, String message) {
        if (show) {
            emptyLabel.setText(message);
            emptyLabel.setVisibility(VISIBLE);
            parentCatRecycler.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            parentCatRecycler.setVisibility(VISIBLE);
        }
    }

    private void refreshView() {
        // The card appears only for non-partner sessions with several distributors. Its texts
        // stay blank when no distributor is selected.
        if (!viewModel.isEnabled() && hasMultipleDistributors) {
            cardBottom.setVisibility(VISIBLE);
            distTitle.setText(selectedDistributor != null ? selectedDistributor.getFirmName() : "");
            // Example: owner "A" with mobile "99" is shown as "A" and "99" on two lines.
            distDesc.setText(selectedDistributor != null ? String.format("%s\n%s", selectedDistributor.getOwnerName(), selectedDistributor.getMobile()) : "");
        } else {
            cardBottom.setVisibility(GONE);
        }
        // Every refresh reloads categories, whether or not the card is shown.
        loadCategories(selectedDistId);
    }
}
