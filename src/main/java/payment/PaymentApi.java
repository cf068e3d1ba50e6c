/*
 * Sends payment requests through one Retrofit payment service and routes each response to a
 * PairResultListener through an ApiCallback. The three calls differ in endpoint and in the
 * callback options they set. The two calls that take a context enable retry and show a loading
 * message, while submitTransaction passes no context and sets only an error mode of 0.
 */
package payment;

import android.content.Context;

import app.callbacks2.PairResultListener;
import app.api.ApiCallback;
import api.RetrofitClient;

import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;

public abstract class PaymentApi {

    /**
     * A single service is created when the class loads, and every call here uses it. Its Retrofit
     * interface, app.payment.api.PaymentApi, shares this class's simple name, so it is named in
     * full.
     */
    private static final app.payment.api.PaymentApi paymentService = RetrofitClient.getRetrofit().create(app.payment.api.PaymentApi.class);


    public static void submitPaymentWithProgress(Context context, PaymentRequest paymentRequest, Boolean finishOnError, PairResultListener listener) {

        // finishOnError is the only callback option the caller chooses; retry and the loading
        // message are fixed.
        paymentService.fetchDistributorPaymentModes(paymentRequest).enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setFinishOnError(finishOnError)
                .setLoadingMessage("Loading...")
                .build());
    }

    public static void submitPayment(Context context, PaymentRequest paymentRequest, PairResultListener listener) {

        // Same retry and loading message as above, but finishOnError is left at the builder's
        // default.
        paymentService.fetchPaytmPaymentLinkStatus(paymentRequest).enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Loading...")
                .build());
    }

    public static void submitTransaction(PaymentTransactionRequest paymentRequest, PairResultListener listener) {

        // With a null context, no retry or loading message is requested.
        paymentService.fetchPaymentTransactions(paymentRequest).enqueue(new ApiCallback.ApiCallbackBuilder(null, listener)
                .setErrorMode(0)
                .build());
    }
}
