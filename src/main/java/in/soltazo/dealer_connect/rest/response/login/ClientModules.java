package in.soltazo.dealer_connect.rest.response.login;

import app.util3.TextHelper;

import json.JsonKey;

/**
 * Per-client module switches, kept as raw ints. LoginResponse treats only the value 1 as enabled,
 * so 2 or -1 switch a module off.
 */
public class ClientModules {

    @JsonKey("balance_module")
    private int balanceModule;

    @JsonKey("billing_module")
    private int billingModule;

    @JsonKey("client_id")
    private int clientId;

    @JsonKey("client_logo")
    private String clientLogo;

    @JsonKey("client_name")
    private String clientName;

    @JsonKey("client_uuid")
    private String clientUUID;

    @JsonKey("dealer_web_app_module")
    private int dealerWebAppModule;

    @JsonKey("kyc_module")
    private int kycModule;

    @JsonKey("order_module")
    private int orderModule;

    @JsonKey("partner_module")
    private int partnerModule;

    @JsonKey("payment_module")
    private int paymentModule;

    @JsonKey("performance_module")
    private int performanceModule;

    @JsonKey("price_inclusive_gst")
    private int priceInclusiveGST;

    @JsonKey("product_module")
    private int productModule;

    @JsonKey("promotions_module")
    private int promotionsModule;
    @JsonKey("rewards_module")
    private int rewardsModule;
    @JsonKey("stocks_module")
    private int stocksModule;
    @JsonKey("transport_module")
    private int transportModule;


    /**
     * The string getters pass through TextHelper.trimOrEmpty instead of exposing the field.
     * LoginResponse substitutes "" only when this whole object is null.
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

    /**
     * Only exactly 1 means offer prices already include GST. 0 or any other value yields false.
     */
    public boolean isOfferPriceInclusiveGST() {
        return priceInclusiveGST == 1;
    }

    /**
     * The same exact-1 rule as the other module flags, exposed as a boolean here.
     */
    public boolean showDealerWebAppModule() {
        return dealerWebAppModule == 1;
    }
}
