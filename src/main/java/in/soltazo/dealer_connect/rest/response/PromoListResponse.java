/*
 * Gson target for a list of promotions read from "promos", together with the "totalPromos" count
 * sent beside them. The list field holds NotificationResponse items despite its name.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromoListResponse {

    @SerializedName("promos")
    private List<NotificationResponse> productResponseList;

    @SerializedName("totalPromos")
    private int totalPromos;

    public List<NotificationResponse> getProductResponseList() {
        return productResponseList;
    }

    public int getTotalPromos() {
        return totalPromos;
    }
}
