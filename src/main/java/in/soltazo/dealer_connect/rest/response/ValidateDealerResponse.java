/*
 * Holds the dealer validation reply: whether the dealer already exists, has pending registrations
 * or needs an account, an OTP or registration, plus a message, key phrase and token. Because it
 * extends VerifyOTPRequest, Gson also binds fields inherited from that class.
 */
package in.soltazo.dealer_connect.rest.response;

import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;

import com.google.gson.annotations.SerializedName;

public class ValidateDealerResponse extends VerifyOTPRequest {
    /**
     * These three flags are ints, so a missing key reads as 0; the next two flags are booleans
     * that default to false.
     */
    @SerializedName("already_exits") private int alreadyExits;
    @SerializedName("pending_registrations") private int pendingRegistrations;
    @SerializedName("create_account") private int createAccount;
    @SerializedName("otp_required") private boolean otpRequired;
    @SerializedName("message") private String message;
    @SerializedName("registration_required") private boolean registrationRequired;
    @SerializedName("keyPhrase") private String keyPhrase;
    @SerializedName("token") private String token;

    public int getAlreadyExits() {
        return alreadyExits;
    }

    public int getCreateAccount() {
        return createAccount;
    }

    public String getKeyPhrase() {
        return keyPhrase;
    }

    public String getMessage() {
        return message;
    }

    public int getPendingRegistrations() {
        return pendingRegistrations;
    }

    public String getToken() {
        return token;
    }

    public boolean isOtpRequired() {
        return otpRequired;
    }

    public boolean registrationRequired() {
        return registrationRequired;
    }

    /**
     * createAccount is the only field with a setter, so callers can change it after parsing.
     */
    public void setCreateAccount(int createAccount) {
        this.createAccount = createAccount;
    }
}
