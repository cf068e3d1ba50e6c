/*
 * TURNS ROW ACTIONS FROM THE FAVOURITES LIST INTO SERVER CALLS AND NAVIGATION. A QUANTITY CHANGE
 * SENDS A REMOVE-FAVOURITE REQUEST AND, ON A SUCCESSFUL REPLY, RELOADS THE FRAGMENT'S PAGED DATA.
 * A MESSAGE OPENS THE PRODUCT DESCRIPTION. THE FRAGMENT'S ADAPTER, VIEW MODEL AND DISTRIBUTOR ID
 * ARE READ THROUGH ITS STATIC ACCESSORS.
 */
package in.soltazo.dealer_connect.main.favourite;

import android.util.Pair;
import android.view.View;

import app.callbacks2.CartActionListener;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProductResponse;

import api.CatalogueApi;

import androidx.navigation.Navigation;

// CART ACTION LISTENER
class FavouriteActionHandler implements CartActionListener {

    final FavouriteProductFragment fragment;
    final View view;

    FavouriteActionHandler(FavouriteProductFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * DOES NOTHING, AS DOES onProductChanged.
     */
    @Override
    public void onCartUpdated(String skuId, String orderId, int quantity, String cartId) {
    }

    // REMOVES THE PRODUCT FROM FAVOURITES
    @Override
    public void onQuantityChanged(int quantity, ProductResponse product) {

        RemoveFavouriteSkuRequest removeFavouriteSkuRequest = new RemoveFavouriteSkuRequest();
        // THE INT PASSED AS quantity IS USED AS THE FAVOURITE ID.
        removeFavouriteSkuRequest.setFavouriteId(quantity);
        CatalogueApi.removeFavourite(fragment.getContext(), removeFavouriteSkuRequest, (error, response) -> onFavouriteRemoved(error, ((GenericResponse) response)));
    }

    private void onFavouriteRemoved(Pair error, GenericResponse product) {

        // SUCCESS MEANS ONLY A NULL ERROR WITH A RESPONSE THAT CARRIES NON-NULL DATA. ANY OTHER
        // OUTCOME IS IGNORED WITHOUT A MESSAGE.
        if (error == null) {
            if (product != null) {
                if (product.getData() != null) {
                    ToastUtils.showShortToast("Product removed from favourites");
                    // INVALIDATING THE DATA SOURCE MAKES THE PAGED LIST RELOAD, SO THE REMOVED ROW
                    // DISAPPEARS.
                    FavouriteProductFragment.getViewModel(fragment).invalidatePages();
                    FavouriteProductFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onProductChanged(String productId, ProductResponse productResponse) {
    }

    // OPENS THE PRODUCT DESCRIPTION FOR THE GIVEN SKU
    @Override
    public void onMessage(String message) {
        try {
            // A NULL SKU OR DISTRIBUTOR ID THROWS IN THE ACTION'S CONSTRUCTOR. THAT, LIKE A
            // MISSING NAV CONTROLLER, ENDS IN THE CATCH BELOW.
            Navigation.findNavController(view)
                    .navigate(ProductDescriptionDirections
                            .toProductDescription(message, FavouriteProductFragment.getDistributorId(fragment)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
