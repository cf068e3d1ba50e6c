package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import java.util.ArrayList;

import k9.JsonKey;

/**
 * One page of partner profiles plus a total count. The list holds PartnerProfileData, not
 * PartnerAccount. totalRecords is read on its own and never checked against the list size.
 */
public class PartnerAccountResponse {


    @JsonKey("total_records")
    private int totalRecords;

    @JsonKey("data")
    private ArrayList<PartnerProfileData> partnerAccounts = new ArrayList<>();

    /**
     * Returns the stored list with no null fallback, unlike GetPartnerTypesResponse.
     */
    public ArrayList<PartnerProfileData> getPartnerAccounts() {
        return partnerAccounts;
    }

    public int getTotalRecords() {
        return totalRecords;
    }
}
