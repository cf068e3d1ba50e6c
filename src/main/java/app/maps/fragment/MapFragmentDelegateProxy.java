package app.maps.fragment;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Client-side Binder proxy. Each call fills a request parcel from j() and sends it under a fixed
 * transaction code, which must match what the remote implementation of the interface below
 * expects.
 */
public final class MapFragmentDelegateProxy extends c6.a_2 implements MapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder iBinder) {
        // This descriptor identifies which remote interface the proxy talks to.
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel parcel = j();
        c6.d_2.e(parcel, mapReadyCallback);
        q(12, parcel);
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onInflate(v5.b_2 wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = j();
        // Arguments are written in the order the remote side reads them, so reordering these
        // writes corrupts the call.
        c6.d_2.e(parcel, wrapper);
        c6.d_2.d(parcel, googleMapOptions);
        c6.d_2.d(parcel, bundle);
        q(2, parcel);
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onResume() throws RemoteException {
        q(15, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onPause() throws RemoteException {
        q(16, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onStart() throws RemoteException {
        q(5, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onDestroyView() throws RemoteException {
        q(8, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onStop() throws RemoteException {
        q(6, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onDestroy() throws RemoteException {
        q(7, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = j();
        c6.d_2.d(parcel, bundle);
        // i hands back a reply parcel, which must be read before it is recycled below.
        Parcel reply = i(10, parcel);
        // The reply carries the saved state back into the caller's bundle
        if (reply.readInt() != 0) {
            // A leading zero int means no state came back, and the bundle is left untouched.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onLowMemory() throws RemoteException {
        q(9, j());
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = j();
        c6.d_2.d(parcel, bundle);
        q(3, parcel);
    }

    @Override // app.maps.fragment.MapFragmentDelegate
    public final v5.b_2 createView(v5.b_2 firstWrapper, v5.b_2 secondWrapper, Bundle bundle) throws RemoteException {
        Parcel parcel = j();
        c6.d_2.e(parcel, firstWrapper);
        c6.d_2.e(parcel, secondWrapper);
        c6.d_2.d(parcel, bundle);
        Parcel reply = i(4, parcel);
        // The reply holds a binder that is wrapped back into a v5.b_2 before the parcel is
        // recycled.
        v5.b_2 view = v5.b_2.a_2.j(reply.readStrongBinder());
        reply.recycle();
        return view;
    }
}
