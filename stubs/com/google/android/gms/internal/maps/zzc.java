// Stand-in for play-services-maps' parcel helper com.google.android.gms.internal.maps.zzc (maps is
// a stand-in), used by app/maps/fragment/MapFragmentDelegateProxy.java.
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    /** A presence flag (0 for null), then the Parcelable. */
    public static void zze(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** The interface's binder (null for null). */
    public static void zzf(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
