/*
 * Maps a type string and an integer value from JSON and returns both exactly as stored.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {
    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    @SerializedName("type") private String type;
    @SerializedName("value") private int value;
}
