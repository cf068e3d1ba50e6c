/*
 * Holds the email, owner name and date of birth sent in a profile update; each field stays null
 * until its setter runs, and the getters return the values exactly as set.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Keys as in the profile the server sends back (ProfileData).
 */
public class UpdateProfileRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("owner_name")
    private String ownerName;

    /**
     * Kept as plain text; this class neither parses nor checks the date format.
     */
    @SerializedName("dob")
    private String dob;

    public String getEmail() {
        return email;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
