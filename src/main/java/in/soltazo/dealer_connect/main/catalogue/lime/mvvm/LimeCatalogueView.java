/*
 * Builds the catalogue screen as a custom view. The screen has a drill-down of up to four category
 * levels above a paged product list, plus a search box, a cart badge and, for sessions with
 * several distributors, a distributor picker. The constructor picks one of two modes from
 * viewModel.isShowBack(). Partner mode uses a partner cart and hides favourites; the other mode
 * reads the selected distributor from the session. Selection is held in four index fields, and
 * renderCategorySelection walks them down through openLevelThree and openLevelFour to choose the
 * deepest category id, which starts or changes the view model's paged list. LiveData observers
 * then feed pages into the adapter and network states into the empty-state views.
 */
package in.soltazo.dealer_connect.main.catalogue.lime.mvvm;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.adapter.SkuPagedAdapter;
import callbacks.TextChangeWatcher;
import app.dialog2.DialogHelper;
import app.util2.RecyclerTouchListener;
import app.navigation4.CatalogueNavDirections;
import app.util3.AppLogger;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import product.ProductDataSource;

import in.soltazo.dealer_connect.dao.CartRepository;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.LimeCategoryRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.LimeSubCategoryLevelFourAdapter;
import in.soltazo.dealer_connect.adapter.LimeSubCategoryLevelThreeAdapter;
import in.soltazo.dealer_connect.adapter.LimeSubCategoryRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.PartnersCartLocalDataSource;
import in.soltazo.dealer_connect.defs.v2Catalogue.ViewType;
import in.soltazo.dealer_connect.models.CategoryModel;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.CategoryResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import androidx.navigation.Navigation;

import androidx.paging.PagedList;

/**
 * Must be created with a context that is an AppCompatActivity, because every LiveData observation
 * here casts getContext() to it as the lifecycle owner.
 */
public class LimeCatalogueView extends FrameLayout {

    @BindView(R.id.progress_loading)
    ProgressBar progressBar;

    //Category and sub-category holder
    @BindView(R.id.lime_catalog)
    RelativeLayout limeCatalogView;
    @BindView(R.id.category_top_lime_recycler_view)
    ShimmerRecyclerView limeCategoryRecyclerView;
    @BindView(R.id.sub_lime_category_recycler_view)
    ShimmerRecyclerView limeSubCategoryRecyclerView;
    @BindView(R.id.category_three_lime_recycler_view)
    ShimmerRecyclerView limeSubCategoryThreeRecyclerView;
    @BindView(R.id.lime_tags_label)
    TextView limeTagsLabel;
    @BindView(R.id.lime_tags_label_internal)
    TextView limeTagsLabelInternal;
    @BindView(R.id.lime_view)
    View limeDividerView;

    @BindView(R.id.text_empty)
    TextView emptyLabel;
    @BindView(R.id.error_product_image)
    ImageView errorProductImage;

    //Product holder
    @BindView(R.id.products_recycler_view)
    ShimmerRecyclerView productsRecyclerView;
    @BindView(R.id.no_products_label)
    TextView emptyProductsLabel;

    @BindView(R.id.frame_cart)
    FrameLayout frameCart;
    @BindView(R.id.cart_menu_badge_label)
    TextView cartBadgeLabel;

