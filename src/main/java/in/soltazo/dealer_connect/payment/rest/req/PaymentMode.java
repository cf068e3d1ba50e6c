/*
 * A payment mode with its channel names, listed in InitTransactionRequest; channels starts as an
 * empty list, not null.
 */
package in.soltazo.dealer_connect.payment.rest.req;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PaymentMode {

    @SerializedName("mode")
    private String mode;

    @SerializedName("channels")
    private ArrayList<String> channels = new ArrayList<>();
}
