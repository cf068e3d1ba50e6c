/*
 * Describes one banner from JSON: an image, an action string and an integer banner type, each
 * exposed through a plain getter.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class BannerResponse {

    @SerializedName("img")
    private String bannerImage;

    @SerializedName("action")
    private String action;

    @SerializedName("banner_type")
    private int bannerType;

    public String getAction() {
        return action;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public int getBannerType() {
        return bannerType;
    }
}
