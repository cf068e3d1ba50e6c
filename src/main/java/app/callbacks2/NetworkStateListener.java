/*
 * Single callback that delivers a NetworkState together with an extra int.
 */
package app.callbacks2;

import in.soltazo.dealer_connect.models.NetworkState;

public interface NetworkStateListener {
    void onNetworkStateChanged(NetworkState state, int what);
}
