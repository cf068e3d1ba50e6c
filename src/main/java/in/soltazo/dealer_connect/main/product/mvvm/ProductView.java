/*
 * Builds the product list screen as a custom view. The constructor inflates and binds the layout,
 * chooses partner or catalogue repositories and adapter mode from viewModel.isSessionActive(),
 * starts paging for the category and subscribes to the ViewModel. Search text, sort choices and
 * filter strings become ViewModel calls that reload the paged list. ProductDataSource.networkState
 * drives the loading, empty and error messages, and observed cart data sets the badge count.
 * viewModel.sessionConfig must be set before construction, and every observer casts the context to
 * AppCompatActivity as its lifecycle owner.
 */
package in.soltazo.dealer_connect.main.product.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.TextChangeWatcher;

import app.catalogue.adapter.SkuPagedAdapter;

import kotlin.Unit;

import app.dialog2.DialogHelper;

import androidx.navigation.Navigation;
import androidx.navigation.NavOptions;

import androidx.paging.PagedList;

import app.util3.AppLogger;
import app.util3.DrawableUtils;
import app.util3.GlobalState;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import butterknife.BindArray;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.PartnersCartLocalDataSource;
import in.soltazo.dealer_connect.defs.v2Catalogue.ViewType;
import in.soltazo.dealer_connect.dialogs.FilterBottomSheetDialogFragment;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.FilterResponse;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import product.ProductDataSource;
import product.ProductFragmentDirections;

import in.soltazo.dealer_connect.dao.CartRepository;

