/*
 * Maps a page of reward product items and the server's total_records count. Both initializers
 * apply only when the JSON omits their keys.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartnerRewardCategoryResponse {


    @SerializedName("data")
    private List<PartnerRewardProductItem> partnerRewardProductItems = new ArrayList<>();

    @SerializedName("total_records")
    private int totalRecords = 0;

    /**
     * Returns the live list without a null guard, so an explicit "data": null in the response
     * reaches callers as null.
     */
    public List<PartnerRewardProductItem> getPartnerRewardProductItems() {
        return partnerRewardProductItems;
    }

    public int getTotalRecords() {
        return totalRecords;
    }
}
