/*
 * Holds the envelope fields common to server replies: a message, an error flag and an optional
 * nested error object that carries a numeric code.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private ErrorResponse errorResponse;

    @SerializedName("error_status")
    private boolean errorStatus;

    /**
     * The message passes through TextHelper.trimOrEmpty. The error object is returned as parsed
     * and can be null.
     */
    public String getMessage() {
        return TextHelper.trimOrEmpty(message);
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public boolean isErrorStatus() {
        return errorStatus;
    }

    public class ErrorResponse {

        @SerializedName("error_code")
        private int errorCode;

        public int getErrorCode() {
            return errorCode;
        }
    }
}
