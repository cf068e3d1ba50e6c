/*
 * Wraps the login, OTP and dealer registration endpoints behind static methods that share one
 * DealerApi proxy. Each method enqueues a single asynchronous call and hands the caller's Context
 * and PairResultListener to an ApiCallback, so results arrive through the listener, not as a
 * return value. All of them enable retry and set a loading message, and startRegistration,
 * submitDealer and registerDealer also set error mode 2.
 */
package api;

import android.content.Context;

import app.api.ApiCallback.ApiCallbackBuilder;
import app.api.DealerApi;
import app.callbacks2.PairResultListener;

import in.soltazo.dealer_connect.rest.request.DealerSubmitRequest;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.request.RegistrationRequest;
import in.soltazo.dealer_connect.rest.request.SignUpDealerRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;

public abstract class AuthApi {
	/**
	 * Built once, when the class is initialised, from the shared Retrofit instance, so these calls
	 * use the same OkHttp client, headers and timeouts as the other API classes.
	 */
	private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

	public static void requestOtp(Context context, GetOTPRequest getOTPRequest, PairResultListener listener) {
		service.getOtp(getOTPRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * Sends the GetOTPRequest to initiateDealerRegisterOtp. requestOtp takes the same request type
	 * but calls getOtp and leaves the error mode unset.
	 */
	public static void startRegistration(Context context, GetOTPRequest getOTPRequest, PairResultListener listener) {
		service.initiateDealerRegisterOtp(getOTPRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Initiating Registration...")
				.setErrorMode(2)
				.build());
	}

	public static void login(Context context, LoginRequest loginRequest, PairResultListener listener) {
		service.login(loginRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void signUpDealer(Context context, SignUpDealerRequest signUpDealerRequest, PairResultListener listener) {
		service.signupDealer(signUpDealerRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void submitDealer(Context context, DealerSubmitRequest request, PairResultListener listener) {
		service.submitDealerRequest(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Creating New Account...")
				.setErrorMode(2)
				.build());
	}

	/**
	 * Posts the LoginRequest to updateDealerPin rather than to login, so the same request type can
	 * drive either endpoint.
	 */
	public static void authenticate(Context context, LoginRequest loginRequest, PairResultListener listener) {
		service.updateDealerPin(loginRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * The GetOTPRequest is sent to checkMobileExists, not to getOtp as in requestOtp.
	 */
	public static void resendOtp(Context context, GetOTPRequest request, PairResultListener listener) {
		service.checkMobileExists(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	/**
	 * Validates the registration OTP (registerDealer), although the loading text says "Sending OTP...".
	 */
	public static void registerDealer(Context context, RegistrationRequest registrationRequest, PairResultListener listener) {
		service.registerDealer(registrationRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Sending OTP...")
				.setErrorMode(2)
				.build());
	}

	public static void verifyOtp(Context context, VerifyOTPRequest verifyOTPRequest, PairResultListener listener) {
		service.verifyOtp(verifyOTPRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}
	
	/**
	 * Uses verifySignupOtp, while verifyOtp above calls verifyOtp. Both take a VerifyOTPRequest
	 * and differ only in endpoint.
	 */
	public static void verifyOtpForReset(Context context, VerifyOTPRequest verifyOTPRequest, PairResultListener listener) {
		service.verifySignupOtp(verifyOTPRequest).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}
}
