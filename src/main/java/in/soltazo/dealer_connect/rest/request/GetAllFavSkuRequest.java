package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

/**
 * Adds distId to what PageNumberRequest holds.
 */
public class GetAllFavSkuRequest extends PageNumberRequest {

    @c_2("dist_id")
    private String distId;

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

}
