/*
 * Maps a paged list of partner profiles together with the server's total_records count.
 * getPartnerAccounts returns the stored list as it is, and that list is null if the JSON sends
 * "data": null.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PartnerAccountResponse {


    @SerializedName("total_records")
    private int totalRecords;

    @SerializedName("data")
    private ArrayList<PartnerProfileData> partnerAccounts = new ArrayList<>();

    public ArrayList<PartnerProfileData> getPartnerAccounts() {
        return partnerAccounts;
    }

    public int getTotalRecords() {
        return totalRecords;
    }
}
