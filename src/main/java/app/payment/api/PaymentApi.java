/*
 * Declares a Retrofit interface with three POST endpoints for payments. Each one sends its request
 * object as the request body and returns a Call whose reply is wrapped in GenericResponse.
 * Retrofit builds the implementation, and callers either run the Call or enqueue it.
 */
package app.payment.api;

import in.soltazo.dealer_connect.payment.rest.res.PaymentGatewayResponse;
import in.soltazo.dealer_connect.payment.rest.res.PaymentTransactionsResponse;
import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentApi {
    @POST("v2/payments/get_distributor_payment_mode")
    Call<GenericResponse<List<PaymentGatewayResponse>>> fetchDistributorPaymentModes(
            @Body PaymentRequest paymentRequest);

    @POST("v2/payments/fetch_payment_transactions")
    Call<GenericResponse<PaymentTransactionsResponse>> fetchPaymentTransactions(
            @Body PaymentTransactionRequest paymentTransactionRequest);

    @POST("v2/payments/fetch_paytm_payment_link_status")
    Call<GenericResponse<String>> fetchPaytmPaymentLinkStatus(
            @Body PaymentRequest paymentRequest);
}
