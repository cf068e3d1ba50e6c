/*
 * Handles product-row callbacks from the catalogue's products adapter: cart changes, opening a
 * product, and adding or removing favourites. Cart changes are posted to the view's UI thread.
 * They are then matched against the adapter's current list by SKU, or by parent SKU when one is
 * given, to clear, refresh or fetch the recommended items shown under rows. Favourite calls go to
 * CatalogueApi and, on success, flip the product's favourite flag and redraw the list. It reads
 * productsAdapter and distId from the view on each call, so an adapter replaced by a distributor
 * switch is picked up.
 */
package in.soltazo.dealer_connect.main.catalogue.lime.mvvm;

import android.util.Pair;

import app.callbacks2.CartActionListener;

import app.util3.AppLogger;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.rest.request.FavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest;
import in.soltazo.dealer_connect.rest.response.FavResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProductListResponse;
import in.soltazo.dealer_connect.rest.response.ProductResponse;

import java.util.ArrayList;
import java.util.List;

import api.CatalogueApi;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.navigation.Navigation;

import app.navigation4.CatalogueNavDirections;

/**
 * Package-private; LimeCatalogueView creates it only for the non-partner products adapter.
 */
class ProductActionHandler implements CartActionListener {

    final LimeCatalogueView catalogueView;

    ProductActionHandler(LimeCatalogueView catalogueView) {
        this.catalogueView = catalogueView;
    }

    @Override
    public void onCartUpdated(String itemAction, String skuId, int qty, String parentSku) {
        // Posting runs the update on the view's UI thread, where adapter notifications are made.
        catalogueView.post(() -> onCartItemUpdated(itemAction, skuId, qty, parentSku));
    }


