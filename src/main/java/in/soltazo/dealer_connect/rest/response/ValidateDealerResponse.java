package in.soltazo.dealer_connect.rest.response;

import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;

import json.JsonKey;

/**
 * Extends VerifyOTPRequest, so an instance can be passed where that type is expected.
 */
public class ValidateDealerResponse extends VerifyOTPRequest {
    /**
     * already_exits, pending_registrations and create_account are int flags, unlike the boolean
     * otp_required and registration_required.
     */
    @JsonKey("already_exits") private int alreadyExits;
    @JsonKey("pending_registrations") private int pendingRegistrations;
    @JsonKey("create_account") private int createAccount;
    @JsonKey("otp_required") private boolean otpRequired;
    @JsonKey("message") private String message;
    @JsonKey("registration_required") private boolean registrationRequired;
    @JsonKey("keyPhrase") private String keyPhrase;
    @JsonKey("token") private String token;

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
     * createAccount is the only field here with a setter.
     */
    public void setCreateAccount(int createAccount) {
        this.createAccount = createAccount;
    }
}
