/*
 * A FrameLayout that inflates the product-description layout, requests one product's detail by SKU
 * id and binds the reply into labels, a media pager, attribute, scheme and variant lists, and a
 * recommended-items list. Control starts in the constructor: the lists are set up, then
 * loadProductDetail calls CatalogueApi, whose callback runs onProductLoaded, then bindProduct, and
 * then a second request for recommended items. When the variant adapter reports a picked attribute
 * value, onVariationSubmit searches the view-model's shared variation list for another SKU and
 * reloads the detail with that id. Cart state is read from the local database on an AsyncTask
 * thread and posted back to the cart button. The product field is set only in bindProduct, and the
 * cart, price and variant helpers all read it.
 */
package in.soltazo.dealer_connect.main.product_description.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.util.AppUtilsKt;

import app.util2.DoubleClickListener;

import viewmodel.ProductDescriptionViewModel;

import app.callbacks2.CartActionListener;

import app.callbacks2.ValueListener;

import app.util3.GlobalState;
import app.util3.AppLogger;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.AttributesRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.MediaViewPagerAdapter;
import in.soltazo.dealer_connect.adapter.SchemesOnProductAdapter;
import in.soltazo.dealer_connect.adapter.product.AvailableVariantAtrAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.defs.v2Catalogue.ViewType;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.ManageSkuConfigDialogFragment;
import in.soltazo.dealer_connect.dialogs.SelectQtyBottomSheetDialogFragment;
import in.soltazo.dealer_connect.dialogs.SkuConfigDialogFragment;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.rest.request.FavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest;
import in.soltazo.dealer_connect.rest.request.ProductDetailRequest;
import in.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest;
import in.soltazo.dealer_connect.rest.response.FavResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProductListResponse;
import in.soltazo.dealer_connect.rest.response.ProductMedia;
import in.soltazo.dealer_connect.rest.response.ProductResponse;
import in.soltazo.dealer_connect.rest.response.product.SKUAttribute;
import in.soltazo.dealer_connect.rest.response.product.SKUAttributeValue;
import in.soltazo.dealer_connect.rest.response.product.SKUVariation;
import in.soltazo.dealer_connect.rest.response.product.SKUVariationCombination;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import api.CatalogueApi;

import me.relex.circleindicator.CircleIndicator;

import kotlin.collections.CollectionsKt;

import app.catalogue.adapter.SkuAdapter;

import androidx.navigation.Navigation;

import app.dialog2.DialogHelper;

import app.catalogue.SkuVariationSheet;

import app.navigation.productdescription.ProductDescriptionFragmentDirections;

import kotlin.Unit;

public class ProductDescriptionView extends FrameLayout {
    /**
     * Log tag, also used by the static CartUpdateCallback.
     */
    private static final String TAG = "ProductDescriptionView";
    /**
     * Supplied by the caller and kept across reloads; bindProduct fills its variation list only
     * when that list is null or empty, so the first product with variations seeds it and later
     * variant reloads search the same list.
     */
    private final ProductDescriptionViewModel variationStore;
    @BindString(R.string.rs_format)
    String rsFormat;
    /**
     * Text colours for the stock label: green when in stock, red when getInStock is 0.
     */
    @BindColor(R.color.green)
    int greenColor;
    @BindColor(R.color.red)
    int redColor;

    @BindDimen(R.dimen.recycler_view_margin)
    int recyclerViewMargin;

    @BindView(R.id.product_description_product_name_label)
    TextView productNameLabel;

    @BindView(R.id.product_description_sku_id)
    TextView productSkuIdLabel;

    @BindView(R.id.product_description_product_stock_label)
    TextView productStockLabel;

    @BindView(R.id.product_description_product_amount_label)
    TextView productAmountLabel;

    /**
     * Shown only when the packaging unit count is above 1, with the MRP divided by that count.
     */
    @BindView(R.id.unit_mrp_text)
    TextView unitMRP;

    /**
     * Per-unit offer price; visible only when offer prices are shown and the packaging unit count
     * is above 1.
     */
    @BindView(R.id.unit_price_text)
    TextView unitPrice;

    @BindView(R.id.product_description_product_mrp_label)
    TextView productAmountMRPLabel;

    @BindView(R.id.product_description_product_offer_amount_label)
    TextView productOfferAmountLabel;

    @BindView(R.id.product_description_product_offer_price_label)
    TextView productOfferPriceLabel;

    @BindView(R.id.product_description_product_description_label)
    TextView productDescriptionLabel;

    /**
     * Filled from HTML pricing text, with links made clickable.
     */
    @BindView(R.id.price_description_label)
    TextView priceDescriptionLabel;

    @BindView(R.id.product_description_images_pager)
    ViewPager productImagesViewPager;

    @BindView(R.id.product_description_images_circle_indicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.product_description_attributes_recycler_view)
    RecyclerView attributesRecyclerView;

    @BindView(R.id.unit_type_text)
    TextView unitType;

    @BindView(R.id.unit_size_text)
    TextView unitSize;

    @BindView(R.id.packing_info_text)
    TextView packingInfoText;

    /**
     * The three packing-info divider lines are shown only when packing info exists and at least
     * one unit row (MRP, price, type or size) is visible.
     */
    @BindView(R.id.packing_info_text_line_1)
    View packingInfoTextLine1;

    @BindView(R.id.packing_info_text_line_2)
    View packingInfoTextLine2;

    @BindView(R.id.packing_info_text_line_3)
    View packingInfoTextLine3;

    @BindView(R.id.price_description_text_line_1)
    View pricingInfoTextLine1;

    /**
     * Its text comes from the local cart or the packaging options count; bindProduct hides it when
     * out of stock or when distId is blank.
     */
    @BindView(R.id.product_description_select_qty_button)
    Button addToCartButton;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Despite its name it hosts variantAdapter, the attribute-value picker for SKU variants.
     */
    @BindView(R.id.product_description_associate_products_recycler_viw)
    RecyclerView associateProductsReyclerView;

