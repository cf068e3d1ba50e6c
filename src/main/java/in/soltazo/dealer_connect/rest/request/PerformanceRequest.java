/*
 * Sends one timeline string to a performance query; it has no page number and stays null until
 * set.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class PerformanceRequest {
    @SerializedName("timeline")
    private String timeline;

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }
}
