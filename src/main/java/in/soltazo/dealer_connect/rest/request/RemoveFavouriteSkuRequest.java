package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends back the favourite id that FavResponse and ProductResponse carry under the same key.
 */
public class RemoveFavouriteSkuRequest {

    @SerializedName("favourite_id")
    private int favouriteId;

    public int getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(int favouriteId) {
        this.favouriteId = favouriteId;
    }
}
