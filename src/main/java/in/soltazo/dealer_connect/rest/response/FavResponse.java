/*
 * Maps favourite_id and is_favourite from JSON to two ints, each with a matching getter and
 * setter. A key that is absent leaves its field at 0.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class FavResponse {

    @SerializedName("favourite_id") private int favouriteId;

    public int getFavouriteId() {
        return favouriteId;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setFavouriteId(int favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    @SerializedName("is_favourite") private int isFavourite;
}
