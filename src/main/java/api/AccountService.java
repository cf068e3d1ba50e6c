/*
 * Wraps the dealer account endpoints of a Retrofit DealerApi in static helpers. Each public method
 * builds one call, configures an ApiCallback through its builder and enqueues it, so the method
 * returns at once and the outcome arrives later through the PairResultListener. All methods share
 * one DealerApi instance, created when the class is first initialized. They differ only in the
 * endpoint called and the callback options: retry, loading message, finish-on-error, error mode,
 * and whether a Context is passed at all. updateFcmToken alone adds its own result step, recording
 * a successful token update in the session manager before handing the result on.
 */
package api;

import android.content.Context;
import android.util.Pair;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.ImageUploadRequest;
import in.soltazo.dealer_connect.rest.request.ChangeDealerPinRequest;
import in.soltazo.dealer_connect.rest.request.CreateAddressRequest;
import in.soltazo.dealer_connect.rest.request.DeleteAddressRequest;
import in.soltazo.dealer_connect.rest.request.FeedbackRequest;
import in.soltazo.dealer_connect.rest.request.GetAddressRequest;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.request.PageNumberRequest;
import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.request.RuleValidatorRequest;
import in.soltazo.dealer_connect.rest.request.SetDefaultAddressRequest;
import in.soltazo.dealer_connect.rest.request.SwitchAccountRequest;
import in.soltazo.dealer_connect.rest.request.UpdateAddressRequest;
import in.soltazo.dealer_connect.rest.request.UpdateFCMTokenRequest;
import in.soltazo.dealer_connect.rest.request.UpdateProfileRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import app.callbacks2.PairResultListener;
import app.api.ApiCallback;
import app.api.DealerApi;
import retrofit2.Call;

public abstract class AccountService {

    /**
     * Created once from the shared Retrofit instance when the class loads; every method here sends
     * its request through this single proxy.
     */
    private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

    public static void updateProfile(Context context, UpdateProfileRequest updateProfileRequest, PairResultListener listener) {
        // Sends the caller's request as given, with retry enabled and the loading message passed
        // to the builder.
        Call<?> call = service.updateProfile(updateProfileRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Updating profile...")
                .build());
    }

