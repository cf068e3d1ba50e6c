/*
 * Groups the schemes that apply to an order, as Gson fills them from JSON: order-level schemes,
 * bundled schemes and per-SKU schemes, plus counts of the available ones. The order list is split
 * into discount and reward views by a case-insensitive check of each scheme's type against
 * "INVOICE_REWARD".
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public class Schemes {

    @SerializedName("order_schemes")
    private List<ApplicableSchemes> orderSchemes;

    @SerializedName("bundled_schemes")
    private List<ApplicableSchemes> bundledSchemes;

    @SerializedName("sku_schemes")
    private List<SkuSchemes> skuSchemes;

    /**
     * Stays 0 when the JSON omits the key, so getTotalAvailableSchemes still adds up.
     */
    @SerializedName("total_available_bundle_schemes")
    private int total_available_bundle_schemes = 0;

    @SerializedName("total_available_order_schemes")
    private int total_available_order_schemes = 0;

    /**
     * Returns a new empty list when no bundled schemes arrived. Anything added to that empty list
     * is not stored here.
     */
    public List<ApplicableSchemes> getBundledSchemes() {
        if (bundledSchemes == null) {
            return new ArrayList<>();
        }
        else
            return bundledSchemes;
    }

    /**
     * Returns every order scheme whose type is not INVOICE_REWARD in any case. Together with
     * getRewardOrderSchemes, this puts each scheme in exactly one of the two views.
     */
    public List<ApplicableSchemes> getDiscountOrderSchemes() {
        if(orderSchemes == null){
            return new ArrayList<>();
        }
        else{
            // CollectionsKt.filter builds a new list and leaves orderSchemes unchanged. Each
            // element's type must be non-null, because equalsIgnoreCase is called on it. For
            // example, the types DISCOUNT, invoice_reward and INVOICE_REWARD produce [DISCOUNT]
            // here.
            return CollectionsKt.filter(orderSchemes,s -> !s.getType().equalsIgnoreCase("INVOICE_REWARD"));
        }
    }

    public List<ApplicableSchemes> getRewardOrderSchemes() {
        if(orderSchemes == null){
            return new ArrayList<>();
        }
        else{
            // Uses the same type test without the negation. For the types DISCOUNT, invoice_reward
            // and INVOICE_REWARD, this returns both invoice_reward schemes.
            return CollectionsKt.filter(orderSchemes,s-> s.getType().equalsIgnoreCase("INVOICE_REWARD"));
        }
    }

    /**
     * Adds the two server counts together, so 3 bundle schemes and 2 order schemes give 5. It does
     * not count list elements.
     */
    public int getTotalAvailableSchemes() {
        return getTotal_available_bundle_schemes()+getTotal_available_order_schemes();
    }

    @Override
    public String toString() {
        return
                "Schemes{" +
                        "bundled_schemes = '" + bundledSchemes + '\'' +
                        ",order_schemes = '" + orderSchemes + '\'' +
                        ",sku_schemes = '" + skuSchemes + '\'' +
                        "}";
    }

    /**
     * Unlike the filtered getters, this returns the raw field, which is null when the JSON had no
     * order_schemes.
     */
    public List<ApplicableSchemes> getOrderSchemes() {
        return orderSchemes;
    }

    public List<SkuSchemes> getSkuSchemes() {
        return skuSchemes;
    }

    public int getTotal_available_bundle_schemes() {
        return total_available_bundle_schemes;
    }

    public int getTotal_available_order_schemes() {
        return total_available_order_schemes;
    }

    public void setBundledSchemes(List<ApplicableSchemes> bundledSchemes) {
        this.bundledSchemes = bundledSchemes;
    }

    public void setOrderSchemes(List<ApplicableSchemes> orderSchemes) {
        this.orderSchemes = orderSchemes;
    }

    public void setSkuSchemes(List<SkuSchemes> skuSchemes) {
        this.skuSchemes = skuSchemes;
    }

}
