/*
 * Wraps the order endpoints for placing, editing, cancelling and confirming orders, plus comments,
 * schemes, invoices, history and terms. Each method enqueues one call on a shared DealerApi proxy
 * and reports to the caller's PairResultListener through an ApiCallback. Every method taking a
 * Context shows a loading message and enables retry, except loadTermsAndConditions, which sets
 * error mode 1 and leaves retry off. loadOrderHistory takes no Context, so it passes a null one
 * and uses error mode 0.
 */
package api;

import android.content.Context;

import app.api.ApiCallback.ApiCallbackBuilder;
import app.api.DealerApi;
import app.callbacks2.PairResultListener;

import in.soltazo.dealer_connect.models.PlaceOrderRequestNew;
import in.soltazo.dealer_connect.rest.request.CancelOrderRequest;
import in.soltazo.dealer_connect.rest.request.CreateCommentRequest;
import in.soltazo.dealer_connect.rest.request.EditOrderRequest;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.request.GetTallyInvoiceRequest;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.request.ReceiveOrderRequest;
import in.soltazo.dealer_connect.rest.request.SchemesRequest;

public abstract class OrderApi {
	private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

	/**
	 * Adds a comment through addOrderComment. loadOrderData reads comments back through
	 * getOrderComments.
	 */
	public static void createComment(Context context, CreateCommentRequest request, PairResultListener listener) {
		service.addOrderComment(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Creating Order Comment...")
				.build());
	}

	/**
	 * Calls getApplicableSchemes. loadSchemeList sends the same SchemesRequest type to
	 * getOrderSummary.
	 */
	public static void loadSchemes(Context context, SchemesRequest request, PairResultListener listener) {
		service.getApplicableSchemes(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Loading...")
				.build());
	}

	public static void cancelOrder(Context context, CancelOrderRequest request, PairResultListener listener) {
		service.cancelOrder(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Cancelling Order...")
				.build());
	}

	public static void editOrder(Context context, EditOrderRequest request, PairResultListener listener) {
		service.editOrder(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Editing Order...")
				.build());
	}

	/**
	 * Needs no request body and calls findEmployeeList. It is the only method here that sets
	 * finishOnError.
	 */
	public static void loadOrders(Context context, PairResultListener listener) {
		service.findEmployeeList().enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(true)
				.setLoadingMessage("Loading...")
				.build());
	}

	public static void fetchTallyInvoice(Context context, GetTallyInvoiceRequest request, PairResultListener listener) {
		service.getTallyInvoices(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Fetching Data...")
				.build());
	}

	/**
	 * Sends the GetOrderRequest to getOrderComments, while fetchOrderDetail sends the same type to
	 * getOrderHistoryDetail, so one request object can serve both.
	 */
	public static void loadOrderData(Context context, GetOrderRequest request, PairResultListener listener) {
		service.getOrderComments(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Loading Data...")
				.build());
	}

	/**
	 * Loads a single order through getOrderHistoryDetail. loadOrderHistory fetches the list from
	 * getOrderHistory without a context.
	 */
	public static void fetchOrderDetail(Context context, GetOrderRequest request, PairResultListener listener) {
		service.getOrderHistoryDetail(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Fetching Order Detail...")
				.build());
	}

	public static void loadOrderHistory(OrderHistoryRequest request, PairResultListener listener) {
		service.getOrderHistory(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	public static void loadSchemeList(Context context, SchemesRequest request, PairResultListener listener) {
		service.getOrderSummary(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Loading...")
				.build());
	}

	/**
	 * The category id goes to the service as a plain int instead of a request object, and retry
	 * stays off here.
	 */
	public static void loadTermsAndConditions(Context context, int categoryId, PairResultListener listener) {
		service.getTermsAndConditions(categoryId).enqueue(new ApiCallbackBuilder(context, listener)
				.setErrorMode(1)
				.setLoadingMessage("Loading Terms and Condition...")
				.build());
	}

	public static void placeOrder(Context context, PlaceOrderRequestNew porn, PairResultListener listener) {
		service.placeOrder(porn).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Placing Order...")
				.build());
	}

	/**
	 * confirmOrder maps to markOrderReceived, whereas editOrder and cancelOrder call endpoints of
	 * their own name.
	 */
	public static void confirmOrder(Context context, ReceiveOrderRequest request, PairResultListener listener) {
		service.markOrderReceived(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Confirming Order...")
				.build());
	}
}
