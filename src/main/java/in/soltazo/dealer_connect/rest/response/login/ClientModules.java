/*
 * Gson target for the client's enabled feature modules and identity strings from the login reply.
 * No field has an initializer, so a missing key leaves an int flag at 0 and a string at null. The
 * string getters go through TextHelper.trimOrEmpty, and the module getters return the raw int.
 * Only the GST and dealer web app flags become booleans here. LoginResponse turns the other flags
 * into booleans by comparing them with 1, after checking that this object itself is not null.
 */
package in.soltazo.dealer_connect.rest.response.login;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class ClientModules {

    @SerializedName("balance_module")
    private int balanceModule;

    @SerializedName("billing_module")
    private int billingModule;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("client_logo")
    private String clientLogo;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("client_uuid")
    private String clientUUID;

    @SerializedName("dealer_web_app_module")
    private int dealerWebAppModule;

    @SerializedName("kyc_module")
    private int kycModule;

    @SerializedName("order_module")
    private int orderModule;

    @SerializedName("partner_module")
    private int partnerModule;

    @SerializedName("payment_module")
    private int paymentModule;

    @SerializedName("performance_module")
    private int performanceModule;

    /**
     * Read only through isOfferPriceInclusiveGST, which treats exactly 1 as true.
     */
    @SerializedName("price_inclusive_gst")
    private int priceInclusiveGST;

    @SerializedName("product_module")
    private int productModule;

    @SerializedName("promotions_module")
    private int promotionsModule;
    @SerializedName("rewards_module")
    private int rewardsModule;
    @SerializedName("stocks_module")
    private int stocksModule;
    @SerializedName("transport_module")
    private int transportModule;


    /**
     * The string getters never hand back the stored field directly, so callers get whatever
     * TextHelper.trimOrEmpty makes of a null or padded value.
     */
    public String getClientLogo() {
        return TextHelper.trimOrEmpty(clientLogo);
    }

    public String getClientName() {
        return TextHelper.trimOrEmpty(clientName);
    }

    public String getClientUUID() {
        return TextHelper.trimOrEmpty(clientUUID);
    }

    public int getBalanceModule() {
        return balanceModule;
    }

    public int getBillingModule() {
        return billingModule;
    }

    public int getClientId() {
        return clientId;
    }

    public int getKycModule() {
        return kycModule;
    }

    public int getOrderModule() {
        return orderModule;
    }

    public int getPartnerModule() {
        return partnerModule;
    }

    public int getPaymentModule() {
        return paymentModule;
    }

    public int getPerformanceModule() {
        return performanceModule;
    }

    public int getProductModule() {
        return productModule;
    }

    public int getPromotionsModule() {
        return promotionsModule;
    }

    public int getRewardsModule() {
        return rewardsModule;
    }

    public int getStocksModule() {
        return stocksModule;
    }

    public int getTransportModule() {
        return transportModule;
    }

    public boolean isOfferPriceInclusiveGST() {
        return priceInclusiveGST == 1;
    }

    /**
     * True only for exactly 1; any other value, including the default 0, hides the module.
     */
    public boolean showDealerWebAppModule() {
        return dealerWebAppModule == 1;
    }
}
