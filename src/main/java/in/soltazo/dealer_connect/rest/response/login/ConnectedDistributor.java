/*
 * One distributor linked to the logged-in dealer, as Gson reads it from the connected_distributers
 * array. Strings are exposed through TextHelper.trimOrEmpty and ids as raw ints. LoginResponse
 * filters and orders these by isActive and matches them by getDistID.
 */
package in.soltazo.dealer_connect.rest.response.login;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class ConnectedDistributor {
    @SerializedName("active")
    private int active;

    @SerializedName("dealer_code")
    private String dealerCode;

    @SerializedName("depo_id")
    private int depoID;

    @SerializedName("distributer_id")
    private int distID;

    @SerializedName("email")
    private String email;

    @SerializedName("firm_name")
    private String firmName;

    @SerializedName("gst")
    private String gst;

    @SerializedName("legacy_code")
    private String legacyCode;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("pan")
    private String pan;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("route_id")
    private int routeID;


    public String getDealerCode() {
        return TextHelper.trimOrEmpty(dealerCode);
    }

    public String getEmail() {
        return TextHelper.trimOrEmpty(email);
    }

    public String getFirmName() {
        return TextHelper.trimOrEmpty(firmName);
    }

    public String getGst() {
        return TextHelper.trimOrEmpty(gst);
    }

    public String getLegacyCode() {
        return TextHelper.trimOrEmpty(legacyCode);
    }

    public String getMobile() {
        return TextHelper.trimOrEmpty(mobile);
    }

    public String getOwnerName() {
        return TextHelper.trimOrEmpty(ownerName);
    }

    public String getPan() {
        return TextHelper.trimOrEmpty(pan);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    /**
     * Returns a boxed Boolean built from a comparison, so it is never null. LoginResponse sorts
     * with its compareTo, so true (active == 1) ranks above false, and any value other than 1
     * counts as inactive.
     */
    public Boolean isActive() {
        return active == 1;
    }

    public int getDepoID() {
        return depoID;
    }

    /**
     * The identity key LoginResponse uses to match distributors across list refreshes.
     */
    public int getDistID() {
        return distID;
    }

    public int getRouteID() {
        return routeID;
    }
}
