// Stand-in for play-services-maps' com.google.android.gms.maps.UiSettings (maps is a stand-in):
// keeps the toolbar flag; the stand-in map draws no toolbar.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