    @BindView(R.id.product_description_schemes_recycler)
    RecyclerView schemesReyclerView;

    @BindView(R.id.product_description_schemes)
    TextView schemesLabel;

    @BindView(R.id.product_description_category_name_label)
    TextView categoryNameLabel;

    @BindView(R.id.product_description_view_variant_label)
    TextView productViewVariantLabel;
    /**
     * Groups the variant views; hidden when there are no variations or no SKU attributes.
     */
    @BindView(R.id.sku_variant_group)
    Group skuVariantGroup;
    /**
     * The three adapters are created once and refilled on each product load.
     */
    private AttributesRecyclerAdapter attributesAdapter = new AttributesRecyclerAdapter();
    private SchemesOnProductAdapter schemesAdapter = new SchemesOnProductAdapter();
    private AvailableVariantAtrAdapter variantAdapter = new AvailableVariantAtrAdapter();
    /**
     * Favourite toggle; hidden when distId is blank.
     */
    @BindView(R.id.fab_btn)
    ImageView favButton;

    @BindView(R.id.recommended_item_recycler)
    RecyclerView recommendedItemRecycler;

    @BindView(R.id.recommended_item_label)
    TextView recommendedItemLabel;

    @BindView(R.id.recommended_item_progress)
    ProgressBar recommendedItemProgress;

    /**
     * Null until setupRecommendedList runs in the constructor; onRecommendedLoaded and
     * CartUpdateCallback rely on it being set.
     */
    private SkuAdapter recommendedAdapter = null;
    /**
     * Current product; null until the first successful load, which is why handleClickEvent checks
     * it.
     */
    private ProductResponse product;
    /**
     * Distributor id sent with detail, favourite and recommended requests; a blank value hides the
     * favourite and cart buttons.
     */
    private String distId = "";

    /**
     * Order matters: the layout must be inflated before ButterKnife binds views, and the bound
     * views must exist before the setup methods touch them.
     */
    public ProductDescriptionView(Context context,
                                  ProductDescriptionViewModel variationStore,
                                  String skuId,
                                  String distributorId) {
        super(context);
        this.variationStore = variationStore;
        View.inflate(context, R.layout.fragment_product_description, this);
        ButterKnife.bind(this, this);
        // Assigned before setupRecommendedList, which hands distId to the SkuAdapter and to its
        // navigation callback.
        this.distId = distributorId;

        setupAssociateProductsList();
        setupAttributesList();
        setupSchemesList();
        setupRecommendedList();
        // Asynchronous; the view shows an unfilled layout until onProductLoaded binds the reply.
        loadProductDetail(skuId);
    }

    /**
     * Sends the SKU and distributor ids; onFavouriteAdded then updates the same ProductResponse
     * object so the next favourite tap knows to remove it.
     */
    private void addFavourite(String skuId, ProductResponse productResponse) {
        FavouriteSkuRequest request = new FavouriteSkuRequest();
        request.setSkuId(skuId);
        request.setDistId(distId);
        CatalogueApi.addFavourite(
                getContext(),
                request,
                (error, result) -> onFavouriteAdded(productResponse, error, (GenericResponse<FavResponse>) result));
    }

    /**
     * With several packaging options the button reads, for example, "3 Options" and no cart lookup
     * is done; otherwise the cart row is read on an AsyncTask thread by fetchCartForButton and the
     * result is posted back to the button.
     */
    private void updateCartButtonState() {
        if (product.getPackagingOptions().size() > 1) {
            addToCartButton.setText(
                    String.format(Locale.getDefault(),
                            "%d Options", product.getPackagingOptions().size())
            );
            return;
        }
        AsyncTask.execute(this::fetchCartForButton);
    }

    /**
     * Called only after a successful product load, with the SKU id that was requested.
     */
    private void loadRecommendedItems(String skuId) {
        GetRecommendedItemRequest request = new GetRecommendedItemRequest();
        request.setSkuId(skuId);
        request.setDistId(distId);
        CatalogueApi.loadRecommendedItems(
                request,
                (error, result) -> onRecommendedLoaded(error, (GenericResponse<ProductListResponse>) result)
        );
    }

    /**
     * Fallback used when no exact match exists: keeps every variation with at least one
     * combination equal to the picked value, skipping the current product, and returns the first
     * one's SKU. Example: picking Colour=Red with variations sku 12 (Red, Large) and sku 15 (Red,
     * Small) returns 12, because it comes first in the store's order.
     */
    private int findBestMatchingSku(final SKUVariationCombination combination) {
        final List<SKUVariation> skuVariationCombination = CollectionsKt.filter(
                variationStore.getVariations(), variation -> {
                    return matchesVariation(combination, variation);
                }
        );

        if (skuVariationCombination.size() > 0) {
            AppLogger.logInfo("getBestMatchCombination", "bestMatchCombination: " + skuVariationCombination.get(0).getMatchingSku());
            return skuVariationCombination.get(0).getMatchingSku();
        }

        AppLogger.logInfo("getBestMatchCombination", "bestMatchCombination: " + 0);
        // Zero means no candidate; onVariationSubmit only acts on values above zero.
        return 0;
    }

    /**
     * Returns the SKU of a variation whose combination list equals the full selection, compared
     * element by element in order through List.equals, or 0 when none does. Example: a selection
     * of [Colour=Blue, Size=Small] matches only a variation whose combinations are exactly those
     * two entries in that order.
     */
    private int findExactMatchingSku(final ArrayList<SKUVariationCombination> combinationList) {
        for (final SKUVariation variationList : variationStore.getVariations()) {
            // A variation with a different number of attributes can never be equal, so it is
            // skipped before the list comparison.
            if (variationList.getCombinations().size() != combinationList.size()) {
                continue;
            }

            // The variation of the product already on screen is never returned, so picking its own
            // values does not reload it.
            if (variationList.getMatchingSku() == product.getProductId()) {
                continue;
            }

            if (variationList.getCombinations().equals(combinationList)) {
                AppLogger.logInfo("getExactMatchCombination", "matchingCombination: " + variationList.getMatchingSku());
                return variationList.getMatchingSku();
            }
        }
        AppLogger.logInfo("getExactMatchCombination", "matchingCombination: " + 0);
        return 0;
    }

