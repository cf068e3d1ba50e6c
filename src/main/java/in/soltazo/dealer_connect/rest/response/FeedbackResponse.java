package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

/**
 * A type label paired with an integer value, each exposed as it was stored.
 */
public class FeedbackResponse {
    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    @c_2("type") private String type;
    @c_2("value") private int value;
}
