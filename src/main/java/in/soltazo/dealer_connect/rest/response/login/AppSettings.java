/*
 * Gson target for per-client display and ordering settings, which LoginResponse reads through
 * null-guarded wrappers. Each field starts with a default that survives when its key is absent,
 * because Gson builds the object through its no-argument constructor before it fills fields. The
 * image flags default to 1, max_ship_to defaults to GlobalState.maxRetries, and the rest default
 * to 0. Most getters return the raw int, and LoginResponse compares that value with 1.
 */
package in.soltazo.dealer_connect.rest.response.login;

import app.util3.GlobalState;

import com.google.gson.annotations.SerializedName;

public class AppSettings {


    @SerializedName("client_id")
    private int clientId;

    @SerializedName("id")
    private int id;

    @SerializedName("catalogue_images")
    private int catalogueImages = 1;

    @SerializedName("search_images")
    private int searchImages = 1;

    @SerializedName("category_images")
    private int categoryImages = 1;

    @SerializedName("prod_desc_image")
    private int prodDescImage = 1;

    @SerializedName("disable_ordering")
    private int disableOrdering = 0;

    @SerializedName("hide_offer_price")
    private int hideOfferPrice = 0;

    @SerializedName("catalogue_skin_type")
    private int skinType = 0;

    @SerializedName("max_ship_to")
    private int maxShippingAddress = GlobalState.maxRetries;

    @SerializedName("custom_rule_enabled")
    private int customRuleEnabled = 0;

    @SerializedName("category_sort")
    private int sortCategory = 0;

    @SerializedName("show_outstandings")
    private int showOutStanding = 0;

    @SerializedName("catalogue_view")
    private int catalogueView = 0;

    @SerializedName("kyc_approval_req")
    private int kycApprovalRequired = 0;

    public int getCatalogueImages() {
        return catalogueImages;
    }

    /**
     * Maps the server value to a 0/1 switch: 2 gives 1, while 0, 1 or any other value gives 0.
     */
    public int getCatalogueView() {
        return catalogueView == 2 ? 1 : 0;
    }

    public int getCategoryImages() {
        return categoryImages;
    }

    public int getClientId() {
        return clientId;
    }

    /**
     * Only exactly 1 counts as enabled; values such as 2 or -1 give false.
     */
    public boolean getCustomRuleEnabled() {
        return customRuleEnabled == 1;
    }

    public int getDisableOrdering() {
        return disableOrdering;
    }

    public int getId() {
        return id;
    }

    public int getKycApprovalRequired() {
        return kycApprovalRequired;
    }

    public int getMaxShippingAddress() {
        return maxShippingAddress;
    }

    public int getProdDescImage() {
        return prodDescImage;
    }

    public int getSearchImages() {
        return searchImages;
    }

    /**
     * Returns the raw hide_offer_price value; LoginResponse.shoHideOfferPrice treats 1 as true.
     */
    public int getShowHideOfferPrice() {
        return hideOfferPrice;
    }

    public boolean getShowOutStanding() {
        return showOutStanding == 1;
    }

    public int getSkinType() {
        return skinType;
    }

    public int getSortCategory() {
        return sortCategory;
    }
}
