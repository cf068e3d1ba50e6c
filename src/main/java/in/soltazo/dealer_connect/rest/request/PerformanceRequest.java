package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

/**
 * Not paged. timeline stays null until setTimeline is called.
 */
public class PerformanceRequest {
    @JsonKey("timeline")
    private String timeline;

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }
}
