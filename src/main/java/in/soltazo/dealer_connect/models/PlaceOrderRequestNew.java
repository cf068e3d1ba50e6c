/*
 * Request body for placing an order, serialized with Gson. Each field goes out under its
 * @SerializedName key, alongside whatever EmployeeModel contributes. Apart from
 * getSelectedSchemes, Java code only writes to it: callers fill it through setters and hand it to
 * the serializer.
 */
package in.soltazo.dealer_connect.models;

import in.soltazo.dealer_connect.rest.request.SchemeCart;
import in.soltazo.dealer_connect.rest.response.EmployeeModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderRequestNew extends EmployeeModel {
    @SerializedName("order_details")
    private List<SchemeCart> cartList;
    @SerializedName("selected_scheme")
    private List<Integer> selectedSchemes = new ArrayList<>();
    @SerializedName("order_comments")
    private String orderComment;
    @SerializedName("ship_to")
    private String shipTo; // ship to address
    /**
     * Address ids are long here while PlaceOrderModel keeps them as int, so ids copied across
     * widen without loss.
     */
    @SerializedName("ship_to_id")
    private long shippingAddressId; // ship to address id
    @SerializedName("bill_to")
    private String billingAddress; // bill to address
    @SerializedName("bill_to_id")
    private long billingAddressId; // bill to address id
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("dist_id")
    private String distId;

    public List<Integer> getSelectedSchemes() {
        return selectedSchemes;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingAddressId(long billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public void setCartList(List<SchemeCart> cartList) {
        this.cartList = cartList;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
    }

    public void setSelectedSchemes(List<Integer> selectedSchemes) {
        this.selectedSchemes = selectedSchemes;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setShippingAddressId(long shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
