/*
 * Single callback that hands one Address value to the implementer.
 */
package app.callbacks2;

import in.soltazo.dealer_connect.rest.request.Address;

public interface AddressListener {
    void onAddressSelected(Address address);
}
