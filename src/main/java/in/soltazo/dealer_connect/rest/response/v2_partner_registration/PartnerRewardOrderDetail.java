/*
 * Gson model pairing one partner reward order's OrderData with its ord_line items.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import in.soltazo.dealer_connect.rest.response.OrdLineItem;
import in.soltazo.dealer_connect.rest.response.OrderData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartnerRewardOrderDetail {

    @SerializedName("order_data")
    private OrderData orderData;

    @SerializedName("ord_line")
    private List<OrdLineItem> ordLine = new ArrayList<>();

    /**
     * Returns the list itself, so changes made by callers show here; an explicit JSON null makes
     * it null.
     */
    public List<OrdLineItem> getOrdLine() {
        return ordLine;
    }

    public OrderData getOrderData() {
        return orderData;
    }
}
