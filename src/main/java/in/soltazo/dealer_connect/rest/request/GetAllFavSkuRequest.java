/*
 * Adds a dist_id string, with its getter and setter, to the fields inherited from
 * PageNumberRequest.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class GetAllFavSkuRequest extends PageNumberRequest {

    @SerializedName("dist_id")
    private String distId;

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

}
