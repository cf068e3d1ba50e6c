/*
 * Builds and holds the one Retrofit instance from which the API classes create their DealerApi
 * proxies. getRetrofit assembles it on first call over an OkHttpClient whose interceptors run in
 * the order added, and converts bodies with a lenient Gson. interceptRequest, the first
 * interceptor, blocks requests while offline and adds the session, device and app headers.
 */
package api;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.api.ApiUtils;
import app.api.BaseUrlInterceptor;
import app.util2.ConnectivityChecker;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.utils.NoConnectivityException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitClient {

    /**
     * Null until the first getRetrofit call, then reused for the life of the process.
     */
    private static Retrofit retrofit;

    private static Gson createGson() {
        // Request bodies leave nulls out, as a plain Gson writes them: the response cache is keyed
        // by the body and looked up with one (CatalogueApi.loadProductAttributes).
        return new GsonBuilder().setLenient().create();
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            var logging = new HttpLoggingInterceptor();

            // Level NONE keeps the logging interceptor in the chain but makes it write nothing.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Interceptors run in the order added, so BaseUrlInterceptor and the logger see the
            // request after the connectivity check and headers.
            var client = new OkHttpClient().newBuilder()
                    .addInterceptor(chain -> {
                        return interceptRequest(chain);
                    })
                    .addInterceptor(BaseUrlInterceptor.getInstance())
                    .addInterceptor(logging)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .build();

            // The base URL is read only here, when the instance is first built.
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUtils.getBaseUrl(false))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(createGson()))
                    .build();
        }

        return retrofit;
    }

    // Fails fast when offline, otherwise adds the auth and device headers to every request.
    private static Response interceptRequest(Interceptor.Chain chain) throws IOException {

        // A new checker is made for each request from the application context, not from any
        // Activity.
        var connectivityChecker = new ConnectivityChecker(DCApplication.getInstance().getApplicationContext());

        // When offline, the exception is thrown before chain.proceed, so no request reaches the
        // network or the later interceptors.
        if (!connectivityChecker.isNetworkAvailable()) {
            AppLogger.logInfo("NoConnectivityException", chain.request().url().encodedPath());

            throw new NoConnectivityException();
        }

        // addHeader appends rather than replaces, and OkHttp throws on a null value, so a null
        // auth_token or install date makes addHeader throw here. Some facts go out under two
        // names, such as the environment suffix in both nx-api-key and dc_api_key. The version,
        // build type and flavor are fixed strings.
        var request = chain.request().newBuilder()
                .addHeader("x-access-token", DCApplication.getSessionManager().getString("auth_token"))
                .addHeader("nx-api-key", ApiUtils.getEnvironmentSuffix())
                .addHeader("nx-device-uuid", DCApplication.getSessionManager().getRandomUuid())
                .addHeader("nx-device-model", DCApplication.getDeviceName())
                .addHeader("nx-service-type", "DC")
                .addHeader("nx-service-sub-type", "Application")
                .addHeader("nx-device-os", "Android")
                .addHeader("nx-device-os-version", "Android " + Build.VERSION.RELEASE)
                .addHeader("nx-device-app-version", "3.5.11")
                .addHeader("nx-device-app-version-code", String.valueOf(210030511))
                .addHeader("nx-device-app-build-type", "release")
                .addHeader("nx-device-app-flavor", "inHouse")
                .addHeader("nx-app-install-date", DCApplication.getAppInstallDate())
                .addHeader("nx-app-update-date", DCApplication.getAppUpdateDate())
                .addHeader("nx-device-info", DCApplication.deviceInfoJson)
                .addHeader("device_id", DCApplication.getSessionManager().getString("random_uuid"))
                .addHeader("dc_api_key", ApiUtils.getEnvironmentSuffix())
                .addHeader("PLATFORM", "DC")
                .addHeader("BUILD_TYPE", "release")
                .addHeader("FLAVOR", "inHouse")
                .addHeader("DEVICE-TYPE", "ANDROID")
                .addHeader("device_type", String.valueOf(1))
                .addHeader("nex_app_version", String.valueOf(210030511))
                .addHeader("nex_app_version_name", "3.5.11")
                .addHeader("device_info", DCApplication.deviceInfoJson)
                .build();

        return chain.proceed(request);
    }
}
