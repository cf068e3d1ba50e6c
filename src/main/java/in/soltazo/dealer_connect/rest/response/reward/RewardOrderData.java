/*
 * Gson model of an order's sku_schemes list; getSkuSchemes never returns null, handing back a new
 * empty list when the field is null.
 */
package in.soltazo.dealer_connect.rest.response.reward;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardOrderData {

    @SerializedName("sku_schemes")
    public List<SkuScheme> skuSchemes = new ArrayList<>();

    public List<SkuScheme> getSkuSchemes() {
        return skuSchemes == null ? new ArrayList<>() : skuSchemes;
    }
}
