/*
 * Single callback that hands one ConnectedDistributor to the implementer.
 */
package app.callbacks2;

import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;

public interface DistributorListener {
    void onDistributorSelected(ConnectedDistributor distributor);
}
