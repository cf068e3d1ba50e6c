/*
 * Root Gson object for the login reply, and the place the app asks for session facts and feature
 * switches. It nests ClientModules, AppSettings, ProfileData, distributors, connected accounts and
 * process codes. Most accessors are null-guarded delegates that fall back to 0, "", false or
 * GlobalState.maxRetries when the nested object is missing. It also keeps a selected distributor:
 * getSelectedDistributor fills it from the active list on demand. setConnectedDistributors drops
 * it and clears the local cart tables when a refreshed list no longer holds it as active.
 */
package in.soltazo.dealer_connect.rest.response.login;

import android.os.AsyncTask;

import app.util3.GlobalState;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.ProcessCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public class LoginResponse {

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Has no initializer, so it stays null when the key is missing; each client-module accessor
     * below checks it before delegating.
     */
    @SerializedName("client_modules")
    private ClientModules clientModule;

    @SerializedName("connected_distributers")
    private ArrayList<ConnectedDistributor> connectedDistributors = new ArrayList<>();

    @SerializedName("profile_data")
    private ProfileData profileData;

    @SerializedName("app_settings")
    private AppSettings appSettings = new AppSettings();

    @SerializedName("connected_accounts")
    private ArrayList<ProfileData> connectedAccounts = new ArrayList<>();

    @SerializedName("process_codes")
    private ArrayList<ProcessCodes> processCodes = new ArrayList<>();

    /**
     * Has no SerializedName annotation. The app sets it through setSelectedDistributor, and
     * setConnectedDistributors and getSelectedDistributor keep it in step with the list.
     */
    private ConnectedDistributor selectedDistributor = null;

    /**
     * The cast throws ClassCastException if CollectionsKt.filter hands back a List that is not
     * an ArrayList.
     */
    public ArrayList<ConnectedDistributor> getActiveDistributors() {
        // Kotlin's filter builds a new list, so the stored distributors are not changed. Entries
        // whose active flag is not 1 are left out.
        return connectedDistributors == null ? new ArrayList<>() :
                (ArrayList<ConnectedDistributor>) CollectionsKt.filter(connectedDistributors,
                        it -> ((ConnectedDistributor) it).isActive());
    }

    public String getAuthToken() {
        return TextHelper.trimOrEmpty(authToken);
    }

    /**
     * Returns the mapped AppSettings value, so the result is 1 only when catalogue_view was 2.
     */
    public int getCatalogueView() {
        return getAppSettings() != null ? getAppSettings().getCatalogueView() : 0;
    }

    public int getClientID() {
        return getClientModule() == null ? 0 : getClientModule().getClientId();
    }

    public String getClientLogo() {
        return getClientModule() == null ? "" : getClientModule().getClientLogo();
    }

    public String getClientName() {
        return getClientModule() == null ? "" : getClientModule().getClientName();
    }

    public String getClientUUID() {
        return getClientModule() == null ? "" : getClientModule().getClientUUID();
    }

    public ArrayList<ProfileData> getConnectedAccounts() {
        return connectedAccounts == null ? new ArrayList<>() : connectedAccounts;
    }

    public ArrayList<ConnectedDistributor> getConnectedDistributors() {
        return connectedDistributors == null ? new ArrayList<>() : connectedDistributors;
    }

    public boolean getCustomRuleEnabled() {
        return getAppSettings() != null && getAppSettings().getCustomRuleEnabled();
    }

    public int getDealerId() {
        return getProfileData() == null ? 0 : getProfileData().getDealerID();
    }

    public String getDealerUUID() {
        return getProfileData() == null ? "" : getProfileData().getUuid();
    }

    public String getEmail() {
        return getProfileData() == null ? "" : getProfileData().getEmail();
    }

    public String getFirmName() {
        return getProfileData() == null ? "" : getProfileData().getFirmName();
    }

    /**
     * Falls back to the same GlobalState.maxRetries value that AppSettings uses as its field
     * default, so a missing settings object and a missing max_ship_to key give the same limit.
     */
    public int getMaxShippingAddress() {
        return getAppSettings() != null ? getAppSettings().getMaxShippingAddress() : GlobalState.maxRetries;
    }

    public String getMobile() {
        return getProfileData() == null ? "" : getProfileData().getMobile();
    }

    public String getOwnerName() {
        return getProfileData() == null ? "" : getProfileData().getOwnerName();
    }

    public String getProfileImage() {
        return getProfileData() == null ? "" : getProfileData().getProfileImg();
    }

    public boolean getShowOutStanding() {
        return getAppSettings() != null && getAppSettings().getShowOutStanding();
    }

    public int getSkinType() {
        return getAppSettings() != null ? getAppSettings().getSkinType() : 0;
    }

    public int getSortCategory() {
        return getAppSettings() != null ? getAppSettings().getSortCategory() : 0;
    }

    /**
     * Counts inactive distributors too, so two entries with one inactive still give true.
     */
    public boolean hasMultipleDistributor() {
        return getConnectedDistributors().size() > 1;
    }

    public boolean isDistributor() {
        return getProfileData() != null && getProfileData().getIsDistributer() == 1;
    }

    public boolean isKYCApprovalRequired() {
        return getAppSettings() != null && getAppSettings().getKycApprovalRequired() == 1;
    }

    public boolean isKYCOn() {
        return getClientModule() != null && getClientModule().getKycModule() == 1;
    }

    public boolean isOfferPriceInclusiveGST() {
        return getClientModule() != null && getClientModule().isOfferPriceInclusiveGST();
    }

    public boolean isOrderingDisable() {
        return getAppSettings() != null && getAppSettings().getDisableOrdering() == 1;
    }

    public void setConnectedDistributors(ArrayList<ConnectedDistributor> connectedDistributors) {
        // active distributors first
        Collections.sort(connectedDistributors, (o1, o2) -> o2.isActive().compareTo(o1.isActive()));
        this.connectedDistributors = connectedDistributors;

        if (this.selectedDistributor != null) {
            // A match needs the same distributor id and an active flag in the new list. When it
            // matches, the existing selectedDistributor object is kept, not the entry from the new
            // list.
            if (!CollectionsKt.any(connectedDistributors, it ->
                    ((ConnectedDistributor) it).getDistID() == this.selectedDistributor.getDistID()
                            && ((ConnectedDistributor) it).isActive())
            ) {
                // selected distributor is gone or inactive: drop it and clear the cart
                this.selectedDistributor = null;
                // The two database deletes run on AsyncTask's executor, off the calling thread, so
                // this setter returns before the cart is actually empty.
                AsyncTask.execute(() -> {
                    DCApplication.getDatabase().skuConfigDao().deleteAllCart(false, false);
                    DCApplication.getDatabase().cartDao().deleteTable();
                });
            }
        }
    }

    /**
     * Returns true when the raw hide_offer_price value is exactly 1.
     */
    public boolean shoHideOfferPrice() {
        return getAppSettings() != null && getAppSettings().getShowHideOfferPrice() == 1;
    }

    /**
     * Each show…Module method below is true only when ClientModules is present and its flag is
     * exactly 1; the image switches do the same against AppSettings.
     */
    public boolean showBalanceModule() {
        return getClientModule() != null && getClientModule().getBalanceModule() == 1;
    }

    public boolean showBillingModule() {
        return getClientModule() != null && getClientModule().getBillingModule() == 1;
    }

    public boolean showCatalogueImages() {
        return getAppSettings() != null && getAppSettings().getCatalogueImages() == 1;
    }

    public boolean showCategoryImages() {
        return getAppSettings() != null && getAppSettings().getCategoryImages() == 1;
    }

    public boolean showDealerWebAppModule() {
        return getClientModule() != null && getClientModule().showDealerWebAppModule();
    }

    public boolean showOrderModule() {
        return getClientModule() != null && getClientModule().getOrderModule() == 1;
    }

    public boolean showPartnerModule() {
        return getClientModule() != null && getClientModule().getPartnerModule() == 1;
    }

    public boolean showPaymentModule() {
        return getClientModule() != null && getClientModule().getPaymentModule() == 1;
    }

    public boolean showPerformanceModule() {
        return getClientModule() != null && getClientModule().getPerformanceModule() == 1;
    }

    public boolean showProductDescImages() {
        return getAppSettings() != null && getAppSettings().getProdDescImage() == 1;
    }

    public boolean showProductModule() {
        return getClientModule() != null && getClientModule().getProductModule() == 1;
    }

    public boolean showPromotionsModule() {
        return getClientModule() != null && getClientModule().getPromotionsModule() == 1;
    }

    public boolean showRewardsModule() {
        return getClientModule() != null && getClientModule().getRewardsModule() == 1;
    }

    public boolean showSearchImages() {
        return getAppSettings() != null && getAppSettings().getSearchImages() == 1;
    }

    public boolean showStocksModule() {
        return getClientModule() != null && getClientModule().getStocksModule() == 1;
    }

    public boolean showTransportModule() {
        return getClientModule() != null && getClientModule().getTransportModule() == 1;
    }

    /**
     * An empty stored list returns a fresh empty list at once. Otherwise Kotlin's filter builds a
     * new list, so sorting it leaves processCodes in server order. For example, sequences 3, 1, 2
     * for the requested order type come back as 1, 2, 3, and codes of other order types are
     * dropped.
     */
    public List<ProcessCodes> getProcessCodes(int orderType) {
        if (processCodes.isEmpty())
            return new ArrayList<>();

        List<ProcessCodes> list = CollectionsKt.filter(processCodes,
                it -> ((ProcessCodes) it).getOrderType() == orderType);
        Collections.sort(list, (o1, o2) -> o1.getProcessSequence() - o2.getProcessSequence());
        return list;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public ClientModules getClientModule() {
        return clientModule;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public ArrayList<ProcessCodes> getProcessCodes() {
        return processCodes;
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    public void setClientModule(ClientModules clientModule) {
        this.clientModule = clientModule;
    }

    public void setProcessCodes(ArrayList<ProcessCodes> processCodes) {
        this.processCodes = processCodes;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    /**
     * Stores the choice without checking it against the list or its active flag;
     * getSelectedDistributor replaces it later if it is inactive.
     */
    public void setSelectedDistributor(ConnectedDistributor selectedDistributor) {
        this.selectedDistributor = selectedDistributor;
    }

    public ConnectedDistributor getSelectedDistributor() {
        // A stored choice is reused only while it is still active; an inactive one falls through
        // to re-selection.
        if (this.selectedDistributor != null && this.selectedDistributor.isActive()) return this.selectedDistributor;
        // Picks the first active distributor, which is the top of the active-first order once
        // setConnectedDistributors has run. The pick is cached. The result is null when no
        // distributor is active or the list is empty.
        this.selectedDistributor = (ConnectedDistributor) CollectionsKt.firstOrNull(getConnectedDistributors(),
                it -> ((ConnectedDistributor) it).isActive());
        return this.selectedDistributor;
    }
}
