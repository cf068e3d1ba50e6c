package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

public class BannerResponse {

    @c_2("img")
    private String bannerImage;

    @c_2("action")
    private String action;

    @c_2("banner_type")
    private int bannerType;

    public String getAction() {
        return action;
    }

    /**
     * Returned unchanged, so image and action may be null.
     */
    public String getBannerImage() {
        return bannerImage;
    }

    public int getBannerType() {
        return bannerType;
    }
}
