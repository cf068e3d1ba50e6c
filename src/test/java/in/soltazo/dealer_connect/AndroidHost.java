package in.soltazo.dealer_connect;

import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import in.soltazo.dealer_connect.app.DCApplication;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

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
        // GPS on with a fix, whose address the geocoder knows.
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        shadowOf(location).simulateLocation(fix);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "5 FC Road, Shivajinagar");
        address.setLocality("Pune");
        address.setAdminArea("Maharashtra");
        address.setPostalCode("411004");
        DeviceGeocoder.addresses = List.of(address);
        // Retrofit hands results to the main thread only on a Dalvik VM, as on a device; the rest
        // of the host stays a JVM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AndroidHost.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
    }
}
