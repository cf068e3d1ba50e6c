package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

public class CreateAddressResponse {
    /**
     * Package-private rather than private, so code in the same package can read and set it
     * directly.
     */
    @c_2("address_id")
    long addressID;

    public long getAddressID() {
        return addressID;
    }
}
