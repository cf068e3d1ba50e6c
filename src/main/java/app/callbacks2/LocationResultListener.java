/*
 * Single callback that hands an Android Location to the implementer.
 */
package app.callbacks2;

import android.location.Location;

public interface LocationResultListener {
    void onLocationResult(Location location);
}
