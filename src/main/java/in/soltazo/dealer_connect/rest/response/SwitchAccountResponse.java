/*
 * Describes one account entry as parsed by Gson, with identity, contact, client and firm details.
 * Getters return the raw fields with no trimming or null fallback. A string key missing from the
 * JSON therefore comes back as null, and a missing int key as 0.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class SwitchAccountResponse {
    @SerializedName("id") private String id;
    /**
     * clientId is numeric while the record id is a String, so the two cannot be compared directly.
     */
    @SerializedName("client_id") private int clientId;
    @SerializedName("mobile") private String mobile;
    @SerializedName("email") private String email;
    @SerializedName("client_name") private String clientName;
    @SerializedName("dealer_code") private String dealerCode;
    @SerializedName("uuid") private String uuid;
    @SerializedName("owner_name") private String ownerName;
    @SerializedName("client_logo") private String clientLogo;
    @SerializedName("firm_name") private String firmName;
    /**
     * isDefault and isRegistered arrive as ints, not booleans, so callers test them numerically.
     * An absent key reads as 0.
     */
    @SerializedName("isDefault") private int isDefault;
    @SerializedName("isRegistered") private int isRegistered;

    public int getClientId() {
        return clientId;
    }

    public String getClientLogo() {
        return clientLogo;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsRegistered() {
        return isRegistered;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getUuid() {
        return uuid;
    }
}
