/*
 * Keeps the login session in the given SharedPreferences: the LoginResponse as Gson JSON, the auth
 * token, flags, last address ids, counters and the list of Firebase topics joined at login.
 * saveLogin stores the response and token, joins the client's topic and tags Crashlytics, and
 * logout reverses these and resets related keys. Getters that need the login parse the stored JSON
 * again on each call, and several go through DCApplication.getSessionManager() rather than this
 * instance. A MutableLiveData carries the counter kept under the profile's client name.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.firebase.FirebaseTopics;
import app.util3.AssetUtils;
import app.util3.DateUtils;
import app.util3.GlobalState;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.GSTStateModel;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.response.kyc.KYCDetails;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import in.soltazo.dealer_connect.rest.response.login.ProfileData;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SessionPrefs {
    /**
     * Holds the counter stored under the current profile's client name; updateClientValue and
     * getClientLiveData post to it.
     */
    private MutableLiveData<Integer> liveData = new MutableLiveData<>();
    private SharedPreferences prefs;


    public SessionPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }


    /**
     * The topic is added and subscribed only when it is not already listed, so repeated logins add
     * no duplicate entries, but the shared notification channel is subscribed on every call. A
     * list that was never written reads as null and is replaced with a new one.
     */
    private void subscribeToTopic(String s) {
        ArrayList<String> topics = getNotificationSubscribers();

        if (topics == null || topics.isEmpty()) {

            topics = new ArrayList<>();

        }
        if (!topics.contains(s)) {
            topics.add(s);
            setNotificationSubscribers(topics);
            FirebaseTopics.subscribe(String.format(FirebaseTopics.topicPattern, s));

        }
        FirebaseTopics.subscribe(FirebaseTopics.notificationChannel);

    }

    /**
     * Unsubscribes every stored topic and the notification channel, then stores an empty list, so
     * later reads return an empty list rather than null.
     */
    private void clearSubscribers() {
        ArrayList<String> topics = getNotificationSubscribers();

        if (topics != null && !topics.isEmpty()) {
            for (String t : topics) {
                FirebaseTopics.unsubscribe(String.format(FirebaseTopics.topicPattern, t));
            }
        }

        FirebaseTopics.unsubscribe(FirebaseTopics.notificationChannel);
        setNotificationSubscribers(new ArrayList<>());


    }

    /**
     * Each put method opens its own editor, so a run of puts makes separate writes.
     */
    private SharedPreferences.Editor editor() {
        return prefs.edit();
    }

    /**
     * A missing key yields an empty string rather than null, which the Gson readers below turn
     * into null.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Parses the stored JSON anew on every call, so changes to the returned object persist only
     * after setLoginResponse. Gson returns null both for the empty default and for the text null
     * that saveLogin(null) stores.
     */
    public LoginResponse getLoginResponse() {
        return new Gson().fromJson(getString("login_response"), LoginResponse.class);
    }

    public long getVersionCode() {
        return getLongOrDefault("version_code", 0);
    }

    public boolean isFcmUpdated() {

        return getBooleanOrDefault("fcm_updated", false);
    }

    /**
     * False when the key was never written.
     */
    public boolean isDemoMode() {
        return getBoolean("is_demo");

    }

    /**
     * True while a login response is stored, that is from a login until logout.
     */
    public boolean isLoggedIn() {
        // After logout the stored text is null, which parses back to null and so reads as logged
        // out.
        return getLoginResponse() != null;
    }

    /**
     * When set, the splash screen ends the stored session (server logout) instead of resuming it.
     * Storing a new login clears it.
     */
    public boolean isSessionExpired() {
        return getBoolean("session_expired");
    }

    public void setSessionExpired(boolean expired) {
        putBoolean("session_expired", expired);
    }


    public boolean isKycEnabled() {
        // Reads the login through DCApplication.getSessionManager() rather than this instance,
        // parsing it twice; with no stored login the result is false.
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return false;
        }
        return DCApplication.getSessionManager().getLoginResponse().isKYCOn();
    }

    public boolean isOfferPriceInclusiveGst() {
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return false;
        }
        return DCApplication.getSessionManager().getLoginResponse().isOfferPriceInclusiveGST();


    }

    public void logout() {
        // saveLogin(null) below also clears the session-expired flag and stores null as the login,
        // so isLoggedIn turns false.
        clearSubscribers();
        setLastLoggedInPartner(null);
        saveLogin(null);
        putString("auth_token", "");


        putBoolean("is_demo", false);
        // With product_skin removed, getProductSkin falls back to getCatalogueView2, which is 0
        // once no login is stored.
        remove("product_skin");
        setTempAddress(null);

        GlobalState.lastSyncTime = -1;
        // -1 matches the default that getLastShipAddress and getLastDepoAddress return for an
        // unset id.
        setLastShipAddress(-1);
        setLastDepoAddress(-1);
        setFcmUpdated(false);

    }

    public void updateClientValue(String clientName, int val) {
        // Only a key equal, ignoring case, to the profile's client name reaches observers;
        // postValue hands the value to the main thread, so this may run on any thread.
        if (getProfileData2() != null && clientName.equalsIgnoreCase(getProfileData2().getClientName())) {
            liveData.postValue(val);
        }
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        SharedPreferences.Editor editor = editor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setFcmToken(String token) {
        putString("fcm_token", token);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = editor();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = editor();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = editor();
        editor.putString(key, value);
        editor.apply();
    }

    public void setTempAddress(Address tempAddress) {
        // A null address is stored as the JSON text null.
        putString("temp_address", new Gson().toJson(tempAddress));
    }

    public void saveLogin(LoginResponse response) {
        // The session-expired flag is cleared first, even when the response is null.
        DCApplication.getSessionManager().setSessionExpired(false);
        setLoginResponse(response);
        // A null response stops here, leaving the stored token and topics as they were.
        if (response == null) {
            return;
        } else {
            putString("auth_token", response.getAuthToken());
        }

        // getClientUuid reads the response stored above, so setLoginResponse must run before this
        // check.
        if (!TextUtils.isEmpty(getClientUuid())) {
            subscribeToTopic(getClientUuid());
        }

        // Crashlytics failures are caught and printed, so they never undo the stored login and
        // token.
        try {
            FirebaseCrashlytics.getInstance().setUserId(response.getMobile());
            FirebaseCrashlytics.getInstance().setCustomKey("DEALER_NAME", response.getOwnerName());
            FirebaseCrashlytics.getInstance().setCustomKey("DEALER_EMAIL", response.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void remove(String key) {
        SharedPreferences.Editor editor = editor();
        editor.remove(key);
        editor.apply();
    }

    public void setDemoMode(boolean demoMode) {
        putBoolean("is_demo", demoMode);
    }


    public void setRandomUuid(String uuid) {
        putString("random_uuid", uuid);
    }

    public void setFcmUpdated(boolean updated) {
        putBoolean("fcm_updated", updated);
    }

    public void setForceUpdate(boolean mustUpdate) {
        putBoolean("force_update", mustUpdate);
    }

    public void setNotificationSubscribers(ArrayList<String> subscribers) {
        SharedPreferences.Editor editor = editor();
        editor.putString("notification_subscriber", new Gson().toJson(subscribers));
        // commit writes synchronously before returning, unlike the apply used by the other
        // setters.
        editor.commit();
    }

    public void setProductSkin(int skinType) {
        putInt("product_skin", skinType);
    }

    public void setLastDepoAddress(long depoId) {
        putLong("last_depo_address", depoId);
    }


    public void setLastShipAddress(long shipId) {
        putLong("last_ship_address", shipId);
    }

    public void setVersionCode(long currentVersion) {
        putLong("version_code", currentVersion);
    }

    public boolean showsBillingModule() {
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return false;
        }
        return DCApplication.getSessionManager().getLoginResponse().showBillingModule();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean isOfferPriceHidden() {
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return false;
        }

        return DCApplication.getSessionManager().getLoginResponse().shoHideOfferPrice();
    }

    public boolean getBooleanOrDefault(String key, boolean v2) {
        return prefs.getBoolean(key, v2);
    }

    /**
     * Returns the catalogue view, or 0 when none is available
     */
    public int getCatalogueView2() {
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return 0;
        }
        return DCApplication.getSessionManager().getLoginResponse().getCatalogueView();
    }

    public void setLastDistributorCheck(boolean v) {
        // Passing false stores today's date in dd-MM-yyyy form; passing true stores an empty
        // string.
        if (!v) {
            putString("last_distributor_check", DateUtils.formatNow("dd-MM-yyyy"));
        } else {
            putString("last_distributor_check", "");
        }
    }

    public String getClientUuid() {
        // Null when no login is stored; otherwise the UUID from the stored response's client
        // module.
        return getLoginResponse() == null ? null : getLoginResponse().getClientModule().getClientUUID();
    }

    public void setLastLoggedInPartner(PartnerResponse partnerResponse) {
        if (partnerResponse != null) {
            Gson gson = new Gson();
            // updateLoginTime changes the passed object itself before it is serialized.
            partnerResponse.updateLoginTime();
            putString("last_logged_in_partner", gson.toJson(partnerResponse));
        } else {
            // The empty string makes getLastLoggedInPartner return null.
            putString("last_logged_in_partner", "");
        }
    }

    public boolean isCustomRuleEnabled() {
        // False when no login is stored; the stored login is parsed twice.
        return getLoginResponse() != null
                && getLoginResponse().getCustomRuleEnabled();
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        putString("login_response", new Gson().toJson(loginResponse));
    }

    public String getRandomUuid() {
        return getString("random_uuid");
    }

    public void incrementCounter(String key) {
        // Null or empty keys are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // A missing key reads as 0, so the first call stores 1; the new value is then offered to
        // the client-name observers.
        int i = getInt(key);
        i++;
        putInt(key, i);
        updateClientValue(key, i);
    }

    public String getFcmToken() {
        return getString("fcm_token");
    }

    public boolean isForceUpdate() {

        return getBooleanOrDefault("force_update", false);
    }

    public GSTStateModel getGstStates(Context context) {
        // Reads gst_states.json through AssetUtils and parses it on every call; nothing is kept in
        // preferences.
        String json = AssetUtils.readJson(context, "gst_states.json");
        return new Gson().fromJson(json, GSTStateModel.class);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getIntOrDefault(String key, int i) {
        return prefs.getInt(key, i);
    }

    public KYCDetails getKycDetails2() {
        return getProfileData2() == null ? null : getProfileData2().getKycDetails();
    }

    public PartnerResponse getLastLoggedInPartner() {

        return new Gson().fromJson(getString("last_logged_in_partner"), PartnerResponse.class);

    }

    public long getLongOrDefault(String key, long i) {
        return prefs.getLong(key, i);
    }

    public int getMaxShippingAddress2() {
        // With no login the value of GlobalState.maxRetries is returned.
        return getLoginResponse() != null ? getLoginResponse().getMaxShippingAddress() : GlobalState.maxRetries;

    }

    public MutableLiveData getClientLiveData() {
        // Each call posts the current stored count for the profile's client name and returns the
        // same LiveData; postValue is asynchronous, so observers receive the value afterwards.
        if (getProfileData2() != null) {
            liveData.postValue(getInt(getProfileData2().getClientName()));
        }
        return liveData;
    }

    public ArrayList<String> getNotificationSubscribers() {
        ArrayList<String> arrayList;
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Null if the list was never written, since Gson returns null for a null string.
        arrayList = new Gson().fromJson(prefs.getString("notification_subscriber", null), type);
        return arrayList;
    }

    /**
     * Returns the saved product skin, defaulting to the catalogue view
     */
    public int getProductSkin() {
        // With no stored skin and a catalogue view of 3 this returns 3; with neither a stored skin
        // nor a login it returns 0.
        return getIntOrDefault("product_skin", getCatalogueView2());
    }


    public ProfileData getProfileData2() {
        return getLoginResponse() == null ? null : getLoginResponse().getProfileData();
    }

    public long getLastDepoAddress() {
        // -1 is returned when unset, the same value logout writes.
        return getLongOrDefault("last_depo_address", -1);
    }

    public long getLastShipAddress() {
        return getLongOrDefault("last_ship_address", -1);

    }

    public boolean isOutstandingShown() {
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return false;
        }
        return DCApplication.getSessionManager().getLoginResponse().getShowOutStanding();
    }

    public int getSkinType2() {
        // 0 when no login is stored, as in getSortCategory2 below.
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return 0;
        }
        return DCApplication.getSessionManager().getLoginResponse().getSkinType();
    }

    public int getSortCategory2() {
        if (DCApplication.getSessionManager().getLoginResponse() == null) {
            return 0;
        }
        return DCApplication.getSessionManager().getLoginResponse().getSortCategory();
    }
}
