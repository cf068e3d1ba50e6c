package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

/**
 * The string fields start as null and sourceType starts at 0. Each setter stores its value exactly
 * as given.
 */
public class UpdateFCMTokenRequest {

    @JsonKey("device_id")
    private String deviceId;

    @JsonKey("fcm_token")
    private String fcmToken;

    /**
     * The phone number is carried under the "mobile" key.
     */
    @JsonKey("mobile")
    private String mobileNumber;

    @JsonKey("source_type")
    private int sourceType;

    @JsonKey("version")
    private String version;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
