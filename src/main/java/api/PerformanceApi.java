/*
 * Exposes one call, loadPerformance, which enqueues getPerformanceData on a DealerApi proxy from
 * the shared Retrofit instance and delivers the result to the PairResultListener through an
 * ApiCallback with retry enabled and a loading message.
 */
package api;

import android.content.Context;

import app.api.ApiCallback.ApiCallbackBuilder;
import app.api.DealerApi;
import app.callbacks2.PairResultListener;

import in.soltazo.dealer_connect.rest.request.PerformanceRequest;

public abstract class PerformanceApi {
	private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

	public static void loadPerformance(Context context, PerformanceRequest request, PairResultListener listener) {
		service.getPerformanceData(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Fetching data...")
				.build());
	}
}
