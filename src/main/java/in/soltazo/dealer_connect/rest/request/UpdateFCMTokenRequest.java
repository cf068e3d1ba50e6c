/*
 * Registers a device's Firebase Cloud Messaging token with the server, together with the device
 * id, mobile number, an int source type and a version string.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class UpdateFCMTokenRequest {

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("fcm_token")
    private String fcmToken;

    @SerializedName("mobile")
    private String mobileNumber;

    /**
     * An int code, 0 until setSourceType is called; the strings stay null until set.
     */
    @SerializedName("source_type")
    private int sourceType;

    @SerializedName("version")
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
