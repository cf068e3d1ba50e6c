package location

import com.google.android.gms.maps.model.LatLng

/**
 * Where a map opens before a location is known.
 */
object DefaultLocation {

    /**
     * The same point SelectLocationActivity starts its camera on.
     */
    @JvmStatic
    fun getLocation(): LatLng = LatLng(12.97912, 77.5913)
}
