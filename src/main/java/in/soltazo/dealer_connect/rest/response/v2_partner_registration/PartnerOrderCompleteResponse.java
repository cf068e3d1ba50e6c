package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import k9.JsonKey;

/**
 * Holds only earned_points, which stays 0 until bound.
 */
public class PartnerOrderCompleteResponse {

    @JsonKey("earned_points")
    private int earnedPoints;

    public int getEarnedPoints() {
        return earnedPoints;
    }
}
