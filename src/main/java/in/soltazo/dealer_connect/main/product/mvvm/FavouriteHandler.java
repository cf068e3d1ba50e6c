/*
 * Turns the product adapter's listener callbacks into favourite actions and navigation. Adding and
 * removing favourites go through CatalogueApi, and each result callback updates the clicked
 * ProductResponse in place, redraws the whole list through ProductView's adapter and shows a
 * toast. Requests and navigation read the distributor id from the ViewModel's sessionConfig.
 */
package in.soltazo.dealer_connect.main.product.mvvm;

import android.util.Pair;

import app.callbacks2.CartActionListener;

import androidx.navigation.Navigation;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.rest.request.FavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.response.FavResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProductResponse;

import api.CatalogueApi;

import product.ProductFragmentDirections;

class FavouriteHandler implements CartActionListener {
    final ProductView productView;
    final ProductViewModel viewModel;

    FavouriteHandler(ProductView productView, ProductViewModel viewModel) {
        this.productView = productView;
        this.viewModel = viewModel;
    }

    /**
     * Applies the change only when the callback's pair is null and the response carries data. In
     * any other case the item, the list and the toast are left untouched.
     */
    private void onFavouriteAdded(ProductResponse response, Pair pair, GenericResponse<FavResponse> favResponse) {
        if (pair == null && favResponse != null && favResponse.getData() != null) {
            response.setIsFavourite(1);
            response.setFavouriteId(favResponse.getData().getFavouriteId());
            ProductView.getAdapter(productView).notifyDataSetChanged();
            ToastUtils.showShortToast("Product added to your favourites");
        }
    }

    private void onFavouriteRemoved(ProductResponse response, Pair pair, GenericResponse<FavResponse> favResponse) {
        if (pair == null && favResponse != null && favResponse.getData() != null) {
            response.setIsFavourite(0);
            // The favourite id returned by the server is stored even on removal, mirroring the add
            // path.
            response.setFavouriteId(favResponse.getData().getFavouriteId());
            ProductView.getAdapter(productView).notifyDataSetChanged();
            ToastUtils.showShortToast("Product removed from favourites");
        }
    }

    @Override
    public void onCartUpdated(String skuId, String productName, int quantity, String extras) {

    }

    @Override
    public void onQuantityChanged(int favouriteId, ProductResponse response) {
        RemoveFavouriteSkuRequest request = new RemoveFavouriteSkuRequest();
        request.setFavouriteId(favouriteId);
        // The callback's second value is cast to a GenericResponse of FavResponse. The item passed
        // in is the one that gets updated.
        CatalogueApi.removeFavourite(productView.getContext(), request, (pair, favResponse) -> onFavouriteRemoved(response, pair, (GenericResponse<FavResponse>) favResponse));
    }

    @Override
    public void onMessage(String skuId) {
        try {
            // Opens the product description for this SKU under the session's distributor. Any
            // navigation exception is printed and otherwise ignored.
            Navigation.findNavController(productView).navigate(ProductFragmentDirections.actionToProductDescription(skuId, viewModel.sessionConfig.getDistId()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onProductChanged(String skuId, ProductResponse response) {
        FavouriteSkuRequest request = new FavouriteSkuRequest();
        request.setSkuId(skuId);
        // The favourite is tied to the current distributor from sessionConfig.
        request.setDistId(viewModel.sessionConfig.getDistId());
        CatalogueApi.addFavourite(productView.getContext(), request, (pair, favResponse) -> onFavouriteAdded(response, pair, (GenericResponse<FavResponse>) favResponse));
    }
}
