package in.soltazo.dealer_connect;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import in.soltazo.dealer_connect.app.DCApplication;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What a device gives the app that Robolectric's host does not by default. */
final class AndroidHost {
    private AndroidHost() {
    }

    static void setUp() throws ReflectiveOperationException {
        // Each test is a new process on a device: the app's static preferences wrapper would
        // otherwise keep the previous test's application and its stored session.
        Field preferences = DCApplication.class.getDeclaredField("sessionManager");
        preferences.setAccessible(true);
        preferences.set(null, null);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // Retrofit hands results to the main thread only on a Dalvik VM, as on a device; the rest
        // of the host stays a JVM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AndroidHost.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
    }
}
