/*
 * Maps a page of partner orders plus the server's total_orders count. The count can exceed the
 * size of the list, so it can serve for paging.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PartnerOrderResponse {

    @SerializedName("total_orders")
    private int total_orders;

    @SerializedName("orders")
    private ArrayList<PartnerOrder> partnerOrders = new ArrayList<>();

    public ArrayList<PartnerOrder> getPartnerOrders() {
        return partnerOrders;
    }

    public int getTotal_orders() {
        return total_orders;
    }
}
