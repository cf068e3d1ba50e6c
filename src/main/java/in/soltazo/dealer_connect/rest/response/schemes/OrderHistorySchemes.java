/*
 * Groups the schemes of a past order into three lists: per-SKU lines, order-level schemes and
 * bundled schemes. Both the order and bundled lists hold ApplicableSchemes items rather than
 * OrderSchemes or BundledSchemes. No list has an initializer, so each is null when its key is
 * absent from the JSON.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderHistorySchemes {

    @SerializedName("sku_schemes")
    private List<OrderSkuSchemes> skuSchemes;

    @SerializedName("order_schemes")
    private List<ApplicableSchemes> orderSchemes;

    @SerializedName("bundled_schemes")
    private List<ApplicableSchemes> bundledSchemes;

    public List<ApplicableSchemes> getBundledSchemes() {
        return bundledSchemes;
    }

    public List<ApplicableSchemes> getOrderSchemes() {
        return orderSchemes;
    }

    public List<OrderSkuSchemes> getSkuSchemes() {
        return skuSchemes;
    }

    public void setBundledSchemes(List<ApplicableSchemes> bundledSchemes) {
        this.bundledSchemes = bundledSchemes;
    }

    public void setOrderSchemes(List<ApplicableSchemes> orderSchemes) {
        this.orderSchemes = orderSchemes;
    }

    public void setSkuSchemes(List<OrderSkuSchemes> skuSchemes) {
        this.skuSchemes = skuSchemes;
    }
}
