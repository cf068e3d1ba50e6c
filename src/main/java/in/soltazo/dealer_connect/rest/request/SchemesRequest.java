/*
 * Asks for the schemes that apply to a cart: the cart lines, a dist_id, an order type, the scheme
 * ids already chosen or existing, and an optional SKU id.
 */
package in.soltazo.dealer_connect.rest.request;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SchemesRequest {
    /**
     * Null until setCartList is called.
     */
    @SerializedName("order_details")
    private List<SchemeCart> cartList;

    @SerializedName("dist_id")
    private String distId;

    /**
     * Defaults to 1 when setOrderType is never called.
     */
    @SerializedName("order_type")
    private int orderType = 1;

    /**
     * Both scheme lists start empty and their getters return the live list, so callers can add ids
     * in place.
     */
    @SerializedName("selected_scheme")
    private ArrayList<Integer> selectedSchemes = new ArrayList<>();

    @SerializedName("existing_scheme")
    private ArrayList<Integer> existingSchemes = new ArrayList<>();

    /**
     * Package-private, unlike the other fields, and 0 until set; Gson serializes it either way.
     */
    @SerializedName("sku_id")
    int skuId = 0;

    public List<SchemeCart> getCartList() {
        return cartList;
    }

    public ArrayList<Integer> getExistingSchemes() {
        return existingSchemes;
    }

    public ArrayList<Integer> getSelectedSchemes() {
        return selectedSchemes;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setCartList(List<SchemeCart> cartList) {
        this.cartList = cartList;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setExistingSchemes(ArrayList<Integer> existingSchemes) {
        this.existingSchemes = existingSchemes;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSelectedSchemes(ArrayList<Integer> selectedSchemes) {
        this.selectedSchemes = selectedSchemes;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }



}