    @BindView(R.id.fav_button)
    ImageView fabButton;

    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;

    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.search_clear_button)
    ImageView clearButton;

    @BindView(R.id.search_back_button)
    ImageView search_back_button;

    //Bottom
    @BindView(R.id.level_four)
    RelativeLayout levelFourView;
    @BindView(R.id.level_four_text)
    TextView levelFourTextView;
    @BindView(R.id.level_four_content)
    RelativeLayout levelFourContent;

    @BindView(R.id.card_bottom)
    MaterialCardView cardBottom;
    @BindView(R.id.dist_title)
    TextView distTitle;
    @BindView(R.id.dist_desc)
    TextView distDesc;
    @BindView(R.id.change_dist)
    ImageView changeDist;

    @BindView(R.id.trans_view)
    View transView;

    @BindView(R.id.category_four_lime_recycler_view)
    ShimmerRecyclerView limeSubCategoryFourRecyclerView;


    /**
     * Selected positions at each category level. A change at one level resets the deeper ones to
     * zero, and renderCategorySelection reads all four to rebuild the breadcrumb and choose the
     * category.
     */
    private int categoryIndex = 0;
    private int subCategoryIndex = 0;
    private int subCategoryThreeIndex = 0;
    private int levelFourIndex = 0;
    /**
     * Path of selected display names joined with " > ", rebuilt from the top level on every
     * renderCategorySelection call.
     */
    String breadcrumb = "";
    /**
     * Zero until the first category is chosen. The first selection calls initPagedList, and every
     * later selection passes the new id to deleteItem instead.
     */
    private int categoryId;

    private final LimeCatalogueViewModel viewModel;
    SkuPagedAdapter productsAdapter;
    /**
     * Copy of the last non-empty category response; doCategoryManipulation turns it into
     * categoryModels.
     */
    private List rawCategories = new ArrayList<>();
    List<CategoryModel> categoryModels = new ArrayList<>();

    /**
     * Field initialisers run after super(context), so getContext() already returns the
     * constructor's context here.
     */
    LimeCategoryRecyclerAdapter categoryAdapter = new LimeCategoryRecyclerAdapter(getContext());
    LimeSubCategoryRecyclerAdapter subCategoryAdapter = new LimeSubCategoryRecyclerAdapter(getContext());
    private LimeSubCategoryLevelThreeAdapter subCategoryThreeAdapter = new LimeSubCategoryLevelThreeAdapter();
    private LimeSubCategoryLevelFourAdapter subCategoryFourAdapter = new LimeSubCategoryLevelFourAdapter(getContext());
    /**
     * Filled from the session only outside partner mode. distId is the selected distributor's id
     * as text, or empty when none is selected, and is passed to the products adapter, the paged
     * list and the favourite requests.
     */
    private boolean hasMultipleDistributors = false;
    private ConnectedDistributor selectedDistributor = null;
    String distId = "";
    /**
     * Kept as fields so observeCatalogueState can remove these same instances before observing
     * again.
     */
    private final Observer pagedListObserver = catalogList -> onProductsLoaded((PagedList) catalogList);
    private final Observer networkStateObserver = state -> onNetworkStateChanged((NetworkState) state);
    /**
     * Held so onDistributorChanged can move it from the old products adapter to the new one.
     */
    private RecyclerView.AdapterDataObserver productsDataObserver;

    /**
     * Order matters: views must be bound before listeners are set, and initProductsAdapter must
     * run before setupRecyclerViews, which attaches productsAdapter and registers an observer on
     * it.
     */
    public LimeCatalogueView(Context context, LimeCatalogueViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_category_new, this);
        ButterKnife.bind(this, this);

        clearButton.setOnClickListener(this::clearSearch);
        search_back_button.setOnClickListener(this::navigateBack);
        searchInput.addTextChangedListener(new TextChangeWatcher(this::onSearchTextChanged));
        searchInput.setOnEditorActionListener(this::onSearchAction);

        // The session may be null; then no distributor is set, distId stays empty and the picker
        // is not wired.
        LoginResponse session = DCApplication.getSessionManager().getLoginResponse();
        // Partner mode uses the partner cart source and never reads distributors from the session.
        if (viewModel.isShowBack()) {
            viewModel.setCartRepository(new PartnersCartLocalDataSource(DCApplication.getDatabase().partnersCartDao()));
        } else {
            if (session != null) {
                hasMultipleDistributors = session.hasMultipleDistributor();
                selectedDistributor = session.getSelectedDistributor();
                distId = selectedDistributor != null ? String.valueOf(selectedDistributor.getDistID()) : "";

                if (hasMultipleDistributors) {
                    changeDist.setOnClickListener(v -> showDistributorPicker(session, v));
                }
            }
            viewModel.setCartDao(new CartRepository(DCApplication.getDatabase().cartDao()));
        }

        if (viewModel.isShowBack()) {
            fabButton.setVisibility(View.GONE);
        } else {
            fabButton.setVisibility(View.VISIBLE);
            fabButton.setOnClickListener(LimeCatalogueView::openFavourites);
        }

        // Observes cart contents so the badge count stays current.
        loadCategoryList();

        // The click handler keeps the session read here at construction.
        frameCart.setOnClickListener(v -> openCartForDistributor(viewModel, session, v));


        initProductsAdapter();
        setupRecyclerViews();

        limeCatalogView.setVisibility(VISIBLE);

        // Fills the distributor card and starts the category request.
        refreshCatalogue();
    }

    /**
     * Loads the category list for the given distributor.
     */
    private void loadCategories(String distributorId) {
        progressBar.setVisibility(VISIBLE);


        // reset selections
        categoryIndex = subCategoryIndex = subCategoryThreeIndex = levelFourIndex = 0;

        categoryAdapter.notifyDataSetChanged();

        // The response is cast to a raw list; onCategoriesLoaded handles both the error and
        // success outcomes.
        viewModel.fetchCategories(getContext(), distributorId, (apiError, response) -> onCategoriesLoaded(apiError, (GenericResponse<List>) response));
    }

    private void observeCatalogueState() {
        limeTagsLabel.setText(breadcrumb);
        progressBar.setVisibility(VISIBLE);

        // Removing before observing keeps a single registration per observer, however many times a
        // category is selected.
        viewModel.getPagedList().removeObserver(pagedListObserver);
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), pagedListObserver);

        // networkState is read through the class, so it is a static field of ProductDataSource,
        // shared by all its instances.
        ProductDataSource.networkState.removeObserver(networkStateObserver);
        ProductDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
    }

    private void onCategoriesLoaded(Pair<String, String> apiError, GenericResponse<List> resp) {
        // On an API error the progress bar is hidden and the empty label shows a message. A null response
        // or list hides the progress bar but leaves the empty label as it was.
        if (apiError == null) {
            if (resp != null && resp.getData() != null) {
                if (resp.getData().size() > 0) {
                    rawCategories.clear();
                    rawCategories.addAll(resp.getData());

                    // The raw data is rebuilt into parent and child models; loadCategories has
                    // already reset the indices, so rendering starts at the first category.
                    categoryModels = CategoryResponse.doCategoryManipulation(rawCategories);
                    renderCategorySelection();

                    setEmptyLabel(false, "");
                } else {
                    setEmptyLabel(true, "No categories found.");
                }
            }
            // The progress bar hides here, but renderCategorySelection may show it again through
            // observeCatalogueState.
            progressBar.setVisibility(GONE);
        } else {
            progressBar.setVisibility(GONE);
            setEmptyLabel(true, "Unable to load categories.");
        }
    }

    private void onProductsLoaded(PagedList catalogList) {
        productsAdapter.submitList(catalogList);
    }

    /**
     * Maps each load status to the products area. A failure shows the error message, running and
     * empty show fixed text, and a loaded result shows the list. Null states and any other status
     * leave the views unchanged.
     */
    private void onNetworkStateChanged(NetworkState networkState) {
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo("TAG", "NETWORK : " + networkState.getStatus());

            if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showProductsState(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                showProductsState(true, "Loading products...");
            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                showProductsState(true, "No products found.");
            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                showProductsState(false, "");
            }

        }
    }

    /**
     * Clearing the text fires onSearchTextChanged, which resets the filter only if the input has
     * focus.
     */
    private void clearSearch(View v) {
        searchInput.setText("");
    }

    /**
     * findNavController throws when the view has no NavController; that exception is only printed.
     */
    private void navigateBack(View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        try {
            Navigation.findNavController(view).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In partner mode the cart is read off the main thread before deciding where to go. Otherwise
     * it navigates straight to the cart with the selected distributor id, or 0 when none is
     * selected.
     */
    private static void openCartForDistributor(LimeCatalogueViewModel viewModel, LoginResponse session, View view) {
        try {
            if (viewModel.isShowBack()) {
                AsyncTask.execute(() -> checkPartnerCart(viewModel, session, view));
            } else {
                int distId = session.getSelectedDistributor() != null ? session.getSelectedDistributor().getDistID() : 0;
                Navigation.findNavController(view)
                        .navigate(CatalogueNavDirections.toCartFragment().setDistId(distId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null as the Unit that TextChangeWatcher's Kotlin callback type requires. Edits made
     * while the input lacks focus do not search.
     */
    private Unit onSearchTextChanged() {
        if (searchInput.hasFocus()) {
            runSearch();
        }
        return null;
    }

    /**
     * Returning true consumes the search key; any other editor action is left to the default
     * handling.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboardFromView(textView, getContext());
            runSearch();
            return true;
        }
        return false;
    }

    /**
     * Called from onDistributorChanged on a background executor, since it writes to the database.
     */
    private static void clearCartData() {
        DCApplication.getDatabase().skuConfigDao().deleteAllCart(false, false);
        DCApplication.getDatabase().cartDao().deleteTable();
    }

    /**
     * Acts only when the picked id differs from distId, compared ignoring case, so picking "12"
     * while "12" is current does nothing. A null pick becomes an empty id.
     */
    private void onDistributorChanged(LoginResponse base, ConnectedDistributor state) {
        String newDistId = (state != null) ? String.valueOf(state.getDistID()) : "";
        if (!distId.equalsIgnoreCase(newDistId)) {
            distId = newDistId; // Update baseline ID
            // The adapter takes distId at construction, so a new one is built, and the data
            // observer is moved across so the empty-state check keeps working.
            productsAdapter.unregisterAdapterDataObserver(productsDataObserver);
            initProductsAdapter();
            productsAdapter.registerAdapterDataObserver(productsDataObserver);
            productsRecyclerView.setAdapter(productsAdapter);
            // The cart tables are emptied on a background thread whenever the distributor changes.
            AsyncTask.execute(LimeCatalogueView::clearCartData);

            selectedDistributor = state;
            base.setSelectedDistributor(state);
            // The new selection is saved in the session so later reads of getSelectedDistributor
            // see it.
            DCApplication.getSessionManager().saveLogin(base);

            // Reloads categories for the new distId and redraws the distributor card.
            refreshCatalogue();
        }
    }

    private void showDistributorPicker(LoginResponse base, View view) {
        // The dialog's callback runs onDistributorChanged with the chosen distributor.
        DialogHelper.showSelectDistributor(getContext(), distId, base.getActiveDistributors(), state -> onDistributorChanged(base, state));
    }

    private static void openFavourites(View v) {
        try {

            Navigation.findNavController(v)
                    .navigate(CatalogueNavDirections.toFavouriteProduct());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, posted from checkPartnerCart; an empty cart shows a toast instead
     * of navigating.
     */
    private static void openCartIfNotEmpty(List list, View v) {
        if (list.isEmpty()) {
            ToastUtils.showShortToast("Please add some products in cart..");

        } else {
            Navigation.findNavController(v).navigate(CatalogueNavDirections.toPartnerOrderSummary());
        }
    }

    /**
     * Runs on the AsyncTask executor. The database read happens here, and navigation is posted
     * back to the main looper, where views can be touched.
     */
    private static void checkPartnerCart(LimeCatalogueViewModel viewModel, LoginResponse session, View v) {
        List list = viewModel.fetchLocalData(session.getClientUUID());
        new Handler(Looper.getMainLooper()).post(() -> openCartIfNotEmpty(list, v));
    }

    /**
     * levelFourView opens the level-four panel; a tap on transView or on any level-four item
     * closes it.
     */
    private void showLevelFour(View view) {
        levelFourContent.setVisibility(VISIBLE);
    }

    private void hideLevelFour(View view) {
        levelFourContent.setVisibility(GONE);
    }

    /**
     * Null and empty lists both give a count of zero, which hides the badge.
     */
    private void onCartItemsChanged(List list) {
        if (list != null && list.size() > 0) {
            updateCartBadge(list.size());
        } else {
            updateCartBadge(0);
        }
    }

    private void onPartnerCartItemsChanged(List list) {
        if (list != null && list.size() > 0) {
            updateCartBadge(list.size());
        } else {
            updateCartBadge(0);
        }
    }

    /**
     * Expects categoryModels to be non-empty and every index within its list; callers check the
     * size first. Example: indices 0, 1, 0, 0 over Paints, Interior, Emulsion, Matt give the
     * breadcrumb "Paints > Interior > Emulsion > Matt", and products load for the Matt id.
     */
    private void renderCategorySelection() {
        limeCatalogView.setVisibility(VISIBLE);
        categoryAdapter.setCategories(categoryModels);
        categoryAdapter.setSelectedPosition(categoryIndex);

        breadcrumb = categoryModels.get(categoryIndex).getParentCategory().getDisplayName();


        // A category with children continues down through openLevelThree; one without children
        // loads products for its own parent id.
        if (categoryModels.get(categoryIndex).getChildCategoryList() != null && categoryModels.get(categoryIndex).getChildCategoryList().size() > 0) {
            // Level 1 exists

            List<CategoryResponse> subList = categoryModels.get(categoryIndex).getChildCategoryList();
            // The second-level name is appended before openLevelThree adds any deeper names.
            breadcrumb = breadcrumb + " > " + categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getDisplayName();

            subCategoryAdapter.setItems(subList, categoryModels.get(categoryIndex).getParentCategory().getDisplayName());
            subCategoryAdapter.setSelectedPosition(subCategoryIndex);
            limeSubCategoryRecyclerView.setVisibility(VISIBLE);

            openLevelThree(subList.get(subCategoryIndex), subCategoryThreeIndex);

        } else {
            // No Level 1
            limeSubCategoryRecyclerView.setVisibility(GONE);
            limeSubCategoryThreeRecyclerView.setVisibility(GONE);
            levelFourView.setVisibility(GONE);

            // Use base category ID
            if (categoryId == 0) {
                categoryId = categoryModels.get(categoryIndex).getParentCategory().getId();
                viewModel.initPagedList(categoryId, distId, new ArrayList<>());
            } else {
                categoryId = categoryModels.get(categoryIndex).getParentCategory().getId();
                viewModel.deleteItem(categoryId);
            }
            observeCatalogueState();
        }
    }

    /**
     * Only the non-partner adapter gets an action handler and selection. The partner adapter is
     * given null as its listener, so cart and favourite callbacks are not handled in partner mode.
     */
    private void initProductsAdapter() {
        if (!viewModel.isShowBack()) {
            productsAdapter = new SkuPagedAdapter(getContext(), false, distId, ViewType.CATALOGUE, new ProductActionHandler(this));
            productsAdapter.setSelectionEnabled(true);
        } else {
            productsAdapter = new SkuPagedAdapter(getContext(), false, distId, ViewType.PARTNER, null);
        }
    }

    /*
     * Displays or hides the empty products indicator message.
     *
     * @param isEmpty Whether the list is empty.
     */
    private void showProductsState(boolean isEmpty, String message) {
        // The progress bar is hidden in both branches, even while "Loading products..." is shown
        // as the empty-state text.
        progressBar.setVisibility(GONE);

        if (isEmpty) {
            emptyProductsLabel.setVisibility(VISIBLE);
            emptyProductsLabel.setText(message);
            productsRecyclerView.setVisibility(GONE);
            errorProductImage.setVisibility(VISIBLE);


        } else {
            emptyProductsLabel.setVisibility(GONE);
            productsRecyclerView.setVisibility(VISIBLE);
            errorProductImage.setVisibility(GONE);
        }
    }

    /**
     * Displays or hides the empty view label.
     *
     * @param isEmpty Whether to show the label in the empty state.
     * @param message Text of the empty label.
     */
    private void setEmptyLabel(boolean isEmpty, String message) {

        // A false flag only hides the label and leaves its previous text in place.
        if (isEmpty) {
            emptyLabel.setText(message);
            emptyLabel.setVisibility(VISIBLE);
        } else {
            emptyLabel.setVisibility(GONE);
        }
    }

    /**
     * Skips when the badge view is not bound. A zero count hides the badge; a positive count shows
     * it as text.
     */
    private void updateCartBadge(int count) {
        if (cartBadgeLabel != null) {
            cartBadgeLabel.setText(String.valueOf(count));
            cartBadgeLabel.setVisibility(count > 0 ? VISIBLE : GONE);
        }
    }

    private void refreshCatalogue() {

        // The distributor details are filled in only when a distributor is selected.
        if (!viewModel.isShowBack() && hasMultipleDistributors) {
            cardBottom.setVisibility(VISIBLE);
            if (selectedDistributor != null) {
                distTitle.setText(selectedDistributor.getFirmName());
                distDesc.setText(String.format("%s\n%s", selectedDistributor.getOwnerName(), selectedDistributor.getMobile()));
            }
        } else {
            cardBottom.setVisibility(GONE);
        }

        // Categories reload in every mode with the current distId, which is empty when no
        // distributor is chosen.
        loadCategories(distId);
    }

    /**
     * Performs search only if the length of searchInput is greater than or equal to three (3);
     * an empty input resets the filter.
     */
    private void runSearch() {
        // Example: "ab" shows the clear button but keeps the current filter, "abc" filters, and
        // input of spaces alone counts as blank and clears the filter.
        String query = TextHelper.getTrimmedText(searchInput);
        if (TextHelper.isNullOrBlank(query)) {
            clearButton.setVisibility(GONE);
            showProductsState(true, "Loading products...");
            viewModel.filterProducts("");
        } else {
            clearButton.setVisibility(VISIBLE);
            if (query.length() >= 3) {
                showProductsState(true, "Loading products...");
                viewModel.filterProducts(query);
            }
        }
    }

    /**
     * The index argument only marks the selected row; the breadcrumb, label and category id use
     * the levelFourIndex field. It appends the level-four name and shows the full path in the
     * panel label. It loads products for the level-four id, or for the level-three id when this
     * level has no entries.
     */
    public void openLevelFour(CategoryResponse response, int index) {
        if (response.getSubCategoryList() != null && response.getSubCategoryList().size() > 0) {
            subCategoryFourAdapter.setCategories(response.getSubCategoryList());
            subCategoryFourAdapter.setSelectedPosition(index);
            levelFourView.setVisibility(VISIBLE);

            breadcrumb = breadcrumb + " > " + response.getSubCategoryList().get(levelFourIndex).getDisplayName();
            limeTagsLabelInternal.setText(breadcrumb);

            levelFourTextView.setText(response.getSubCategoryList().get(levelFourIndex).getDisplayName());
            if (categoryId == 0) {
                categoryId = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getSubCategoryList().get(subCategoryThreeIndex).getSubCategoryList().get(levelFourIndex).getId();
                viewModel.initPagedList(categoryId, distId, new ArrayList<>());
            } else {
                categoryId = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getSubCategoryList().get(subCategoryThreeIndex).getSubCategoryList().get(levelFourIndex).getId();
                viewModel.deleteItem(categoryId);
            }
            observeCatalogueState();
        } else {
            levelFourView.setVisibility(GONE);
            if (categoryId == 0) {
                categoryId = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getSubCategoryList().get(subCategoryThreeIndex).getId();
                viewModel.initPagedList(categoryId, distId, new ArrayList<>());
            } else {
                categoryId = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getSubCategoryList().get(subCategoryThreeIndex).getId();
                viewModel.deleteItem(categoryId);
            }
            observeCatalogueState();
        }
    }

    /**
     * The index argument only highlights a row; the subCategoryThreeIndex field chooses the entry.
     * Without level-three entries, both deeper lists are hidden and the second-level id loads
     * products.
     */
    public void openLevelThree(CategoryResponse subList, int index) {
        if (subList.getSubCategoryList() != null && subList.getSubCategoryList().size() > 0) {
            subCategoryThreeAdapter.setItems(subList.getSubCategoryList());
            subCategoryThreeAdapter.setSelectedPosition(index);
            limeSubCategoryThreeRecyclerView.setVisibility(VISIBLE);
            breadcrumb = breadcrumb + " > " + subList.getSubCategoryList().get(subCategoryThreeIndex).getDisplayName();

            openLevelFour(subList.getSubCategoryList().get(subCategoryThreeIndex), levelFourIndex);
        } else {
            limeSubCategoryThreeRecyclerView.setVisibility(GONE);
            levelFourView.setVisibility(GONE);

            // Use the second-level category ID
            if (categoryId == 0) {
                categoryId = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getId();
                viewModel.initPagedList(categoryId, distId, new ArrayList<>());
            } else {
                categoryId = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getId();
                viewModel.deleteItem(categoryId);
            }
            observeCatalogueState();
        }
    }

    /**
     * Must run after initProductsAdapter, since it attaches productsAdapter and stores the data
     * observer that onDistributorChanged later moves.
     */
    public void setupRecyclerViews() {


        // Products RecyclerView
        LinearLayoutManager rvManager = new LinearLayoutManager(getContext());
        productsRecyclerView.setLayoutManager(rvManager);
        productsRecyclerView.setNestedScrollingEnabled(false);
        productsRecyclerView.setAdapter(productsAdapter);
        // After pages are inserted, the empty state follows the adapter's total item count.
        productsAdapter.registerAdapterDataObserver(productsDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);

                AppLogger.logInfo("TAG", "onItemRangeInserted : " + positionStart + " - " + productsAdapter.getItemCount());

                if (productsAdapter.getItemCount() == 0) {
                    showProductsState(true, "No products found.");
                } else {
                    showProductsState(false, "");
                }
            }

        });

        //Initialize Category Recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        limeCategoryRecyclerView.setLayoutManager(layoutManager);

        //Initialize SubCategory Three Recyclerview
        LinearLayoutManager layoutManagerOne = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        limeSubCategoryThreeRecyclerView.setLayoutManager(layoutManagerOne);

        //Initialize SubCategory Recyclerview
        LinearLayoutManager subCategoryLayout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        limeSubCategoryRecyclerView.setLayoutManager(subCategoryLayout);

        //Initialize Level Four Recyclerview

        LinearLayoutManager levelFour = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        limeSubCategoryFourRecyclerView.setLayoutManager(levelFour);

        //Set Adapter to Category Adapter
        limeCategoryRecyclerView.setAdapter(categoryAdapter);

        //Set Adapter to SubCategory Adapter
        limeSubCategoryRecyclerView.setAdapter(subCategoryAdapter);

        limeSubCategoryThreeRecyclerView.setAdapter(subCategoryThreeAdapter);

        limeSubCategoryFourRecyclerView.setAdapter(subCategoryFourAdapter);

        //Category Click
        limeCategoryRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), limeCategoryRecyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the already-selected category does nothing; a new one resets the deeper
                // levels to their first entries.
                if (categoryIndex != position) {

                    categoryIndex = position;

                    if (categoryModels != null && categoryModels.size() > 0) {
                        subCategoryIndex = 0;
                        subCategoryThreeIndex = 0;
                        levelFourIndex = 0;
                        renderCategorySelection();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        //SubCategory Click
        limeSubCategoryRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), limeSubCategoryRecyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern one level down; a re-render needs the current category's child list
                // to be non-empty.
                if (subCategoryIndex != position) {
                    if (categoryModels != null && categoryModels.size() > 0) {
                        subCategoryIndex = position;
                        subCategoryThreeIndex = 0;
                        levelFourIndex = 0;

                        List<CategoryResponse> subList = categoryModels.get(categoryIndex).getChildCategoryList();
                        if (subList != null && subList.size() != 0) {
                            renderCategorySelection();
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        //Level Three Click
        limeSubCategoryThreeRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), limeSubCategoryThreeRecyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The index is stored only when the selected subcategory has level-three entries.
                if (subCategoryThreeIndex != position) {
                    if (categoryModels != null && categoryModels.size() > 0) {

                        List<CategoryResponse> subList = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getSubCategoryList();
                        if (subList != null && subList.size() != 0) {
                            subCategoryThreeIndex = position;
                            levelFourIndex = 0;
                            renderCategorySelection();
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        //Level Four Click
        limeSubCategoryFourRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), limeSubCategoryFourRecyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The panel closes on every tap, including a tap on the entry already selected.
                levelFourContent.setVisibility(GONE);
                if (levelFourIndex != position) {
                    if (categoryModels != null && categoryModels.size() > 0) {
                        // The level-three list of the current subcategory is checked before the
                        // level-four index is stored.
                        List<CategoryResponse> subList = categoryModels.get(categoryIndex).getChildCategoryList().get(subCategoryIndex).getSubCategoryList();
                        if (subList != null && subList.size() != 0) {
                            levelFourIndex = position;
                            renderCategorySelection();
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        levelFourView.setOnClickListener(this::showLevelFour);

        transView.setOnClickListener(this::hideLevelFour);
    }

    /**
     * Observes cart contents for the badge rather than categories. Partner mode observes
     * fetchLocalCartData and the other mode fetchCartData, both given the session JSON; nothing
     * happens without a logged-in session.
     */
    public void loadCategoryList() {

        if (DCApplication.getSessionManager().getLoginResponse() != null) {

            String json = DCApplication.getSessionJson();
            if (viewModel.isShowBack()) {
                viewModel.fetchLocalCartData(json).observe((AppCompatActivity) getContext(), list -> onCartItemsChanged((List) list));
            } else {
                viewModel.fetchCartData(json).observe((AppCompatActivity) getContext(), list -> onPartnerCartItemsChanged((List) list));
            }
        }
    }


}
