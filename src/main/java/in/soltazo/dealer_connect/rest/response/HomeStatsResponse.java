package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

public class HomeStatsResponse {
    public String getTitle() {
        return title;
    }

    public long getValue() {
        return value;
    }

    @c_2("header") private String title;
    @c_2("data") private long value;
}
