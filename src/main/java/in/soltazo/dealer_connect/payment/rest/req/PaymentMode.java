package in.soltazo.dealer_connect.payment.rest.req;

import java.util.ArrayList;

import k9.c_2;

public class PaymentMode {

    @c_2("mode")
    private String mode;

    /**
     * Starts as an empty list, so a freshly built instance holds no null here.
     */
    @c_2("channels")
    private ArrayList<String> channels = new ArrayList<>();
}
