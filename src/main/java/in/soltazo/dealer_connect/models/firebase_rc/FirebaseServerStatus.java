/*
 * Carries the access restriction settings read from a remote config value: Gson maps restrict_msg,
 * restrict_access and restrict_access_by_client onto the three fields, and the final accessors
 * expose them unchanged.
 */
package in.soltazo.dealer_connect.models.firebase_rc;

import com.google.gson.annotations.SerializedName;

/**
 * Name :  Class to parse Root Object from FireBase Remote config key
 */
public class FirebaseServerStatus {

    @SerializedName("restrict_msg")
    private String message;
    /**
     * Gson writes this field straight from restrict_access, so a missing key leaves it false; the
     * setter's name differs from the field's name without affecting parsing.
     */
    @SerializedName("restrict_access")
    private boolean isRestrictAccess;
    @SerializedName("restrict_access_by_client")
    private String restrictAccessByClient;

    public final String getMessage() {
        return message;
    }

    public final String getRestrictAccessByClient() {
        return restrictAccessByClient;
    }

    public final boolean isRestrictAccess() {
        return isRestrictAccess;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setRestrictAccess(boolean restrictAccess) {
        isRestrictAccess = restrictAccess;
    }

    public final void setRestrictAccessByClient(String restrictAccessByClient) {
        this.restrictAccessByClient = restrictAccessByClient;
    }
}
