package app.maps.fragment;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Client-side Binder proxy. Each call fills a request parcel from zza() and sends it under a fixed
 * transaction code, which must match what the remote implementation of the interface below
 * expects.
 */
public final class MapFragmentDelegateProxy extends com.google.android.gms.internal.maps.zza implements MapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder iBinder) {
        // This descriptor identifies which remote interface the proxy talks to.
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel parcel = zza();
        com.google.android.gms.internal.maps.zzc.zzf(parcel, mapReadyCallback);
        zzc(12, parcel);
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onInflate(com.google.android.gms.dynamic.IObjectWrapper wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        // Arguments are written in the order the remote side reads them, so reordering these
        // writes corrupts the call.
        com.google.android.gms.internal.maps.zzc.zzf(parcel, wrapper);
        com.google.android.gms.internal.maps.zzc.zze(parcel, googleMapOptions);
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        zzc(2, parcel);
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onResume() throws RemoteException {
        zzc(15, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onPause() throws RemoteException {
        zzc(16, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onStart() throws RemoteException {
        zzc(5, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onDestroyView() throws RemoteException {
        zzc(8, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onStop() throws RemoteException {
        zzc(6, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onDestroy() throws RemoteException {
        zzc(7, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        // zzH hands back a reply parcel, which must be read before it is recycled below.
        Parcel reply = zzH(10, parcel);
        // The reply carries the saved state back into the caller's bundle
        if (reply.readInt() != 0) {
            // A leading zero int means no state came back, and the bundle is left untouched.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onLowMemory() throws RemoteException {
        zzc(9, zza());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        zzc(3, parcel);
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final com.google.android.gms.dynamic.IObjectWrapper createView(com.google.android.gms.dynamic.IObjectWrapper firstWrapper, com.google.android.gms.dynamic.IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        com.google.android.gms.internal.maps.zzc.zzf(parcel, firstWrapper);
        com.google.android.gms.internal.maps.zzc.zzf(parcel, secondWrapper);
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        Parcel reply = zzH(4, parcel);
        // The reply holds a binder that is wrapped back into a com.google.android.gms.dynamic.IObjectWrapper before the parcel is
        // recycled.
        com.google.android.gms.dynamic.IObjectWrapper view = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }
}
