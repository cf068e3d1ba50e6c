// Stand-in for play-services-maps' com.google.android.gms.maps.model.Marker (maps is a stand-in):
// a marker on the stand-in map; remove() takes it off.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void remove() {
        onRemove.run();
    }
}
