package in.soltazo.dealer_connect;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder (robolectric.properties): answers any point or name with the addresses the device
 * gives it (AndroidHost). Robolectric's own keeps its answers per Geocoder, and the app makes one per lookup.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    static List<Address> addresses = List.of();

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        getFromLocation(0, 0, maxResults, listener);
    }
}
