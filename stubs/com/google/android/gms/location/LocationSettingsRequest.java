// Stand-in for play-services-location's com.google.android.gms.location.LocationSettingsRequest (the
// library is replaced here, its provider being the absent Google Play services app). Every request
// goes to the GPS provider, so the check needs nothing from the requests it lists.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
