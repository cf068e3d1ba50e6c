// Stand-in for play-services-location's com.google.android.gms.location.LocationRequest (the library
// is replaced here, its provider being the absent Google Play services app). Every request goes to
// the platform's GPS provider, so only the interval and the number of updates are kept; the
// priority and the fastest interval have nothing to choose between.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    // The library's defaults: an hour between updates, and no limit on their number.
    private long intervalMillis = 3600000L;
    private int maxUpdates = Integer.MAX_VALUE;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    long getIntervalMillis() {
        return intervalMillis;
    }

    int getMaxUpdates() {
        return maxUpdates;
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            request.setInterval(intervalMillis);
        }

        public Builder setMaxUpdates(int maxUpdates) {
            request.maxUpdates = maxUpdates;
            return this;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
