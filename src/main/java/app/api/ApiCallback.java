/*
 * Retrofit callback that turns each response or failure into one call on a PairResultListener: a
 * null pair with the body on success, or a (title, message) pair with a null body on error.
 * Instances come from ApiCallbackBuilder. Its settings decide whether the body must be a
 * BaseResponse and whether errors show nothing, a toast or a dialog. They also decide whether the
 * dialog's Retry re-enqueues a clone of the call with this same callback, and whether Cancel backs
 * out of the activity. Both onResponse and onFailure first dismiss the loading dialog opened at
 * construction, so a retry with a loading message opens it again. Responses flagged unauthorised
 * go to ApiUtils.handleUnauthorised and never reach the listener.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.callbacks2.PairResultListener;
import app.dialog2.DialogHelper;
import app.util3.LoadingDialogUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.BaseResponse;
import in.soltazo.dealer_connect.utils.NoConnectivityException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<T> {

    private Context context;
    private PairResultListener callback;
    private Boolean retryEnabled;
    private String loadingMessage;
    private boolean logRequests;
    private boolean finishOnError;
    /**
     * Any value other than 0 or 1 takes the dialog branch in showError, so the default 2 and, say,
     * 5 behave the same.
     */
    private int errorMode;
    /**
     * When false, onResponse skips every BaseResponse check and treats only HTTP 200 as success.
     */
    private boolean expectsBaseResponse;

    private ApiCallback(Context context, PairResultListener callback, Boolean retryEnabled, String loadingMessage, boolean logRequests, boolean finishOnError, int errorMode, boolean expectsBaseResponse) {
        this.context = context;
        this.callback = callback;
        this.retryEnabled = retryEnabled;
        this.loadingMessage = loadingMessage;
        this.logRequests = logRequests;
        this.finishOnError = finishOnError;
        this.errorMode = errorMode;
        this.expectsBaseResponse = expectsBaseResponse;

        // The loading dialog opens as soon as the callback is built, not when the request is sent,
        // and only when there is both a context and a non-blank message.
        if (this.context != null && !TextHelper.isNullOrBlank(this.loadingMessage))
            LoadingDialogUtils.showLoadingDialog(this.context, this.loadingMessage);
    }

    /**
     * Each setter returns the builder so options can be chained before build().
     */
    public static class ApiCallbackBuilder {
        private Context context;
        private PairResultListener callback;
        private Boolean retryEnabled;
        private String loadingMessage;
        private int errorMode;
        private boolean logRequests;
        private boolean finishOnError;
        private boolean expectsBaseResponse;

        /**
         * Defaults are no retry, no loading dialog, dialog error mode, no request logging, no
         * finishing, and BaseResponse bodies expected.
         */
        public ApiCallbackBuilder(Context context, PairResultListener callback) {
            this.retryEnabled = false;
            this.loadingMessage = "";
            this.errorMode = 2;
            this.logRequests = false;
            this.finishOnError = false;
            this.expectsBaseResponse = true;

            this.context = context;
            this.callback = callback;
        }

        public ApiCallbackBuilder setRetryEnabled(Boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public ApiCallbackBuilder setLoadingMessage(String loadingMessage) {
            this.loadingMessage = loadingMessage;
            return this;
        }

        /*
         * 0: Don't show error
         * 1: Show error as Toast
         * 2: Show error in Alert Dialog
         */
        public ApiCallbackBuilder setErrorMode(int errorMode) {
            this.errorMode = errorMode;
            return this;
        }

        public ApiCallbackBuilder setLogRequests(boolean logRequests) {
            this.logRequests = logRequests;
            return this;
        }

        public ApiCallbackBuilder setFinishOnError(boolean finishOnError) {
            this.finishOnError = finishOnError;
            return this;
        }

        public ApiCallbackBuilder setExpectsBaseResponse(boolean expectsBaseResponse) {
            this.expectsBaseResponse = expectsBaseResponse;
            return this;
        }

        /**
         * build() is generic on its own type parameter, so one builder can produce callbacks for
         * different body types; each build also opens the loading dialog if configured.
         */
        public <T> ApiCallback<T> build() {
            return new ApiCallback<>(context, callback, retryEnabled, loadingMessage, logRequests, finishOnError, errorMode, expectsBaseResponse);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LoadingDialogUtils.dismissLoadingDialogIfShowing();

        t.printStackTrace();

        String title;

        // The title follows the exception type; anything outside the three network cases uses the
        // exception's simple class name, e.g. IllegalStateException.
        if (t instanceof NoConnectivityException)
            title = "Network Error";
        else if (t instanceof SocketTimeoutException)
            title = "Connection Timeout";
        else if (t instanceof ConnectException)
            title = "Connection Error";
        else
            title = t.getClass().getSimpleName();

        // getSimpleName is empty for anonymous classes, so the blank check supplies a fallback
        // title.
        String title_ = TextHelper.isNullOrBlank(title) ? "Exception" : title;
        // The message is the same for every failure type, including timeouts and exceptions not
        // caused by the network.
        String message_ = "Internet connection not available. Please try again later.";
        showError(title_, message_, call);

        // The request path and the throwable go to Crashlytics only after the listener has been
        // told and the error shown.
        FirebaseCrashlytics.getInstance()
            .log(call.request().url().encodedPath());

        FirebaseCrashlytics.getInstance()
            .recordException(t);

    }

    @Override
    public void onResponse(Call<T> call, retrofit2.Response<T> response) {
        LoadingDialogUtils.dismissLoadingDialogIfShowing();

        // The title carries the HTTP status, e.g. "Error: 500", and is reused by every error
        // branch below.
        String title = "Error: " + response.code();

        // Here a 201 or 204 is reported as an error, while a 200 passes its body on even when it
        // is null.
        if (!expectsBaseResponse) {
            if (response.code() == 200)
                callback.onPairResult(null, response.body());
            else
                showError(title, "Something went wrong. Please try again later.", call);

            return;
        }

        // Retrofit gives a null body for non-2xx responses, so those end in the generic error in
        // the else branch below.
        if (response.body() != null) {
            Object responseObject = response.body();

            // A body of another type is reported rather than cast, with a suffix, e.g. "Error: 200
            // (CastException)".
            if (!(responseObject instanceof BaseResponse)) {
                showError(title + " (CastException)", "Invalid data found. Please try again later.", call);
                return;
            }

            BaseResponse baseResponse = (BaseResponse) responseObject;

            // Only a 401 error code is broadcast as unauthorised and returns without calling the
            // listener; other error statuses show the server's message.
            if (baseResponse.isErrorStatus()) {
                if (ApiUtils.handleUnauthorised(baseResponse))
                    return;

                String message = baseResponse.getMessage();
                showError(title, message, call);
            } else if (callback != null) {
                // With logging on, the request JSON and the Gson-serialised response are cached
                // under the path minus its first "/api/", e.g. /api/orders/list becomes
                // orders/list.
                if (logRequests) {
                    try {
                        Gson gson = new Gson();
                        RequestBody reqBody = call.request().body();

                        // Requests with no body are not cached.
                        if (reqBody != null) {
                            // The request body is written into an okio buffer so it can be read
                            // back as UTF-8 text.
                            okio.Buffer buffer = new okio.Buffer();
                            reqBody.writeTo(buffer);
                            String reqBodyJson = buffer.readUtf8();
                            String endpoint = call.request().url().encodedPath().replaceFirst("/api/", "");
                            String response_json = gson.toJson(response.body());
                            DCApplication.putInCache(endpoint, reqBodyJson, response_json);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callback.onPairResult(null, response.body());
            }
        } else
            showError(title, "Something went wrong. Please try again later.", call);
    }

    /**
     * Wired to the dialog's Retry button; a Retrofit Call runs once only, hence the clone, and
     * passing this keeps every option for the new attempt.
     */
    private void retryRequest(Call call, DialogInterface dialog, int which) {
        if (retryEnabled && call != null) {
            if (!TextHelper.isNullOrBlank(loadingMessage))
                LoadingDialogUtils.showLoadingDialog(context, loadingMessage);
            call.clone().enqueue(this);
        }
    }

    /**
     * Wired to Cancel; with finishOnError it triggers the activity's back handling, which requires
     * the context to be an AppCompatActivity.
     */
    private void finishActivity(DialogInterface dialog, int which) {
        if (finishOnError && context != null)
            ((AppCompatActivity) context).onBackPressed();
    }

    private void showError(String title, String message, Call call) {
        // The listener hears of the error first, in every error mode including 0.
        callback.onPairResult(new Pair<>(title, message), null);

        // 1: Toast, otherwise an alert dialog (a toast when there is no context)
        switch (errorMode) {
            case 0:
                break;
            case 1:
                ToastUtils.showShortToast(message);
                break;
            default:
                if (context != null) {
                    String buttonNegative = retryEnabled ? "Retry" : null;
                    String buttonPositive = "Cancel";
                    // Both lambdas keep the failed call and options, so Retry can clone that call
                    // later from the dialog.
                    DialogHelper.showTitledConfirmDialog(context, title, message, buttonNegative, buttonPositive,
                            (dialog, which) -> retryRequest(call, dialog, which), (dialog, which) -> finishActivity(dialog, which));
                } else
                    ToastUtils.showShortToast(message);
                break;
        }
    }
}