    public static void updateFcmToken(Context context, PairResultListener listener) {
        // The body comes from session state rather than caller input: source type 1, a fixed
        // version string, the FCM token held by the session manager, and the session's random UUID
        // as the device id.
        final UpdateFCMTokenRequest fcmTokenRequest = new UpdateFCMTokenRequest();
        fcmTokenRequest.setSourceType(1);
        fcmTokenRequest.setVersion("3.5.11");
        fcmTokenRequest.setFcmToken(DCApplication.getSessionManager().getFcmToken());
        fcmTokenRequest.setDeviceId(DCApplication.getSessionManager().getRandomUuid());
        Call<?> call = service.updateFCMToken(fcmTokenRequest);
        // The listener is wrapped so the result passes through handleProfileUpdateResult first.
        // The raw result is cast to GenericResponse there, so this endpoint's response must be of
        // that type or the cast throws. The loading message is set to an empty string rather than
        // left out.
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, (e, r) -> handleProfileUpdateResult(listener, e, (GenericResponse) r))
                .setRetryEnabled(true)
                .setLoadingMessage("")
                .build());
    }

    public static void createAddress(Context context, CreateAddressRequest createAddressRequest, PairResultListener listener) {
        // Calls the DealerApi addAddress endpoint. saveAddress below takes the same request type
        // but calls createAddress, so the two methods reach different endpoints despite sharing a
        // loading message.
        Call<?> call = service.addAddress(createAddressRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Adding address...")
                .build());
    }

    public static void saveAddress(Context context, CreateAddressRequest updateAddressRequest, PairResultListener listener) {
        // The parameter is named updateAddressRequest but is a CreateAddressRequest, and it goes
        // to the createAddress endpoint.
        Call<?> call = service.createAddress(updateAddressRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Adding address...")
                .build());
    }

    public static void changeDealerPin(Context context, ChangeDealerPinRequest changeDealerPinRequest, PairResultListener listener) {
        // Forwards the PIN change request unchanged; retry is on, like most calls in this class.
        Call<?> call = service.changeDealerPin(changeDealerPinRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Updating...")
                .build());
    }

    public static void uploadProfileImage(Context context, String base64, PairResultListener listener) {
        // The caller's base64 string is stored as the request's image URL field and passed on
        // without any check or conversion.
        final ImageUploadRequest updateProfileImageRequest = new ImageUploadRequest();
        updateProfileImageRequest.setImageUrl(base64);
        Call<?> call = service.changeProfileImg(updateProfileImageRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Updating profile image...")
                .build());
    }

    public static void validateRules(Context context, RuleValidatorRequest rules, PairResultListener listener) {
        // Sends the rule request to validateCustomRule; the listener gets the server's verdict.
        Call<?> call = service.validateCustomRule(rules);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Please wait...")
                .build());

    }

    public static void fetchDetails(Context context, PairResultListener listener) {
        Call<?> call = service.getContactDetails();
        // Besides retry and a loading message, this call sets finish-on-error. Only this method
        // and submitFeedback do so in this class.
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setFinishOnError(true)
                .setLoadingMessage("Fetching details...")
                .build());
    }

    public static void deleteAddress(Context context, DeleteAddressRequest deleteAddressRequest, PairResultListener listener) {
        Call<?> call = service.deleteAddress(deleteAddressRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Deleting address...")
                .build());
    }

    public static void logout(Context context, boolean showProgress, PairResultListener listener) {
        // Reuses UpdateFCMTokenRequest as the logout body. The mobile number is copied only when a
        // login response is stored, so with no saved login the request still goes out carrying
        // just the device id.
        UpdateFCMTokenRequest logoutDealerRequest = new UpdateFCMTokenRequest();
        if (DCApplication.getSessionManager().getLoginResponse() != null)
            logoutDealerRequest.setMobileNumber(DCApplication.getSessionManager().getLoginResponse().getMobile());
        logoutDealerRequest.setDeviceId(DCApplication.getSessionManager().getRandomUuid());
        Call<?> call = service.logoutDealer(logoutDealerRequest);
        // showProgress drives both options. True gives retry and the "Logging out..." message;
        // false turns retry off and passes an empty message.
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(showProgress)
                .setLoadingMessage(showProgress ? "Logging out..." : "")
                .build());
    }

    public static void downloadOrderHistory(Context context, OrderHistoryRequest request, PairResultListener listener) {
        // Despite the method name, the endpoint called is downloadLedger, with the order history
        // request as its body.
        Call<?> call = service.downloadLedger(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Downloading...")
                .build());
    }

    public static void fetchAddresses(Context context, PairResultListener listener) {
        // Calls getDepots with no request body; the listener receives that endpoint's result.
        Call<?> call = service.getDepots();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Fetching address...")
                .build());
    }

    public static void fetchAccountStatus(Context context, PairResultListener listener) {
        // The endpoint called is getFeedbackCategories, whatever the method name suggests.
        Call<?> call = service.getFeedbackCategories();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Please wait...")
                .build());
    }

    public static void fetchProfile(Context context, PairResultListener listener) {
        Call<?> call = service.getDealerProfile();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Fetching profile...")
                .build());
    }

    public static void fetchNotifications(Context context, PairResultListener listener) {
        Call<?> call = service.getNotifications();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Fetching notifications...")
                .build());
    }

    public static void loadPagedData(Context context, PageNumberRequest request, PairResultListener listener) {
        // Passes the page request to getPromos; paging depends on the page number the caller sets
        // in the request.
        Call<?> call = service.getPromos(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Loading Data")
                .build());
    }

    public static void fetchSettings(Context context, PairResultListener listener) {
        // Only error mode 1 is set. Retry and loading message are left at the builder's defaults.
        Call<?> call = service.getBanners();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setErrorMode(1)
                .build());

    }

    public static void fetchAddress(Context context, GetAddressRequest request, boolean showProgress, PairResultListener listener) {
        // showProgress changes only the message, to empty when false. Retry stays enabled either
        // way, unlike logout.
        Call<?> call = service.getAddresses(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage(showProgress ? "Fetching address..." : "")
                .build());

    }

    public static void submitPayment(PaymentRequest paymentRequest, PairResultListener listener) {
        // Takes no Context and passes null to the builder. Only error mode 0 is set, so no retry
        // or loading message is configured; the endpoint is getBalance.
        Call<?> call = service.getBalance(paymentRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(null, listener)
                .setErrorMode(0)
                .build());
    }

    public static void fetchOrderHistorySummary(OrderHistoryRequest request, PairResultListener listener) {
        // Same null-context, error-mode-0 setup as submitPayment, sent to getDealerLedger.
        Call<?> call = service.getDealerLedger(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(null, listener)
                .setErrorMode(0)
                .build());
    }

    public static void fetchSession(Context context, PairResultListener listener) {

        // A Context is passed, but only error mode 0 is set, with no retry or loading message.
        Call<?> call = service.getMyProfile();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener).
                setErrorMode(0)
                .build());

    }

    public static void fetchDealerList(Context context, PairResultListener listener) {
        // Configured like fetchSettings (error mode 1 only), against getHomeStats.
        Call<?> call = service.getHomeStats();
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setErrorMode(1)
                .build());
    }

    /**
     * Marks the FCM token as updated only when there is no error pair and the response reports no
     * error status. It then always forwards both values to the caller's listener, so failures
     * reach the caller too.
     */
    private static void handleProfileUpdateResult(PairResultListener listener, Pair errorPair, GenericResponse response) {

        // The response is read only when errorPair is null, since && stops at the first false
        // operand.
        if (errorPair == null && !response.isErrorStatus())
            DCApplication.getSessionManager().setFcmUpdated(true);

        listener.onPairResult(errorPair, response);

    }

    public static void setDefaultAddress(Context context, SetDefaultAddressRequest request, PairResultListener listener) {
        // Retry on, with an address update message; the request goes to setDefaultAddress
        // unchanged.
        Call<?> call = service.setDefaultAddress(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener).setRetryEnabled(true)
                .setLoadingMessage("Updating address...")
                .build());
    }

    public static void submitFeedback(Context context, FeedbackRequest feedbackRequest, PairResultListener listener) {
        // Like fetchDetails, sets finish-on-error along with retry and a loading message.
        Call<?> call = service.submitFeedback(feedbackRequest);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setFinishOnError(true)
                .setLoadingMessage("Submitting feedback...")
                .build());
    }

    public static void switchAccount(Context context, SwitchAccountRequest request, PairResultListener listener) {
        // Forwards the switch request with retry and a loading message; the listener gets the
        // server's result.
        Call<?> call = service.switchAccount(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Switching Account...")
                .build());
    }

    public static void updateAddress(Context context, UpdateAddressRequest request, PairResultListener listener) {
        // Sends the request to updateAddress, a different endpoint from the create paths above.
        Call<?> call = service.updateAddress(request);
        call.enqueue(new ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Updating address...")
                .build());
    }
}
