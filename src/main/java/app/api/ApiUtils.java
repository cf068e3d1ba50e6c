/*
 * Static helpers for the API layer: they choose the base URL from the demo-mode flag and a system
 * property, push it into BaseUrlInterceptor, detect 401 responses and broadcast them, and log the
 * user out. updateBaseUrl must be called again after demo mode changes for requests to follow the
 * new host. logout clears the session at once, wipes the cart and SKU-config tables on a
 * background thread, and replaces the current activity with the auth screen. refreshSession
 * reaches the same logout once the account service's logout call answers.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import api.AccountService;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.BaseResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.user_auth_new.NewAuthActivity;

public abstract class ApiUtils {

    public static void updateBaseUrl() {
        BaseUrlInterceptor.getInstance()
                .setBaseUrl(getBaseUrl(true));
    }

    /**
     * Returns true only for a non-null response with error code 401, after broadcasting the server
     * message prefixed with "UNAUTHORISED" and a newline; ApiCallback stops handling on true.
     */
    public static boolean handleUnauthorised(BaseResponse baseResponse) {
        if (baseResponse != null && isUnauthorised(baseResponse)) {
            String unauthorisedAccessMessage_ = "UNAUTHORISED\n" + baseResponse.getMessage();

            // The broadcast is sent from the application context with a custom action, so
            // whichever receiver is registered decides how to react.
            Intent intent = new Intent();
            intent.setAction("com.example.dealer_connect.unauthorised_access");
            intent.putExtra("is_unauthorised_access", true);
            intent.putExtra("unauthorised_access_message", unauthorisedAccessMessage_);
            DCApplication.getInstance()
                    .sendBroadcast(intent);

            return true;
        }

        return false;
    }

    private static boolean isUnauthorised(BaseResponse baseResponse) {
        return baseResponse != null && baseResponse.getErrorResponse() != null
                && baseResponse.getErrorResponse().getErrorCode() == 401;
    }

    public static void refreshSession(Context context) {
        AccountService.logout(context, false, (pair, response) -> onSessionRefreshed(context, pair, (GenericResponse) response));
    }

    /**
     * The result pair and response are ignored: logout follows whenever the callback fires,
     * success or not, provided the context is non-null.
     */
    private static void onSessionRefreshed(Context context, Pair pair, GenericResponse response) {
        if (context != null)
            logout(context);
    }

    public static String getEnvironmentSuffix() {
        DCApplication.getSessionManager()
                .isDemoMode();
        return "";
    }

    /**
     * The staging flag (the demo mode the auth screens toggle) is read on every call, so a change
     * applies at the next updateBaseUrl. The toast is posted to the main looper, so this can be
     * called from any thread.
     */
    public static String getBaseUrl(boolean showStagingToast) {
        boolean isStaging = DCApplication.getSessionManager()
                .isDemoMode();

        if (isStaging) {
            // The toast only informs the user; the URL is chosen the same way whether it shows or
            // not.
            if (showStagingToast)
                new Handler(Looper.getMainLooper()).post(ApiUtils::showStagingToast);
        }

        return resolveBaseUrl(isStaging);
    }

    /**
     * Constant, unaffected by demo mode.
     */
    public static String getBuildSuffix() {
        return "_release";
    }

    /**
     * The system property takes precedence over the demo flag, so when it is set both modes
     * resolve to the same backend.
     */
    private static String resolveBaseUrl(boolean isStaging) {
        // The setting dealer_connect.base_url (a system property) points the app at another
        // backend, such as the stand-in on this machine; the hosts below stay the defaults.
        String baseUrl = System.getProperty("dealer_connect.base_url");
        if (baseUrl != null)
            return baseUrl;
        if (isStaging)
            return "https://staging-api.example/api/";
        else
            return "https://api.example/api/";
    }

    private static void showStagingToast() {
        ToastUtils.showShortToast("Staging");
    }

    private static void clearLocalTables() {
        DCApplication.getDatabase()
                .skuConfigDao()
                .deleteTable();
        DCApplication.getDatabase()
                .cartDao()
                .deleteTable();
    }

    /**
     * The context must be an AppCompatActivity, since it is finished after the auth screen starts.
     */
    public static void logout(Context context) {
        DCApplication.getSessionManager()
                .logout();
        // Table deletion runs off the main thread, so it may still be running when the auth screen
        // opens.
        AsyncTask.execute(ApiUtils::clearLocalTables);

        ToastUtils.showLongToast("Logout Success!!");
        NewAuthActivity.start(context);
        ((AppCompatActivity) context).finish();
    }
}