    /**
     * Acts only when there is no error and the reply carries data; it marks the product as
     * favourite and stores the returned favourite id, which removeFavourite needs later. Failures
     * change nothing and show no message.
     */
    private void onFavouriteAdded(ProductResponse product, Pair error, GenericResponse<FavResponse> result) {
        if (error == null) {
            if (result != null && result.getData() != null) {
                product.setIsFavourite(1);
                product.setFavouriteId(result.getData().getFavouriteId());
                favButton.setImageResource(R.drawable.fav_button_clicked);
                ToastUtils.showShortToast("Product added to your favourites");
            }
        }
    }

    /**
     * A null cart means the item is not in the cart, so the button falls back to "Add to Cart";
     * the 1 and empty strings are only placeholders in that case.
     */
    private void applyCartToButton(Cart cart) {
        if (cart != null) {
            postCartButtonText(true, cart.getOrderQtyType(), cart.getQtyString(), cart.getOrderingUnit());
        } else {
            postCartButtonText(false, 1, "", "");
        }
    }

    /**
     * Runs on an AsyncTask thread; the database read happens there and the button update is posted
     * back so that views are touched only from the UI thread.
     */
    private void fetchCartForButton() {
        final Cart cart = DCApplication.getDatabase().cartDao().fetchSingleCartById(product.getSkuId());
        addToCartButton.post(() -> applyCartToButton(cart));
    }

    /**
     * Error replies and empty data leave the screen unchanged. On success the recommended section
     * is first put into its loading state, then filled by loadRecommendedItems.
     */
    private void onProductLoaded(String skuId, Pair error, GenericResponse<ProductResponse> result) {
        if (error == null) {
            if (result != null && result.getData() != null) {
                bindProduct(result.getData());
                updateRecommendedVisibility(true, true);
                loadRecommendedItems(skuId);
            }
        }
    }

    /**
     * Null data is treated as an empty list, which hides the section; an error also hides it.
     */
    private void onRecommendedLoaded(Pair error, GenericResponse<ProductListResponse> result) {
        if (error == null) {
            List<ProductResponse> response = (result.getData() == null) ? new ArrayList<>() : result.getData().getProductResponseList();
            updateRecommendedVisibility(!response.isEmpty(), false);
            recommendedAdapter.setProductList(response);
        } else {
            updateRecommendedVisibility(false, false);
        }
    }

    /**
     * Called by matchesVariation for each combination of one variation; because the first test
     * depends only on the variation, every combination of the current product's variation gives
     * false.
     */
    private Boolean isCombinationMatch(
            SKUVariation variation,
            SKUVariationCombination selectedCombination,
            SKUVariationCombination combinationInCurrentVariation) {

        // The variation of the product already shown is never a match
        if (variation.getMatchingSku() == product.getProductId()) {
            return false;
        }
        return combinationInCurrentVariation.equals(selectedCombination);
    }

    /**
     * Predicate for findBestMatchingSku: a variation qualifies when a single combination equals
     * the picked one, so its other attributes may differ from the user's wider selection.
     */
    private Boolean matchesVariation(
            SKUVariationCombination combination,
            SKUVariation variation) {
        // Return true if ANY combination in this variation matches the selected one
        return CollectionsKt.any(
                variation.getCombinations(),
                combinationInVariation -> isCombinationMatch(variation, combination, combinationInVariation)
        );
    }

    /**
     * Picks the quantity UI. For a custom product (getIsCustom is 1), an existing cart row opens
     * the config manager; without one, the custom attributes are fetched first and the config
     * dialog opens from onCustomAttributesLoaded. Other products open the quantity sheet seeded
     * with the saved cart or else the product's own cart data, and CartUpdateCallback refreshes
     * the button afterwards.
     */
    private void selectQuantity(Cart cart) {
        if (product.getIsCustom() == 1) {
            if (cart != null) {
                showManageSkuConfigDialog(getContext(), cart);
            } else {
                fetchCustomAttributes();
            }
        } else {
            SelectQtyBottomSheetDialogFragment.show(getContext(), (cart == null) ? product.getCartData() : cart,
                    new CartUpdateCallback(this));
        }
    }

    /**
     * Same pattern as fetchCartForButton: the database read runs on the AsyncTask thread and
     * selectQuantity is posted back to the UI thread.
     */
    private void fetchCartForSelection() {
        final Cart cart = DCApplication.getDatabase().cartDao().fetchSingleCartById(product.getSkuId());
        addToCartButton.post(() -> selectQuantity(cart));
    }

    /**
     * Mirror of onFavouriteAdded: on a successful reply it clears the flag, stores the returned
     * favourite id and resets the icon; failures are silent.
     */
    private void onFavouriteRemoved(ProductResponse response, Pair error, GenericResponse<FavResponse> result) {
        if (error == null) {
            if (result != null && result.getData() != null) {
                response.setIsFavourite(0);
                response.setFavouriteId(result.getData().getFavouriteId());
                favButton.setImageResource(R.drawable.fav_button_default);
                ToastUtils.showShortToast("Product removed from favourites");
            }
        }
    }

    /**
     * "Yes" handler of the not-found dialog: the picked value is applied to the variant adapter
     * before loading the best-match SKU. The view and dialog arguments are not read.
     */
    private void onFetchProductConfirmed(SKUVariationCombination variation, int newProductId, View view, Dialog dialog) {
        variantAdapter.applyCombination(variation);

        loadProductDetail(String.valueOf(newProductId));
    }

