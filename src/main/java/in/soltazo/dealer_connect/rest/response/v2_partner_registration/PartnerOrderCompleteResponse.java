/*
 * Holds the earned_points count returned when an order completes; it reads as 0 if the key is
 * absent.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import com.google.gson.annotations.SerializedName;

public class PartnerOrderCompleteResponse {

    @SerializedName("earned_points")
    private int earnedPoints;

    public int getEarnedPoints() {
        return earnedPoints;
    }
}
