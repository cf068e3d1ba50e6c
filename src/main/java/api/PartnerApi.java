/*
 * Wraps the partner endpoints for partner accounts and profiles, partner OTP, partner orders,
 * reward categories and redemption. Each method enqueues one call on a shared DealerApi proxy and
 * delivers the outcome to a PairResultListener via an ApiCallback. The four methods with no
 * Context parameter pass a null context and set error mode 0. The rest show a loading message and
 * enable retry, except submitPartnerBase, which takes the retry flag from its caller. loadPartners
 * likewise takes finishOnError as a parameter.
 */
package api;

import android.content.Context;

import app.api.ApiCallback.ApiCallbackBuilder;
import app.api.DealerApi;
import app.callbacks2.PairResultListener;

import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;
import in.soltazo.dealer_connect.rest.request.kyc.CreatePartnerNewRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.CreatePartnerOrderRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerReqardCategoryRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.UpdatePartnerOrderRequest;

public abstract class PartnerApi {
	private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

	/**
	 * Despite the name, this sends the request to validatePartnerRewardCart, with error mode 0.
	 * placePartnerOrder and placePartnerGiftOrder take the same CreatePartnerOrderRequest type and
	 * send it to placePartnerOrder and requestRedemption.
	 */
	public static void createPartnerOrder(Context context, CreatePartnerOrderRequest createPartnerOrderRequest, PairResultListener listener) {
		service.validatePartnerRewardCart(createPartnerOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setErrorMode(0)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void createPartner(Context context, CreatePartnerNewRequest request, PairResultListener listener) {
		service.createPartnerAccount(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * Sends the PartnerBaseRequest to getPartnerProfile. isRetryEnabled goes straight to the
	 * callback builder, so the caller chooses the retry setting.
	 */
	public static void submitPartnerBase(Context context, PartnerBaseRequest partnerBaseRequest, boolean isRetryEnabled, PairResultListener listener) {
		service.getPartnerProfile(partnerBaseRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(isRetryEnabled)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * Calls getAllPartners with a PartnerOrdersRequest, using a null context and error mode 0.
	 */
	public static void validateMobile(PartnerOrdersRequest request, PairResultListener listener) {
		service.getAllPartners(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	/**
	 * Calls generatePartnerOtp. The matching check is validateOtp, which calls verifyPartnerOtp.
	 */
	public static void loadPartnerData(Context context, GetOTPRequest getOTPRequest, PairResultListener listener) {
		service.generatePartnerOtp(getOTPRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Validating mobile, Please Wait...")
				.build());
	}

	/**
	 * Calls getPartnerOrderComments. fetchPartnerInfo and loadPartnerOrderHistory send the same
	 * GetOrderRequest type to getPartnerOrderDetail and getPartnerRewardOrderDetail.
	 */
	public static void loadPartnerDetail(Context context, GetOrderRequest getOrderRequest, PairResultListener listener) {
		service.getPartnerOrderComments(getOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void fetchPartnerInfo(Context context, GetOrderRequest getOrderRequest, PairResultListener listener) {
		service.getPartnerOrderDetail(getOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Getting details, Please Wait...")
				.build());
	}

	public static void loadPartnerOrderList(PartnerOrdersRequest request, PairResultListener listener) {
		service.getPartnerOrders(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}


	/**
	 * Sets finishOnError, unlike the other GetOrderRequest calls in this class.
	 */
	public static void loadPartnerOrderHistory(Context context, GetOrderRequest getOrderRequest, PairResultListener listener) {
		service.getPartnerRewardOrderDetail(getOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * loadPartnerOrderList and loadPartnerRewardOrders take the same PartnerOrdersRequest type and
	 * differ only in endpoint.
	 */
	public static void loadPartnerRewardOrders(PartnerOrdersRequest request, PairResultListener listener) {
		service.getPartnerRewardOrders(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	public static void loadRewardCategories(PartnerReqardCategoryRequest request, PairResultListener listener) {
		service.getPartnerRewardCategories(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	/**
	 * Calls getPartnerTypes with no request body. finishOnError is passed through from the caller.
	 */
	public static void loadPartners(Context context, boolean finishOnError, PairResultListener listener) {
		service.getPartnerTypes().enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(finishOnError)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * Sends the PartnerBaseRequest to getPartnerRewardSummary, with retry always on.
	 * submitPartnerBase sends the same request type to getPartnerProfile.
	 */
	public static void updatePartnerBase(Context context, PartnerBaseRequest partnerBaseRequest, PairResultListener listener) {
		service.getPartnerRewardSummary(partnerBaseRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void placePartnerOrder(Context context, CreatePartnerOrderRequest createPartnerOrderRequest, PairResultListener listener) {
		service.placePartnerOrder(createPartnerOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Placing order, Please Wait...")
				.build());
	}

	public static void placePartnerGiftOrder(Context context, CreatePartnerOrderRequest createPartnerOrderRequest, PairResultListener listener) {
		service.requestRedemption(createPartnerOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Placing Partner Gift Order...")
				.build());
	}

	/**
	 * Sends the UpdatePartnerOrderRequest to updatePartnerOrderInvoice.
	 */
	public static void updatePartnerOrder(Context context, UpdatePartnerOrderRequest updatePartnerOrderRequest, PairResultListener listener) {
		service.updatePartnerOrderInvoice(updatePartnerOrderRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void validateOtp(Context context, VerifyOTPRequest verifyOTPRequest, PairResultListener listener) {
		service.verifyPartnerOtp(verifyOTPRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Validating OTP, Please Wait...")
				.build());
	}
}
