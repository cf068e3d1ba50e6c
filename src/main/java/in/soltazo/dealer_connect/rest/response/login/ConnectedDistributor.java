package in.soltazo.dealer_connect.rest.response.login;

import app.util3.TextHelper;

import json.JsonKey;

/**
 * One distributor linked to the logged-in dealer, as listed under connected_distributers.
 */
public class ConnectedDistributor {
    @JsonKey("active")
    private int active;

    @JsonKey("dealer_code")
    private String dealerCode;

    @JsonKey("depo_id")
    private int depoID;

    /**
     * The key keeps the server's spelling "distributer_id". Changing it leaves distID at 0, which
     * breaks the selected-distributor matching in LoginResponse.
     */
    @JsonKey("distributer_id")
    private int distID;

    @JsonKey("email")
    private String email;

    @JsonKey("firm_name")
    private String firmName;

    @JsonKey("gst")
    private String gst;

    @JsonKey("legacy_code")
    private String legacyCode;

    @JsonKey("mobile")
    private String mobile;

    @JsonKey("owner_name")
    private String ownerName;

    @JsonKey("pan")
    private String pan;

    @JsonKey("profile_img")
    private String profileImg;

    @JsonKey("route_id")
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
     * Returns a boxed Boolean so LoginResponse can sort with compareTo. It is never null, being
     * autoboxed from a comparison. Only active == 1 counts.
     */
    public Boolean isActive() {
        return active == 1;
    }

    public int getDepoID() {
        return depoID;
    }

    public int getDistID() {
        return distID;
    }

    public int getRouteID() {
        return routeID;
    }
}
