/*
 * Exposes the order and reward endpoints of DealerApi as static methods, each of which configures
 * an ApiCallback builder, creates a Retrofit call and enqueues it, delivering the outcome to the
 * given PairResultListener. The builder is configured in a separate statement and built only when
 * the call is enqueued. Methods without a Context pass null to the builder and set only error mode
 * 0. Those with a Context add retry and a loading message, except fetchOrderPage, which uses error
 * mode 1 with finish-on-error and no retry.
 */
package api;

import android.content.Context;

import in.soltazo.dealer_connect.models.PlaceOrderRequestNew;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.request.RewardCatalogueRequest;
import in.soltazo.dealer_connect.rest.request.SchemesRequest;
import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import app.callbacks2.PairResultListener;
import app.api.ApiCallback;
import app.api.DealerApi;
import retrofit2.Call;

public abstract class OrderService {

    /**
     * A DealerApi proxy of this class's own, separate from AccountService's, created when this
     * class loads and shared by all its methods.
     */
    private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

    public static void loadSchemes(Context context, SchemesRequest request, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder callbackBuilder = new ApiCallback.ApiCallbackBuilder(context, listener);
        // The setters' return values are discarded, so this relies on each setter changing
        // callbackBuilder itself before build() runs at enqueue.
        callbackBuilder
                .setErrorMode(0)
                .setRetryEnabled(true)
                .setLoadingMessage("Loading...");
        // The endpoint called is validateRewardCart, with the schemes request as its body.
        Call<?> call = service.validateRewardCart(request);
        call.enqueue(callbackBuilder.build());
    }

    public static void loadRewardCatalogue(RewardCatalogueRequest request, PairResultListener listener) {
        // Null Context and error mode 0 only: no retry and no loading message for the catalogue
        // load.
        ApiCallback.ApiCallbackBuilder builder = new ApiCallback.ApiCallbackBuilder(null, listener);
        builder
                .setErrorMode(0);
        Call<?> call = service.getRewardProductCatalogue(request);
        call.enqueue(builder.build());
    }

    public static void fetchOrder(Context context, GetOrderRequest request, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder callbackBuilder = new ApiCallback.ApiCallbackBuilder(context, listener);
        callbackBuilder
                .setRetryEnabled(true)
                .setLoadingMessage("Loading...");
        // Despite the method name, this reaches getRewardOrderComments.
        Call<?> call = service.getRewardOrderComments(request);
        call.enqueue(callbackBuilder.build());
    }

    public static void fetchOrderPage(Context context, GetOrderRequest request, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder callbackBuilder = new ApiCallback.ApiCallbackBuilder(context, listener);
        // The only method here that sets finish-on-error and error mode 1; retry is not enabled.
        callbackBuilder
                .setErrorMode(1)
                .setFinishOnError(true)
                .setLoadingMessage("Loading...");
        Call<?> call = service.getRewardOrderDetailById(request);
        call.enqueue(callbackBuilder.build());
    }

    public static void loadOrderHistory(OrderHistoryRequest request, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder builder = new ApiCallback.ApiCallbackBuilder(null, listener);
        builder
                .setErrorMode(0);
        // Same null-context setup as loadRewardCatalogue, against getRewardHistory.
        Call<?> call = service.getRewardHistory(request);
        call.enqueue(builder.build());
    }

    public static void loadRewardData(RewardDataRequest request, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder builder = new ApiCallback.ApiCallbackBuilder(null, listener);
        builder
                .setErrorMode(0);
        // Again null Context and error mode 0, sent to getRewardTransactionalData.
        Call<?> call = service.getRewardTransactionalData(request);
        call.enqueue(builder.build());
    }

    public static void loadOrders(Context context, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder callbackBuilder = new ApiCallback.ApiCallbackBuilder(context, listener);
        callbackBuilder
                .setRetryEnabled(true)
                .setLoadingMessage("Loading...");
        // Calls getMasterData with no request body.
        Call<?> call = service.getMasterData();
        call.enqueue(callbackBuilder.build());
    }

    public static void placeOrder(final Context context, final PlaceOrderRequestNew placeOrderRequest, PairResultListener listener) {
        final ApiCallback.ApiCallbackBuilder callbackBuilder = new ApiCallback.ApiCallbackBuilder(context, listener);
        callbackBuilder
                .setRetryEnabled(true)
                .setLoadingMessage("Placing Order...");
        // The order request goes to placeRewardRedemption, with retry and a loading message.
        Call<?> call = service.placeRewardRedemption(placeOrderRequest);
        call.enqueue(callbackBuilder.build());
    }

    public static void fetchOrderDetails(Context context, final GetOrderRequest request, PairResultListener listener) {
        ApiCallback.ApiCallbackBuilder callbackBuilder = new ApiCallback.ApiCallbackBuilder(context, listener);
        callbackBuilder
                .setLoadingMessage("Loading...")
                .setRetryEnabled(true);
        // The endpoint is processRewardRedemption; setter order here differs, but the builder ends
        // with the same options.
        Call<?> call = service.processRewardRedemption(request);
        call.enqueue(callbackBuilder.build());
    }
}