public class ProductView extends FrameLayout {
    private static final String TAG = "ProductView";
    @BindView(R.id.product_showing_text)
    TextView categoryLabel;
    @BindView(R.id.filter_button)
    TextView filterButton;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.layout_sort_filter)
    LinearLayout sortFilterLayout;
    @BindView(R.id.sort_button)
    TextView sortButton;
    @BindView(R.id.product_recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.text_empty)
    TextView emptyLabel;
    @BindView(R.id.product_category_name)
    TextView categoryNameLabel;
    @BindView(R.id.progress_loading)
    ProgressBar progressBar;
    @BindView(R.id.switch_view_button)
    ImageView switchButtonView;
    @BindView(R.id.product_total_count)
    TextView productCountLabel;
    @BindView(R.id.fav_button)
    ImageView fabButton;
    @BindView(R.id.search_clear_button)
    ImageView clearButton;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.search_back_button)
    ImageView search_back_button;
    @BindView(R.id.frame_cart)
    FrameLayout frameCart;
    @BindView(R.id.cart_menu_badge_label)
    TextView cartBadgeLabel;
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;
    @BindArray(R.array.sort_array)
    String[] sortArray;
    @BindArray(R.array.sort_array_1)
    String[] sortArray1;
    @BindView(R.id.sort_applied_view)
    View sortAppliedView;
    @BindView(R.id.filter_applied_view)
    View filterAppliedView;
    private final ProductViewModel viewModel;
    private SkuPagedAdapter adapter;
    /**
     * Held in a field so that the same instance can be removed on detach and added again on
     * attach.
     */
    private final Observer networkStateObserver = networkState -> onNetworkStateChanged((NetworkState) networkState);
    /**
     * -1 means no sort has been chosen. Otherwise it is the index picked in the sort dialog, which
     * also becomes the dialog's checked item next time.
     */
    private int sortOption = -1;
    /**
     * The last filter string received, stored without any attribute id prefix. Empty means no
     * filter is active.
     */
    private String appliedFilter = "";
    /**
     * applyFilter reads FilterResponse.Attributes elements from this list. While it is empty, the
     * id-prefix step is skipped.
     */
    List filterAttributes = new ArrayList<>();
    private int selectedAttributeIndex = 0;

    public ProductView(Context context, ProductViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_product, this);
        ButterKnife.bind(this, this);
        // The category name is split into breadcrumb parts, so sessionConfig must already hold it.
        setCategoryName(viewModel.sessionConfig.getCategoryName());
        clearButton.setOnClickListener(this::onClearSearchClicked);
        search_back_button.setOnClickListener(this::onSearchBackClicked);
        
        searchInput.addTextChangedListener(new TextChangeWatcher(this::onSearchTextChanged));
        
        searchInput.setOnEditorActionListener(this::onEditorAction);
        switchButtonView.setOnClickListener(v -> showSkinChangeDialog(context, viewModel, v));
        frameCart.setVisibility(View.VISIBLE);
        // An active session stores its cart locally through the partners cart DAO. Otherwise
        // CartRepository is set as the remote repository.
        if (viewModel.isSessionActive()) {
            PartnersCartLocalDataSource cartRepository = new PartnersCartLocalDataSource(DCApplication.getDatabase().partnersCartDao());
            viewModel.setCartRepository(cartRepository);
        } else {
            CartRepository cartRepository = new CartRepository(DCApplication.getDatabase().cartDao());
            viewModel.setRemoteRepository(cartRepository);
        }
        final LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        // Runs after the repository has been set on the ViewModel.
        loadCartData();
        // The login response is captured once here and reused on every cart click.
        frameCart.setOnClickListener(v -> onCartClicked(viewModel, loginResponse, v));
        if (viewModel.isSessionActive()) {
            fabButton.setVisibility(View.GONE);
        } else {
            fabButton.setVisibility(View.VISIBLE);
            fabButton.setOnClickListener(ProductView::onFabClicked);
        }
        DrawableUtils.setDrawables(sortButton, context, R.drawable.ic_descendant, 0, 0, 0, R.color.gunmetal);
        DrawableUtils.setDrawables(filterButton, context, R.drawable.ic_equalizer, 0, 0, 0, R.color.gunmetal);
        // Partner mode gets no favourite listener. Catalogue mode gets a FavouriteHandler for
        // favourites and product detail navigation.
        if (viewModel.isSessionActive()) {
            adapter = new SkuPagedAdapter(getContext(), true, viewModel.sessionConfig.getDistId(), ViewType.PARTNER, null);
        } else {
            adapter = new SkuPagedAdapter(getContext(), true, viewModel.sessionConfig.getDistId(), ViewType.CATALOGUE, new FavouriteHandler(this, viewModel));
        }
        setupRecyclerView();
        // Paging starts for the session's category and distributor with an empty list.
        viewModel.initPagedList(viewModel.sessionConfig.getCategoryId(), viewModel.sessionConfig.getDistId(), new ArrayList<>());
        observeViewModel();
        // refreshList ignores the flag value and only redraws the existing rows.
        GlobalState.featureFlag.observe((AppCompatActivity) context, integer -> refreshList((Boolean) integer));
        // At start the sort option is -1 and the filter is empty, so both indicators are hidden.
        updateFilterSortIndicators();
    }

    private void onSearchBackClicked(View v) {
        KeyboardUtils.hideKeyboardFromView(v, getContext());
        try {
            Navigation.findNavController(v).navigateUp();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void refreshList(Boolean flag) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null for the Kotlin Unit callback. Text changes made while the field lacks focus do
     * not start a search.
     */
    private Unit onSearchTextChanged() {
        if(searchInput.hasFocus()) {
            performSearch();
        }
        return null;
    }

    /**
     * Returning true consumes the search key. Other actions fall through to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboardFromView(v, getContext());
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * Saves product skin 1, then navigates to the SKU variation screen with the same category,
     * product, distributor and partner settings. productFragment is popped inclusively, so this
     * list is removed from the back stack.
     */
    private static void applySkinChange(View v, ProductViewModel viewModel, DialogInterface dialog, int which) {
        DCApplication.getSessionManager().setProductSkin(1);
        try {
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.productFragment, true).build();

            Navigation.findNavController(v).navigate(ProductFragmentDirections.actionToSkuVariationFragment(viewModel.sessionConfig.getCategoryId(), viewModel.sessionConfig.getProductId(), viewModel.sessionConfig.getDistId(), viewModel.sessionConfig.getCategoryName())
                    .setIsPartner(viewModel.isSessionActive())
                    .setPartnerId(viewModel.sessionConfig.getPartnerId())
                    .setPartnerKey(viewModel.sessionConfig.getPartnerKey()), navOptions);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void showSkinChangeDialog(Context context, ProductViewModel viewModel, View v) {
        DialogHelper.showIconConfirmDialog(context, "Conformation", "Are you sure you want to change product skin?", "Change", "Cancel",
                (dialog, which) -> applySkinChange(v, viewModel, dialog, which), null);
    }

    /**
     * An empty cart shows a toast. Otherwise the partner order summary opens.
     */
    private static void openCartIfNotEmpty(List list, View v) {
        if (list.isEmpty()) {
            ToastUtils.showShortToast("Please add some products in cart..");
        } else {
            Navigation.findNavController(v).navigate(ProductFragmentDirections.actionToPartnerOrderSummaryFragment());
        }
    }

    /**
     * Called off the main thread through AsyncTask.execute to read local cart data. Navigation is
     * then posted to the main looper, because views must be touched on the UI thread.
     */
    private static void openCartDeferred(ProductViewModel viewModel, LoginResponse loginResponse, View v) {
        List local = viewModel.getLocalData(loginResponse.getClientUUID());
        new Handler(Looper.getMainLooper()).post(() -> openCartIfNotEmpty(local, v));
    }

    /**
     * A partner session checks the local cart first. Otherwise the cart screen opens with the
     * selected distributor's id, or 0 when none is selected.
     */
    private static void onCartClicked(ProductViewModel viewModel, LoginResponse loginResponse, View v) {
        if (viewModel.isSessionActive()) {
            AsyncTask.execute(() -> openCartDeferred(viewModel, loginResponse, v));
        } else {
            try {
                int distId = 0;
                if(loginResponse.getSelectedDistributor() != null) {
                    distId = loginResponse.getSelectedDistributor().getDistID();
                }
                Navigation.findNavController(v).navigate(ProductFragmentDirections.actionToCartFragment().setDistId(distId));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static void onFabClicked(View v) {
        try {
            Navigation.findNavController(v).navigate(ProductFragmentDirections.actionToFavouriteProductFragment());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both the sort field and its direction come from the chosen index, then the indicators
     * update. For example, which 3 gives updateQuery("price", "desc").
     */
    private void onSortSelected(DialogInterface dialog, int which) {
        sortOption = which;
        viewModel.updateQuery(getSortParam(true, sortOption), getSortParam(false, sortOption));
        updateFilterSortIndicators();
        dialog.dismiss();
    }

    private void onPartnerCartChanged(List list) {
        if (list != null && list.size() > 0) {
            setCartBadgeCount(list.size());
        } else {
            setCartBadgeCount(0);
        }
    }

    private void onCartChanged(List list) {
        if (list != null && list.size() > 0) {
            setCartBadgeCount(list.size());
        } else {
            setCartBadgeCount(0);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Paged loading inserts rows as pages arrive, so the count label is refreshed on each
        // insert.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                AppLogger.logInfo(TAG, "onItemRangeInserted : " + positionStart + " - " + adapter.getItemCount());
                refreshProductCount();
            }
        });
    }

    /**
     * When b is true, the list is hidden and msg is shown. The sort and filter bar then stays
     * visible only while a filter or sort is active, so that choice can still be changed when it
     * yields nothing.
     */
    private void showEmptyMessage(boolean b, String msg) {
        progressBar.setVisibility(View.GONE);
        if (b) {
            emptyLabel.setVisibility(View.VISIBLE);
            emptyLabel.setText(msg);
            recyclerView.setVisibility(View.GONE);
            if(TextHelper.isNullOrBlank(appliedFilter) && sortOption < 0) {
                sortFilterLayout.setVisibility(View.GONE);
            } else {
                sortFilterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            emptyLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            sortFilterLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);
        builder.setTitle("Sort by");
        boolean b = DCApplication.getSessionManager().isLoggedIn();
        // Logged-in users get sortArray and others get sortArray1. The chosen position is
        // interpreted by getSortParam in both cases.
        String[] items = b ? sortArray : sortArray1;

        // With sortOption at -1, no item starts checked.
        builder.setSingleChoiceItems(items, sortOption, this::onSortSelected);
        builder.create().show();
    }

    private void setCartBadgeCount(int count) {
        // The badge is hidden when the count is 0.
        if (cartBadgeLabel != null) {
            cartBadgeLabel.setText(String.valueOf(count));
            cartBadgeLabel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshProductCount() {
        // Counts the rows currently held by the adapter, for example "40 total" after two pages of
        // 20.
        productCountLabel.setText(String.format(Locale.getDefault(), "%d total", adapter.getItemCount()));
    }

    /**
     * A trimmed query of "ab" only shows the clear button. "abc" shows the loading message and
     * calls removeItem("abc"). A blank query hides the clear button and calls removeItem("").
     */
    private void performSearch() {
        String query = TextHelper.getTrimmedText(searchInput);
        if (!TextHelper.isNullOrBlank(query)) {
            clearButton.setVisibility(View.VISIBLE);
            if (query.length() >= 3) {
                showEmptyMessage(true, "Loading products...");
                viewModel.removeItem(query);
            }
        } else {
            clearButton.setVisibility(View.GONE);
            showEmptyMessage(true, "Loading products...");
            viewModel.removeItem("");
        }
    }

    // Gives FavouriteHandler access to the adapter.
    static SkuPagedAdapter getAdapter(ProductView view) {
        return view.adapter;
    }

    /**
     * Each indicator follows its own state: a non-blank filter string, and a sort option of 0 or
     * more.
     */
    private void updateFilterSortIndicators() {
        if(!TextHelper.isNullOrBlank(appliedFilter)) {
            filterAppliedView.setVisibility(VISIBLE);
        } else {
            filterAppliedView.setVisibility(GONE);
        }

        if(sortOption >= 0) {
            sortAppliedView.setVisibility(VISIBLE);
        } else {
            sortAppliedView.setVisibility(GONE);
        }
    }

    private void observeViewModel() {
        // The progress bar shows until the first network state arrives, and showEmptyMessage hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), list -> submitList((PagedList) list));
        // It is removed while the view is detached and added again when it is attached.
        ProductDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer removed on detach. LiveData accepts the same observer again
        // with the same owner.
        ProductDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so that detached views stop getting state updates.
        ProductDataSource.networkState.removeObserver(networkStateObserver);
        super.onDetachedFromWindow();
    }

    // Maps a sort option to its sort field (isSort) or its direction.
    private String getSortParam(boolean isSort, int index) {
        String sortParam;
        // Index -1 (no sort) and 1 give disp_name desc. Index 2 and 3 give price asc and desc, and
        // 4 and 5 give offer_price asc and desc. Index 0 and any other value fall to the default
        // of disp_name asc; for example, 5 yields ("offer_price", "desc").
        switch (index) {
            case -1:
            case 1:
                sortParam = isSort ? "disp_name" : "desc";
                break;
            case 4:
                sortParam = isSort ? "offer_price" : "asc";
                break;
            case 5:
                sortParam = isSort ? "offer_price" : "desc";
                break;
            case 2:
                sortParam = isSort ? "price" : "asc";
                break;
            case 3:
                sortParam = isSort ? "price" : "desc";
                break;
            default:
                sortParam = isSort ? "disp_name" : "asc";
        }

        return sortParam;
    }

    private void submitList(PagedList pagedList) {
        // The adapter compares the new PagedList with the current one and updates the rows.
        adapter.submitList(pagedList);
    }

    private void onNetworkStateChanged(NetworkState networkState) {
        // A null state or status is ignored. Statuses other than the four handled update only the
        // count label.
        if (networkState != null && networkState.getStatus() != null) {

            AppLogger.logInfo("TAG", "NETWORK : " + networkState.getStatus());
            refreshProductCount();
            if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showEmptyMessage(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                showEmptyMessage(true, "Loading products...");
            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                showEmptyMessage(true, "No products found.");
            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                showEmptyMessage(false, "");
            }
        }
    }

    private void onClearSearchClicked(View v) {
        // Clearing the text fires the watcher, which searches only if the field has focus.
        searchInput.setText("");
    }

    public void refresh() {
        if (viewModel != null) {
            // Invalidating makes the ViewModel's paging reload from the data source.
            viewModel.invalidateDataSource();
        }
    }

    public void loadCartData() {
        LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        // Without a login response the badge is never observed. Both cart sources are observed
        // with the activity as lifecycle owner.
        if (loginResponse != null) {
            String jsonData = DCApplication.getSessionJson();
            if (viewModel.isSessionActive()) {
                viewModel.getLocalCartData(jsonData).observe((AppCompatActivity) getContext(), l -> onPartnerCartChanged((List) l));
            } else {
                viewModel.getRemoteCartData(jsonData).observe((AppCompatActivity) getContext(), l -> onCartChanged((List) l));
            }
        }
    }

    public void setCategoryName(String categoryName) {
        // String.split treats LINE_BREAK as a regex. A name with no separator, including an empty
        // one, gives a single part that is shown as is.
        String[] texts = categoryName.split(GlobalState.LINE_BREAK);
        if (texts.length == 1) {
            categoryNameLabel.setText(categoryName);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0, size = texts.length; i < size; i++) {
                String breadCrumb = texts[i];
                builder.append(breadCrumb);
                // A space is appended after every part except the last, and an arrow image
                // replaces that space. For example, parts A, B and C show as A›B›C.
                if (size != (i + 1)) {
                    builder.append(" ");
                    builder.setSpan(new ImageSpan(getContext(), R.drawable.ic_keyboard_arrow_right_black_24dp), builder.length() - 1, builder.length(), 0);
                }
            }
            categoryNameLabel.setText(builder);
        }
    }

    @OnClick()
    void handleClickEvent(View view) {
        // Sort opens the sort dialog. Filter opens the filter sheet with the category id and the
        // current filter string.
        int id = view.getId();
        if(id == R.id.sort_layout) {
            showSortDialog();
        } else if(id == R.id.filter_layout) {
            FilterBottomSheetDialogFragment.show(getContext(), viewModel.sessionConfig.getCategoryId(), appliedFilter);
        }
    }

    public void applyFilter(String appliedFilter, ArrayList<List<Long>> filterData) {
        // Does nothing but refresh the indicators when the string is unchanged. Otherwise it
        // stores the unprefixed string, then, if an attribute is selected, prefixes that
        // attribute's id and inserts a one-element id list at index 0 of the caller's filterData.
        // For example, "7,9" with attribute id 3 gives updateItems("3,7,9", [[3], …]).
        if(!this.appliedFilter.equals(appliedFilter)) {
            this.appliedFilter = appliedFilter;
            if (selectedAttributeIndex >= 0 && filterAttributes.size() > selectedAttributeIndex) {
                long id = ((FilterResponse.Attributes) filterAttributes.get(selectedAttributeIndex)).getId();
                appliedFilter = String.format("%s,%s", id, appliedFilter);
                List<Long> temp = new ArrayList<>();
                temp.add(id);
                filterData.add(0, temp);
            }
            viewModel.updateItems(appliedFilter, filterData);
        }
        updateFilterSortIndicators();
    }
}
