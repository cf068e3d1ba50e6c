package in.soltazo.dealer_connect.models.firebase_rc;

import k9.c_2;

/**
 * Name :  Class to parse Root Object from FireBase Remote config key
 */
public class FirebaseServerStatus {

    /**
     * Unset fields default to null for the strings and false for the restrict flag.
     */
    @c_2("restrict_msg")
    private String message;
    @c_2("restrict_access")
    private boolean isRestrictAccess;
    @c_2("restrict_access_by_client")
    private String restrictAccessByClient;

    /**
     * All accessors are final, so subclasses cannot change how these values are read or written.
     */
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
