package app.callbacks;

/**
 * Reports a tapped payment link together with the payment mode it belongs to.
 */
public interface PaymentLinkListener {

    void onPaymentLink(String modeName, String paymentLink);
}
