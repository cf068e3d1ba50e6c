/*
 * Declares the calls a host makes on a map fragment across a binder: the fragment lifecycle steps
 * from inflation through destruction, view creation, state saving and asynchronous map retrieval.
 * Every method can throw RemoteException when the remote call fails.
 */
package app.maps.fragment;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * The remote map-fragment interface that MapFragmentDelegateProxy speaks for (the calls it
 * implements).
 */
public interface MapFragmentDelegate extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    void onInflate(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    /**
     * Views cross the binder only as IObjectWrapper, both in the two arguments and in the returned
     * view.
     */
    IObjectWrapper createView(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;
}