    /**
     * "No" handler; nothing is applied to the variant adapter and no product is loaded.
     */
    private static void onFetchProductCancelled(View view, Dialog dialog) {

    }

    /**
     * Selection listener of variantAdapter. The adapter builds the full selection around the newly
     * picked value. An exact match is loaded at once. Otherwise a best match triggers a
     * confirmation dialog, and if there is none a toast is shown. Example: picking Blue while
     * Small is held, with no (Blue, Small) SKU but a (Blue, Large) SKU 21, leads to the dialog
     * "…fetch product with Blue Colour".
     */
    private void onVariationSubmit(SKUVariationCombination variation) {
        ArrayList<SKUVariationCombination> selectedVariations = variantAdapter.buildSelectedCombinations(variation);

        AppLogger.logInfo("onSubmit Click Selected", new Gson().toJson(variation));
        AppLogger.logInfo("onSubmit Click", new Gson().toJson(selectedVariations));
        final int matchingCombination = findExactMatchingSku(selectedVariations);
        // Both finders use 0 to mean no match, so only positive SKU ids are loaded.
        if (matchingCombination > 0) {
            variantAdapter.applyCombination(variation);
            loadProductDetail(String.valueOf(matchingCombination));
        } else {
            int bestMatchCombination = findBestMatchingSku(variation);
            if (bestMatchCombination > 0) {
                DCAlertDialogFragment
                        .showCentered(
                                getContext(), 0, "Not Found",
                                String.format("Matching product with selected variation not found.\n" +
                                        "Do you want to fetch product with %s %s", variation.getAttributeValueName(), variation.getAttributeName()), null,
                                "Yes", "No",
                                (v, dialog) -> {
                                    onFetchProductConfirmed(variation, bestMatchCombination, v, dialog);
                                }, (v, dialog) -> {
                                    onFetchProductCancelled(v, dialog);
                                }
                        );
            } else {
                ToastUtils.showShortToast("No matching product found...");
            }
        }
        // Runs on every path so the list redraws whatever the outcome; on the dialog path it runs
        // before the user answers.
        variantAdapter.notifyDataSetChanged();
    }

    /**
     * Callback of SkuConfigDialogFragment; its argument is ignored and only the cart button is
     * refreshed.
     */
    private void onSkuConfigChanged(int currCart) {
        updateCartButtonState();
    }

    /**
     * Opens the custom configuration dialog with the product's cart data and the fetched
     * attributes; errors and empty replies are dropped without a message.
     */
    private void onCustomAttributesLoaded(Pair error, GenericResponse<CustomAttributeResponse> result) {
        if (error == null) {
            if (result != null && result.getData() != null) {
                SkuConfigDialogFragment.show(
                        getContext(), product.getCartData(), result.getData(),
                        this::onSkuConfigChanged);
            }
        }
    }

    /**
     * Removes the SKU config rows for the cart id before the cart row itself; it runs on an
     * AsyncTask thread.
     */
    private static void deleteCartItem(Cart cart) {
        DCApplication.getDatabase().skuConfigDao().deleteCart(cart.getId(), false, false);
        DCApplication.getDatabase().cartDao().delete(cart);
    }

    /**
     * Runs on an AsyncTask thread. The cart quantity is recomputed as the sum of its config rows,
     * for example 2.0 + 3.5 = 5.5, and saved. A sum of 0 or less, as with no rows left, schedules
     * the cart's deletion as a separate task, and then the button is refreshed.
     */
    private void updateCartQuantity(Cart cart) {
        double totalQuantity = CollectionsKt.sumByDouble(
                DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(cart.getId(), false, false),
                config -> config.getQty()
        );
        cart.setQty(totalQuantity);
        DCApplication.getDatabase().cartDao().update(cart);
        if (cart.getQty() <= 0) {
            AsyncTask.execute(() -> deleteCartItem(cart));
        }
        updateCartButtonState();
    }

    /**
     * Only a result of 1 triggers the recount; any other value leaves the cart as it is.
     */
    private void onManageConfigResult(Cart cart, int currCart) {
        if (currCart == 1) {
            AsyncTask.execute(() -> updateCartQuantity(cart));
        }
    }

