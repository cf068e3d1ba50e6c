/*
 * Gson model of a set of partner reward orders plus the server's total_orders count.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PartnerRewardOrderResponse {

    // <editor-fold defaultstate="collapsed" desc="Variables">

    @SerializedName(value = "orders")
    private ArrayList<PartnerRewardOrder> partnerOrders = new ArrayList<>();
    /**
     * Read from the JSON rather than derived from the list, so it need not equal the size of
     * partnerOrders.
     */
    @SerializedName(value = "total_orders")
    private int total_orders;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters">
    public ArrayList<PartnerRewardOrder> getPartnerOrders() {
        return partnerOrders;
    }

    public int getTotal_orders() {
        return total_orders;
    }
    // </editor-fold>

}
