package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Responsible for Checking the network connectivity
 */
public class ConnectivityChecker {

    /**
     * Holds the application context, not the caller's, so a long-lived checker does not keep an
     * activity alive.
     */
    private final Context appContext; // Application context

    /**
     * @param context context
     */
    public ConnectivityChecker(Context context) {
        appContext = context.getApplicationContext(); // Get application context
    }

    /**
     * Returns current network connection status
     *
     * @return - True if enabled connected to network; false otherwise
     */
    public boolean isNetworkAvailable() {
        // Get ConnectivityManager
        ConnectivityManager mConnectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivity == null) {
            return false; // Return false if ConnectivityManager is null
        }
        // From API 23 the active network must report the internet capability. Older versions use
        // the deprecated NetworkInfo connected flag. No active network gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = mConnectivity.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = mConnectivity.getNetworkCapabilities(network);
                return capabilities != null && capabilities.hasCapability((NetworkCapabilities.NET_CAPABILITY_INTERNET));
            }
        } else {
            // Get deprecated all active Network
            NetworkInfo mActiveNetwork = mConnectivity.getActiveNetworkInfo();
            return mActiveNetwork != null && mActiveNetwork.isConnected();
        }
        // No active network
        return false;
    }
}
