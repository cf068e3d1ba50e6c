package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class DeleteAddressRequest {

    /**
     * Defaults to 0 until setAddressId is called.
     */
    @c_2("id")
    private long addressId;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
}
