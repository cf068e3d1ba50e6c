/*
 * Maps a header and data pair from JSON to a title string and a long value, and returns each
 * unchanged.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class HomeStatsResponse {
    public String getTitle() {
        return title;
    }

    public long getValue() {
        return value;
    }

    @SerializedName("header") private String title;
    @SerializedName("data") private long value;
}
