package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import json.JsonKey;

/**
 * Promo list. Items are NotificationResponse despite the getter name, and the list stays null when
 * "promos" is absent.
 */
public class PromoListResponse {

    @JsonKey("promos")
    private List<NotificationResponse> productResponseList;

    @JsonKey("totalPromos")
    private int totalPromos;

    public List<NotificationResponse> getProductResponseList() {
        return productResponseList;
    }

    public int getTotalPromos() {
        return totalPromos;
    }
}
