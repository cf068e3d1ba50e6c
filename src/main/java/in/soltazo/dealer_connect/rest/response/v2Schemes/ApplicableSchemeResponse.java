/*
 * Holds the three scheme lists Gson fills from the bundled_schemes, order_schemes and sku_schemes
 * keys, and splits the order schemes by type. getDiscountOrderSchemes and getRewardOrderSchemes
 * divide orderSchemes on a case-insensitive match against INVOICE_REWARD. Between them they place
 * every order scheme exactly once. Each returns a new list, and an empty one when orderSchemes is
 * null, whereas the plain getters return the stored lists and can return null.
 */
package in.soltazo.dealer_connect.rest.response.v2Schemes;

import kotlin.text.StringsKt;

import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;

public final class ApplicableSchemeResponse {

    @SerializedName("bundled_schemes")
    private List<? extends ApplicableSchemes> bundledSchemes;

    @SerializedName("order_schemes")
    private List<? extends ApplicableSchemes> orderSchemes;

    @SerializedName("sku_schemes")
    private List<? extends ApplicableSchemes> skuSchemes;

    public ApplicableSchemeResponse() {
    }

    /**
     * Keeps every order scheme whose type is not INVOICE_REWARD in any letter case. Kotlin's
     * StringsKt.equals accepts a null type and treats it as unequal, so such a scheme ends up
     * here. For types ["invoice_reward", "FLAT"] this returns only the FLAT scheme.
     */
    public final List<ApplicableSchemes> getDiscountOrderSchemes() {
        if (this.orderSchemes != null) {
            return this.orderSchemes.stream()
                    .filter(f -> !StringsKt.equals(f.getType(), "INVOICE_REWARD", true))
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    public final List<ApplicableSchemes> getRewardOrderSchemes() {
        if (this.orderSchemes != null) {
            return this.orderSchemes.stream()
                    .filter(f -> StringsKt.equals(f.getType(), "INVOICE_REWARD", true))
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }


    @Override
    public String toString() {
        return "ApplicableSchemes(bundledSchemes=" + this.bundledSchemes + ", orderSchemes=" + this.orderSchemes + ", skuSchemes=" + this.skuSchemes + ")";
    }

    public final List<ApplicableSchemes> getBundledSchemes() {
        // The cast only narrows the wildcard type; the stored list itself is returned, not a copy.
        return (List<ApplicableSchemes>) this.bundledSchemes;
    }

    public final List<ApplicableSchemes> getOrderSchemes() {
        return (List<ApplicableSchemes>) this.orderSchemes;
    }

    public final List<ApplicableSchemes> getSkuSchemes() {
        return (List<ApplicableSchemes>) this.skuSchemes;
    }

    public final void setBundledSchemes(List<? extends ApplicableSchemes> list) {
        this.bundledSchemes = list;
    }

    public final void setOrderSchemes(List<? extends ApplicableSchemes> list) {
        this.orderSchemes = list;
    }

    public final void setSkuSchemes(List<? extends ApplicableSchemes> list) {
        this.skuSchemes = list;
    }
}