    /**
     * Click handler of the "view variant" label; FOCUS_DOWN scrolls the page to its bottom.
     */
    private void scrollToVariantSection(View view) {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Mapping step for updateSkuVariants: it changes the attribute in place and returns the same
     * instance, so the mapped list holds the same objects.
     */
    private SKUAttribute applyVariationToAttribute(
            SKUVariationCombination combination,
            SKUVariation variation,
            SKUAttribute attribute) {

        boolean isSelectedProduct = (variation.getMatchingSku() == product.getProductId());
        markSelectedValue(attribute, combination, isSelectedProduct);
        return attribute;
    }

    /**
     * Repeats the packaging-options check so the "N Options" label wins even when a cart result
     * arrives later. Example: an existing cart with order type 2, quantity "12" and unit "Box"
     * gives "Manage Cart [12 Box]"; any other order type gives "Manage Cart [12]".
     */
    private void updateCartButtonText(boolean exists, int orderType, String orderQtyString, String orderUnit) {
        if (product.getPackagingOptions().size() > 1) {
            addToCartButton.setText(
                    String.format(Locale.getDefault(),
                            "%d Options", product.getPackagingOptions().size())
            );
            return;
        }

        if (exists) {
            if (orderType == 2) {
                addToCartButton
                        .setText(String.format("Manage Cart [%s %s]",
                                orderQtyString, orderUnit).trim()
                        );
            } else {
                addToCartButton
                        .setText(String.format("Manage Cart [%s]",
                                orderQtyString)
                        );
            }
        } else {
            addToCartButton.setText("Add to Cart");
        }
    }

    /**
     * Both info handlers show the same dialog: the offer price passed through computeTaxedPrice
     * with the product's GST rate. They are attached only when the session marks offer prices as
     * GST-inclusive and the rate is above 0.
     */
    private void showOfferPriceInfo(View v) {
        DialogHelper.showOfferPriceInfo(getContext(), AppUtilsKt.computeTaxedPrice(product.getOfferPriceDouble(), product.getGstRate()));
    }

    private void showOfferAmountInfo(View v) {
        DialogHelper.showOfferPriceInfo(getContext(), AppUtilsKt.computeTaxedPrice(product.getOfferPriceDouble(), product.getGstRate()));
    }

    /**
     * Chooses the action from the stored flag; the flag changes only on a successful reply, so
     * after a failed request the next tap repeats the same request.
     */
    private void onFavouriteClick(ProductResponse product, View v) {
        final String skuId = product.getSkuId();
        if (product.getIsFavourite() == 1) {
            removeFavourite(product.getFavouriteId(), product);
        } else {
            addFavourite(skuId, product);
        }
    }

    /**
     * Removal is keyed by favourite id alone; no SKU or distributor id is sent.
     */
    private void removeFavourite(int favouriteId, ProductResponse response) {
        final RemoveFavouriteSkuRequest request = new RemoveFavouriteSkuRequest();
        request.setFavouriteId(favouriteId);
        CatalogueApi.removeFavourite(
                getContext(), request,
                (error, result) -> onFavouriteRemoved(response, error, (GenericResponse<FavResponse>) result)
        );
    }

    /**
     * A double tap on the price label flips GlobalState's feature flag and redraws the prices;
     * single taps are ignored. The flag is held in GlobalState, so its value survives reloads of
     * this view, and bindProduct replaces this listener on each load.
     */
    private void setupPriceToggle() {
        productAmountLabel.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                GlobalState.featureFlag.setValue(!GlobalState.isFeatureFlagEnabled());
                updatePriceLabels(GlobalState.isFeatureFlagEnabled());
            }

            @Override
            public void onSingleClick(View v) {
            }
        });
    }

    /**
     * Two-column grid; nested scrolling is turned off so the list scrolls with the outer
     * NestedScrollView.
     */
    private void setupAttributesList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        attributesRecyclerView.setLayoutManager(gridLayoutManager);
        attributesRecyclerView.setNestedScrollingEnabled(false);
        attributesRecyclerView.setAdapter(attributesAdapter);
    }

    /**
     * The recommended list starts hidden. Cart changes made in it refresh this view's cart button.
     * onMessage treats the message as a SKU id and navigates to another description screen with
     * the same distributor; navigation failures are printed and otherwise ignored.
     */
    private void setupRecommendedList() {
        recommendedAdapter = new SkuAdapter(
                getContext(), true, distId, ViewType.RECOMMENDED,
                new CartActionListener() {
                    @Override
                    public void onCartUpdated(String skuId, String dId, int qty, String orderType) {
                        updateCartButtonState();
                    }

                    @Override
                    public void onQuantityChanged(int position, ProductResponse item) {
                    }

                    @Override
                    public void onMessage(String message) {
                        try {
                            Navigation
                                    .findNavController(ProductDescriptionView.this)
                                    .navigate(ProductDescriptionFragmentDirections
                                            .toProductDescription(message, distId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProductChanged(String skuId, ProductResponse response) {

                    }
                }
        );
        recommendedAdapter.setSelectionEnabled(true);
        recommendedItemRecycler.setAdapter(recommendedAdapter);
        updateRecommendedVisibility(false, false);
    }

    /**
     * Wires variant picks to onVariationSubmit; nested scrolling is off for the same reason as the
     * attributes grid.
     */
    private void setupAssociateProductsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        associateProductsReyclerView.setLayoutManager(linearLayoutManager);
        associateProductsReyclerView.setNestedScrollingEnabled(false);
        associateProductsReyclerView.setAdapter(variantAdapter);
        variantAdapter.setSelectionListener(this::onVariationSubmit);

    }

    private void setupSchemesList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        schemesReyclerView.setLayoutManager(linearLayoutManager);
        schemesReyclerView.setNestedScrollingEnabled(false);
        schemesReyclerView.setAdapter(schemesAdapter);

    }

    /**
     * Keyed by product id, not by SKU id.
     */
    private void fetchCustomAttributes() {
        final GetCustomAttributeRequest request = new GetCustomAttributeRequest();
        request.setProdId(product.getProductId());
        CatalogueApi.loadCustomAttributes(
                getContext(), request,
                (error, result) -> onCustomAttributesLoaded(error, (GenericResponse<CustomAttributeResponse>) result)
        );
    }

    /**
     * Opens the config manager for an existing cart with its id, final price and an empty extra
     * list; the returned code goes to onManageConfigResult.
     */
    private void showManageSkuConfigDialog(Context context, Cart cart) {
        ManageSkuConfigDialogFragment.show(
                context,
                cart.getId(),
                cart.getCalculatedFinalPrice(),
                cart,
                new ArrayList<>(),
                currCart -> {
                    onManageConfigResult(cart, currCart);
                }
        );
    }

    /**
     * Three states: hidden when show is false (loading is then ignored); a progress bar with
     * "Fetching recommended products" while loading; the list with "Recommended products" once
     * loaded.
     */
    private void updateRecommendedVisibility(Boolean show, Boolean loading) {
        if (show) {
            recommendedItemLabel.setVisibility(View.VISIBLE);
            if (loading) {
                recommendedItemRecycler.setVisibility(View.GONE);
                recommendedItemProgress.setVisibility(View.VISIBLE);
                recommendedItemLabel.setText("Fetching recommended products");
            } else {
                recommendedItemRecycler.setVisibility(View.VISIBLE);
                recommendedItemProgress.setVisibility(View.GONE);
                recommendedItemLabel.setText("Recommended products");
            }
        } else {
            recommendedItemRecycler.setVisibility(View.GONE);
            recommendedItemProgress.setVisibility(View.GONE);
            recommendedItemLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the picker when there are no variations or no attributes. Otherwise each combination
     * of each variation is applied to every attribute through markSelectedValue. Example: Colour
     * has Red, Blue and Green, the current SKU 10 is (Red, Small) and SKU 11 is (Blue, Small). Red
     * and Blue become enabled, Red is selected and stored as the attribute's selected value, Blue
     * and Green are deselected, and Green's disabled flag is left as it came.
     */
    private void updateSkuVariants(List<SKUAttribute> attributes) {
        if (variationStore.getVariations().isEmpty() || attributes == null || attributes.size() == 0) {
            skuVariantGroup.setVisibility(View.GONE);
        } else {
            // This is not a copy: it starts as the same list, and the map calls change those same
            // attribute objects.
            List<SKUAttribute> copyList = attributes;
            skuVariantGroup.setVisibility(View.VISIBLE);
            productViewVariantLabel.setOnClickListener(this::scrollToVariantSection);

            for (SKUVariation variation : variationStore.getVariations()) {
                for (SKUVariationCombination combination : variation.getCombinations()) {
                    copyList = CollectionsKt.map(copyList, attribute -> {
                        return applyVariationToAttribute(combination, variation, attribute);
                    });
                }
            }
            AppLogger.logInfo("onSubmit Combinations", new Gson().toJson(copyList));
            variantAdapter.setAttributes(copyList);
        }
    }

    /**
     * A null or empty list hides both the schemes label and the list.
     */
    private void updateSchemes(List schemes) {
        if (schemes != null && schemes.size() > 0) {
            schemesReyclerView.setVisibility(View.VISIBLE);
            schemesLabel.setVisibility(View.VISIBLE);
            schemesAdapter.setItems(schemes);
        } else {
            schemesReyclerView.setVisibility(View.GONE);
            schemesLabel.setVisibility(View.GONE);
        }
    }

    /**
     * A new pager adapter is built on each load, and the indicator is rebound to follow it.
     */
    private void setUpMediaViewPager(List<ProductMedia> mediaList) {
        MediaViewPagerAdapter adapter = new MediaViewPagerAdapter(getContext(), mediaList);
        productImagesViewPager.setAdapter(adapter);
        circleIndicator.setViewPager(productImagesViewPager);
    }

    /**
     * Acts only on the attribute whose id matches the combination. The matching value is always
     * enabled, never disabled. Selection changes only when the combination belongs to the product
     * on screen: its value is selected and the others in that attribute are deselected.
     */
    private void markSelectedValue(SKUAttribute attribute, SKUVariationCombination combination, boolean isCurrentSku) {
        if (attribute.getAttributeId() == combination.getAttributeId()) {
            for (SKUAttributeValue value : attribute.getAttributeValues()) {
                if (value.getAttributeValueId() == combination.getAttributeValueId()) {
                    value.setDisabled(false);
                    if (isCurrentSku) {
                        value.setSelected(true);
                        attribute.setSelectedAttrValue(value);
                    }
                } else {
                    if (isCurrentSku) {
                        value.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Posts through the button's queue so callers on any thread can use it.
     */
    private void postCartButtonText(boolean exists, int orderType, String orderQtyString, String orderUnit) {
        addToCartButton.post(() -> updateCartButtonText(exists, orderType, orderQtyString, orderUnit));
    }

    /**
     * When isEnabled and an offer exists, it shows the MRP and the offer price with a smaller GST
     * line, plus per-unit prices. Otherwise it shows only the MRP and unit MRP. Example: GST 18.0
     * adds "incl. GST (18.0%)" on a second line at 70% size.
     */
    private void updatePriceLabels(boolean isEnabled) {
        final boolean isOfferAvailable = product.isOfferPriceAvailable();
        // The info icon is cleared on every call so it appears only when the GST-inclusive
        // condition below holds this time.
        productOfferPriceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (isEnabled && isOfferAvailable) {
            productOfferAmountLabel.setVisibility(View.VISIBLE);
            productOfferPriceLabel.setVisibility(View.VISIBLE);
            unitPrice.setVisibility(View.VISIBLE);
            final String priceText = String.format("₹ %s", TextHelper.formatPrice(product.getPriceDouble()));
            final String taxInclStr = String.format(Locale.getDefault(), "\nincl. GST (%.1f%%)", product.getGstRate());
            SpannableStringBuilder normalBuilder = new SpannableStringBuilder();
            normalBuilder.append(priceText);
            // At a rate of 0 neither the GST line nor the span is added; the span starts after the
            // price text, so only the tax line shrinks.
            if (product.getGstRate() > 0) {
                normalBuilder.append(taxInclStr);
                normalBuilder.setSpan(new RelativeSizeSpan(0.7f), priceText.length(), normalBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            productAmountLabel.setText(normalBuilder);

            final String discountPriceText = String.format("₹ %s", TextHelper.formatPrice(product.calculateOfferPriceWithGST()));
            final String discountTaxInclStr = String.format(Locale.getDefault(), "\n%s GST (%.1f%%)", AppUtilsKt.taxLabel(), product.getGstRate());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(discountPriceText);
            if (product.getGstRate() > 0) {
                builder.append(discountTaxInclStr);
                builder.setSpan(new RelativeSizeSpan(0.7f), discountPriceText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            productOfferAmountLabel.setText(builder);

            if (DCApplication.getSessionManager().isOfferPriceInclusiveGst() && product.getGstRate() > 0) {
                productOfferPriceLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_white_24dp, 0, 0, 0);
                productOfferPriceLabel.setOnClickListener(this::showOfferPriceInfo);
                productOfferAmountLabel.setOnClickListener(this::showOfferAmountInfo);
            }

            // Example: MRP 1200 with 12 units gives a unit MRP from 100.0. Dividing only when the
            // count is above 1 means the divisor is never 0.
            if (product.getPackagingUnitNum() > 1) {
                unitMRP.setVisibility(View.VISIBLE);
                unitPrice.setVisibility(View.VISIBLE);

                unitMRP.setText(String.format(
                        "Unit MRP: ₹ %s", TextHelper.formatPrice(product.getPriceDouble() / product.getPackagingUnitNum())));
                //Unit Price
                unitPrice.setText(String.format(
                        "Unit Price: ₹ %s", TextHelper.formatPrice(product.calculateOfferPriceWithGST() / product.getPackagingUnitNum())));
            } else {
                unitMRP.setVisibility(View.GONE);
                unitPrice.setVisibility(View.GONE);
            }
        } else {
            productOfferAmountLabel.setVisibility(View.GONE);
            productOfferPriceLabel.setVisibility(View.GONE);
            unitPrice.setVisibility(View.GONE);
            final String priceText = String.format("₹ %s", TextHelper.formatPrice(product.getPriceDouble()));
            final String taxInclStr = String.format(Locale.getDefault(), "\nincl. GST (%.1f%%)", product.getGstRate());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(priceText);
            if (product.getGstRate() > 0) {
                builder.append(taxInclStr);
                builder.setSpan(new RelativeSizeSpan(0.7f), priceText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            productAmountLabel.setText(builder);

            if (product.getPackagingUnitNum() > 1) {
                unitMRP.setVisibility(View.VISIBLE);
                unitMRP.setText(String.format(
                        "Unit MRP: ₹ %s", TextHelper.formatPrice(product.getPriceDouble() / product.getPackagingUnitNum())));
            } else {
                unitMRP.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills every section from one product reply. The steps that show unit rows must run before
     * the packing-info dividers, which read their visibility, and the variation store must be
     * seeded before updateSkuVariants.
     */
    private void bindProduct(final ProductResponse product) {
        // Set first because updateCartButtonState and the price and variant helpers read this
        // field.
        this.product = product;
        updateCartButtonState();
        if (product.getCategoryMetadataObj() == null
                || TextHelper.isNullOrBlank(product.getCategoryMetadataObj().getHierarchy())) {
            categoryNameLabel.setVisibility(View.GONE);
        } else {
            categoryNameLabel.setVisibility(View.VISIBLE);
            categoryNameLabel.setText(product.getCategoryMetadataObj().getHierarchy());
        }
        productNameLabel.setText(product.getDisplayname());
        productSkuIdLabel.setText(String.format("SKU ID: %s", product.getSkuFactoryId()));

        if (TextHelper.isNullOrBlank(distId)) {
            favButton.setVisibility(View.GONE);
        } else {
            favButton.setVisibility(View.VISIBLE);
            favButton.setImageResource(
                    (product.getIsFavourite() == 1)
                            ? R.drawable.fav_button_clicked
                            : R.drawable.fav_button_default
            );
            favButton.setOnClickListener((v) -> onFavouriteClick(product, v));
        }

        List<ProductMedia> productMediaList = product.getMediaList();
        // The main image is appended to the list held by the product and then ordered by
        // ProductMedia's natural ordering before the pager is built.
        if (!TextHelper.isNullOrBlank(product.getProductImage())) {
            ProductMedia defaultImage = new ProductMedia().getDefaultImage(product.getProductImage());
            productMediaList.add(defaultImage);
        }

        Collections.sort(productMediaList);
        setUpMediaViewPager(productMediaList);

        if (TextHelper.isNullOrBlank(product.getProductDescription())) {
            productDescriptionLabel.setVisibility(View.GONE);
        } else {
            productDescriptionLabel.setVisibility(View.VISIBLE);
            productDescriptionLabel.setText(TextHelper.toSpanned(product.getProductDescription()));
            productDescriptionLabel.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Logged-out users see no prices. When logged in, the offer labels are not forced visible
        // here; updatePriceLabels decides them.
        if (!DCApplication.getSessionManager().isLoggedIn()) {
            productAmountLabel.setVisibility(View.GONE);
            productAmountMRPLabel.setVisibility(View.GONE);
            productOfferAmountLabel.setVisibility(View.GONE);
            productOfferPriceLabel.setVisibility(View.GONE);
            unitMRP.setVisibility(View.GONE);
            unitPrice.setVisibility(View.GONE);
        } else {
            productAmountLabel.setVisibility(View.VISIBLE);
            productAmountMRPLabel.setVisibility(View.VISIBLE);
            // Made visible here, but updatePriceLabels may hide it again when the unit count is 1
            // or less.
            unitMRP.setVisibility(View.VISIBLE);
            updatePriceLabels(GlobalState.isFeatureFlagEnabled());

            // The double-tap toggle is offered only when the session does not hide offer prices
            // and the product has one.
            if (!DCApplication.getSessionManager().isOfferPriceHidden() && product.isOfferPriceAvailable()) {
                setupPriceToggle();
            }
        }

        if (product.isValidPackingPhy()) {
            unitSize.setVisibility(View.VISIBLE);
            unitSize.setText(String.format("Unit Size: %s %s", product.getPackingUnitPhyValue(), product.getPackingUnitPhyBase()));
        } else {
            unitSize.setVisibility(View.GONE);
        }

        if (product.isValidPackingUnitType()) {
            unitType.setVisibility(View.VISIBLE);
            unitType.setText(String.format("Unit Type: %s", product.getPackagingUnitType()));
        } else {
            unitType.setVisibility(View.GONE);
        }

        if (TextHelper.isNullOrBlank(product.getPackingSIze()) || TextHelper.isNullOrBlank(product.getBaseUnit())) {
            packingInfoText.setVisibility(View.GONE);
            packingInfoTextLine1.setVisibility(View.GONE);
            packingInfoTextLine2.setVisibility(View.GONE);
            packingInfoTextLine3.setVisibility(View.GONE);
        } else {
            packingInfoText.setVisibility(View.VISIBLE);
            // The dividers are shown only when some unit row above is visible, so the packing line
            // never sits between bare dividers.
            if (
                    (unitMRP.getVisibility() == View.GONE) &&
                            (unitPrice.getVisibility() == View.GONE) &&
                            (unitType.getVisibility() == View.GONE) &&
                            (unitSize.getVisibility() == View.GONE)
            ) {
                packingInfoTextLine1.setVisibility(View.GONE);
                packingInfoTextLine2.setVisibility(View.GONE);
                packingInfoTextLine3.setVisibility(View.GONE);
            } else {
                packingInfoTextLine1.setVisibility(View.VISIBLE);
                packingInfoTextLine2.setVisibility(View.VISIBLE);
                packingInfoTextLine3.setVisibility(View.VISIBLE);
            }

            String packingInfo = String.format("%s %s", product.getPackingSIze(), product.getBaseUnit());
            // Example: size "500", base "g" and 12 units give "Packing Info: 500 g (12 Units)".
            if (product.isValidPackingUnit()) {
                packingInfo = String.format("%s (%s Units)", packingInfo, product.getPackagingUnit());
            }
            packingInfoText.setText(String.format("Packing Info: %s", packingInfo));
        }

        if (product.hasPriceDescription()) {
            priceDescriptionLabel.setText(Html.fromHtml(product.getPricingDescription()));
            priceDescriptionLabel.setMovementMethod(LinkMovementMethod.getInstance());
            priceDescriptionLabel.setVisibility(View.VISIBLE);
            pricingInfoTextLine1.setVisibility(View.VISIBLE);
            packingInfoTextLine3.setVisibility(View.VISIBLE);
        } else {
            priceDescriptionLabel.setVisibility(View.GONE);
            pricingInfoTextLine1.setVisibility(View.GONE);
        }

        // An in-stock flag of 0 always hides the cart button; otherwise the button needs a
        // non-blank distributor id.
        if (product.getInStock() == 0) {
            productStockLabel.setText("Out of stock");
            productStockLabel.setTextColor(redColor);
            addToCartButton.setVisibility(View.GONE);
        } else {
            productStockLabel.setText("In stock");
            productStockLabel.setTextColor(greenColor);
            if (TextHelper.isNullOrBlank(distId)) {
                addToCartButton.setVisibility(View.GONE);
            } else {
                addToCartButton.setVisibility(View.VISIBLE);
            }
        }

        if (product.getProductAttributeList().isEmpty()) {
            attributesRecyclerView.setVisibility(View.GONE);
        } else {
            attributesRecyclerView.setVisibility(View.VISIBLE);
            attributesAdapter.replaceAttributes(product.getProductAttributeList());
        }
        // Seeds the shared store only once, so variant reloads keep the first product's variation
        // list.
        if (variationStore.getVariations() == null || variationStore.getVariations().isEmpty()) {
            variationStore.setVariations(product.getSkuVariations());
        }
        updateSkuVariants(product.getSKUAttributes());
        updateSchemes(product.getSchemes());
    }

    /**
     * Public entry point, also used when switching variants; the requested skuId is passed on so
     * recommendations are fetched for the same id.
     */
    public void loadProductDetail(String skuId) {
        final ProductDetailRequest request = new ProductDetailRequest();
        request.setSkuId(skuId);
        request.setDistId(distId);
        CatalogueApi.loadProductDetail(
                getContext(), request,
                (error, result) -> onProductLoaded(skuId, error, (GenericResponse<ProductResponse>) result)
        );
    }

    /**
     * Ignores taps before a product has loaded. Several packaging options open the variation
     * sheet; otherwise the cart lookup runs on an AsyncTask thread and selectQuantity follows on
     * the UI thread.
     */
    @OnClick
    void handleClickEvent(View view) {
        if (view.getId() == R.id.product_description_select_qty_button) {
            if (product == null) {
                return;
            }
            if (product.getPackagingOptions().size() > 1) {
                SkuVariationSheet.Launcher.show(
                        getContext(),
                        ViewType.CATALOGUE,
                        distId,
                        product.getPackagingOptionAsSKU(),
                        null);
            } else {
                AsyncTask.execute(this::fetchCartForSelection);
            }
        }
    }

    /**
     * Re-reads the cart for the button and redraws the recommended rows, for example after cart
     * changes made elsewhere.
     */
    public void refreshView() {
        updateCartButtonState();
        if (recommendedAdapter != null) {
            recommendedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listener for the quantity sheet; after a change it refreshes the cart button and redraws any
     * recommended row with the same SKU as the product on screen.
     */
    static class CartUpdateCallback implements ValueListener {
        final ProductDescriptionView view;

        CartUpdateCallback(ProductDescriptionView view) {
            this.view = view;
        }

        /**
         * Compares SKU ids so that only rows for the product on screen are redrawn; it returns
         * null because it stands in for a Kotlin function returning Unit.
         */
        private Unit updateCartItemAt(Integer index, final ProductResponse product) {
            if (product.getSkuId().equals(view.product.getSkuId())) {
                view.recommendedAdapter.notifyItemChanged(index);
                AppLogger.logInfo(TAG, "onItemUpdateToCart 40: " + index);
            }
            return null;
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onValueChanged(double value) {
            view.updateCartButtonState();
            // Guarded because the adapter reference is null until setupRecommendedList has run.
            if (view.recommendedAdapter != null) {
                CollectionsKt.forEachIndexed(
                        view.recommendedAdapter.getCurrentList(),
                        this::updateCartItemAt
                );
            }
        }
    }
}