    private void onCartItemUpdated(String itemAction, String skuId, int qty, String parentSku) {
        AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 00: " + itemAction + " " + skuId + " " + qty + " " + parentSku);
        // Actions other than ADD, UPDATE and REMOVE are ignored.
        if (itemAction.equals("ADD") || itemAction.equals("UPDATE")) {
            // A one-element array lets the lambda set a flag. It ends true when a row for skuId
            // already has recommendations, which skips the fetch.
            boolean[] recommendedUpdated = new boolean[]{false};
            // A variant is looked up by its parent: skuId S9 with parentSku P1 searches the rows
            // for P1.
            String lookupSku = TextHelper.isNullOrBlank(parentSku) ? skuId : TextHelper.trimOrEmpty(parentSku);
            if (catalogueView.productsAdapter.getCurrentList() == null) {
                return;
            }
            CollectionsKt.forEachIndexed(catalogueView.productsAdapter.getCurrentList(), (index, item) -> updateRecommendedForSku(lookupSku, skuId,
                    recommendedUpdated, itemAction, (Integer) index, (ProductResponse) item));

            // Only an ADD with no existing recommendations sends a request; UPDATE never fetches.
            if (!recommendedUpdated[0] && itemAction.equals("ADD")) {
                GetRecommendedItemRequest request = new GetRecommendedItemRequest();
                request.setSkuId(skuId);
                request.setDistId(catalogueView.distId);
                CatalogueApi.loadRecommendedItems(request, (apiError, response) -> onRecommendedItemsLoaded(skuId, apiError, (GenericResponse<ProductListResponse>) response));
            }
        } else if (itemAction.equals("REMOVE")) {
            // Here only a null or empty parent falls back to skuId; a parent made of spaces is
            // used as it is.
            String removedSkuId = (parentSku == null || parentSku.isEmpty()) ? skuId : parentSku;
            if (catalogueView.productsAdapter != null) {
                if (catalogueView.productsAdapter.getCurrentList() == null) {
                    return;
                }
                for (int index = 0; index < catalogueView.productsAdapter.getCurrentList().size(); index++) {
                    ProductResponse product = (ProductResponse) catalogueView.productsAdapter.getCurrentList().get(index);
                    // The scan ends at the first null entry, leaving any later rows untouched.
                    if (product == null) {
                        return;
                    }
                    // The row for the removed product loses its recommendations and is redrawn.
                    if (product.getSkuId().equals(removedSkuId)) {
                        product.setFetchingRecommendedItems(false);
                        product.setRecommendedItems(new ArrayList<>());
                        catalogueView.productsAdapter.notifyItemChanged(index);
                        AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 40: " + index);
                    } else if (!product.getRecommendedItems().isEmpty()) {
                        List<ProductResponse> items = product.getRecommendedItems();

                        {
                            int childIndex = -1;
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSkuId().equals(removedSkuId)) {
                                    childIndex = i;
                                    break;
                                }
                            }
                            if (childIndex >= 0) {
                                // Notifies with a payload pair naming the child position, instead
                                // of a full rebind of the row.
                                catalogueView.productsAdapter.notifyItemChanged(index, new kotlin.Pair<>("update_sub_list", childIndex));
                                AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 41: " + index);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * An error or empty result still applies an empty list, so matching rows stop showing a fetch
     * in progress.
     */
    private void onRecommendedItemsLoaded(String skuId, Pair<String, String> apiError, GenericResponse<ProductListResponse> resp) {
        List<ProductResponse> items = new ArrayList<>();
        if (apiError == null && resp.getData() != null && !resp.getData().getProductResponseList().isEmpty()) {
            items = resp.getData().getProductResponseList();
        }
        if (catalogueView.productsAdapter.getCurrentList() == null) {
            return;
        }
        // Copied to an effectively final local so the lambda can capture it.
        List<ProductResponse> itemsSnapshot = items;
        CollectionsKt.forEachIndexed(catalogueView.productsAdapter.getCurrentList(), (index, product) -> applyRecommendedItems(skuId, itemsSnapshot, (Integer) index, (ProductResponse) product));
    }

    /**
     * Every row whose SKU equals the requested skuId receives the same list.
     */
    private Unit applyRecommendedItems(String skuId, List items, Integer index, ProductResponse product) {
        if (product != null && product.getSkuId().equals(skuId)) {
            product.setFetchingRecommendedItems(false);
            product.setRecommendedItems(items);
            catalogueView.productsAdapter.notifyItemChanged(index);
            AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 20: " + index);
        }
        return null;
    }

    /**
     * There are three cases. If the row is the parent of a changed variant, its recommendations
     * are cleared. If the row is skuId itself with recommendations, the flag is set. If a
     * recommended child matches, ADD clears the row, UPDATE refreshes only that child, and a row
     * equal to skuId sets the flag.
     */
    private Unit updateRecommendedForSku(String lookupSku, String skuId, boolean[] recommendedUpdated, String itemAction, Integer index, ProductResponse item) {
        if (item == null) {
            return null;
        }
        if (item.getSkuId().equals(lookupSku)) {
            if (!item.getSkuId().equals(skuId)) {
                item.setFetchingRecommendedItems(false);
                item.setRecommendedItems(new ArrayList<>());
                catalogueView.productsAdapter.notifyItemChanged(index);
                AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 40: " + index);
            } else if (!item.getRecommendedItems().isEmpty()) {
                recommendedUpdated[0] = true;
            }
            AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 400: " + index);
        }
        // If it's a sublist entry, we need to update the recommended items
        else if (!item.getRecommendedItems().isEmpty()) {
            int childIndex = CollectionsKt.indexOfFirst(item.getRecommendedItems(), it -> matchesSku(lookupSku, (ProductResponse) it));
            if (childIndex >= 0) {
                if (!item.getSkuId().equals(skuId)) {
                    if (itemAction.equals("ADD")) {
                        item.setFetchingRecommendedItems(false);
                        item.setRecommendedItems(new ArrayList<>());
                        catalogueView.productsAdapter.notifyItemChanged(index);
                        AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 41: " + childIndex);
                    } else {
                        catalogueView.productsAdapter.notifyItemChanged(index, new kotlin.Pair<>("update_sub_list", childIndex));
                        AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 410: " + childIndex);
                    }
                } else {
                    recommendedUpdated[0] = true;
                }
                AppLogger.logInfo("LimeCatalogueView", "onItemUpdateToCart 411: " + index);
            }
        }
        return null;
    }

    /**
     * Returns a boxed Boolean for the predicate that Kotlin's indexOfFirst takes.
     */
    private static Boolean matchesSku(String lookupSku, ProductResponse it) {
        return Boolean.valueOf(it.getSkuId().equals(lookupSku));
    }

    /**
     * Opens product details for the SKU with the current distributor; navigation failures are only
     * printed.
     */
    @Override
    public void onMessage(String skuId) {
        try {
            Navigation.findNavController(catalogueView)
                    .navigate(CatalogueNavDirections.toProductDescription(skuId, catalogueView.distId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a remove-favourite request for favouriteId. On success the product is marked not
     * favourite and takes the favourite id returned in the response.
     */
    @Override
    public void onQuantityChanged(int favouriteId, ProductResponse favProductQty) {
        RemoveFavouriteSkuRequest request = new RemoveFavouriteSkuRequest();
        request.setFavouriteId(favouriteId);

        CatalogueApi.removeFavourite(catalogueView.getContext(), request,
                (apiError, response) -> onFavouriteRemoved(favProductQty, apiError, (GenericResponse<FavResponse>) response));
    }

    /**
     * Failures and empty responses leave the product and the list unchanged, with no message.
     */
    private void onFavouriteRemoved(ProductResponse favProductQty, Pair<String, String> apiError, GenericResponse<FavResponse> result) {
        if (apiError == null && result != null && result.getData() != null) {
            favProductQty.setIsFavourite(0);
            favProductQty.setFavouriteId(result.getData().getFavouriteId());
            catalogueView.productsAdapter.notifyDataSetChanged();
            ToastUtils.showShortToast("Product removed from favourites");
        }
    }

    /**
     * Adds the SKU to favourites for the current distributor; onFavouriteAdded marks the product
     * on success.
     */
    @Override
    public void onProductChanged(String sku, ProductResponse product) {
        FavouriteSkuRequest request = new FavouriteSkuRequest();
        request.setSkuId(sku);
        request.setDistId(catalogueView.distId);

        CatalogueApi.addFavourite(catalogueView.getContext(), request,
                (apiError, response) -> onFavouriteAdded(product, apiError, (GenericResponse<FavResponse>) response));
    }

    private void onFavouriteAdded(ProductResponse product, Pair<String, String> apiError, GenericResponse<FavResponse> result) {
        if (apiError == null && result != null && result.getData() != null) {
            product.setIsFavourite(1);
            product.setFavouriteId(result.getData().getFavouriteId());
            // The whole list is redrawn, since the product's row position is not known here.
            catalogueView.productsAdapter.notifyDataSetChanged();
            ToastUtils.showShortToast("Product added to your favourites");
        }
    }

}
