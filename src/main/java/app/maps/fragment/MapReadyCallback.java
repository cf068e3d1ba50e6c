package app.maps.fragment;

import android.os.IInterface;

/**
 * The remote callback handed to MapFragmentDelegate.getMapAsync; only its binder is sent.
 */
public interface MapReadyCallback extends IInterface {
}
