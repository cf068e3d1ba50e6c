package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

public class BaseResponse {
    @c_2("message")
    private String message;

    @c_2("error")
    private ErrorResponse errorResponse;

    @c_2("error_status")
    private boolean errorStatus;

    public String getMessage() {
        return TextHelper.trimOrEmpty(message);
    }

    /**
     * May be null; check it before calling getErrorCode.
     */
    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public boolean isErrorStatus() {
        return errorStatus;
    }

    /**
     * A non-static inner class, so every instance needs an enclosing BaseResponse and cannot be
     * created on its own.
     */
    public class ErrorResponse {

        @c_2("error_code")
        private int errorCode;

        public int getErrorCode() {
            return errorCode;
        }
    }
}
