/*
 * Wraps a list of EditOrderDetails under sku_check; the list is null until setSkuAvailability
 * supplies one.
 */
package in.soltazo.dealer_connect.rest.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SKUAvailabilityRequest {

    @SerializedName("sku_check")
    private List<EditOrderDetails> skuAvailability;

    public void setSkuAvailability(List<EditOrderDetails> skuAvailability) {
        this.skuAvailability = skuAvailability;
    }
}
