package in.soltazo.dealer_connect.rest.response;

import json.JsonKey;

/**
 * Account entry. The getters return fields unmodified, so any string may be null.
 */
public class SwitchAccountResponse {
    @JsonKey("id") private String id;
    @JsonKey("client_id") private int clientId;
    @JsonKey("mobile") private String mobile;
    @JsonKey("email") private String email;
    @JsonKey("client_name") private String clientName;
    @JsonKey("dealer_code") private String dealerCode;
    @JsonKey("uuid") private String uuid;
    @JsonKey("owner_name") private String ownerName;
    @JsonKey("client_logo") private String clientLogo;
    @JsonKey("firm_name") private String firmName;
    /**
     * isDefault and isRegistered are ints, not booleans, so compare them as numbers.
     */
    @JsonKey("isDefault") private int isDefault;
    @JsonKey("isRegistered") private int isRegistered;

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
