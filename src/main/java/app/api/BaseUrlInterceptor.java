package app.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BaseUrlInterceptor implements Interceptor {

    private static BaseUrlInterceptor instance;
    private String scheme;
    private String host;
    private int port;

    private BaseUrlInterceptor() {
    }

    /**
     * One instance is shared, so a setBaseUrl call changes the target for every client that uses
     * it.
     */
    public static BaseUrlInterceptor getInstance() {
        if (instance == null)
            instance = new BaseUrlInterceptor();
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        // An unparsable URL leaves the previous scheme and host in place.
        if (httpUrl != null) {
            scheme = httpUrl.scheme();
            host = httpUrl.host();
            port = httpUrl.port();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // S3 requests keep their own host
        if (scheme != null && host != null && !originalRequest.url().host().contains("s3")) {
            // Any URL whose host contains "s3" is left alone. Only the scheme, host and port are
            // swapped; path and query stay as requested.
            HttpUrl newUrl = originalRequest.url()
                    .newBuilder()
                    .scheme(scheme)
                    .host(host)
                    .port(port)
                    .build();

            originalRequest = originalRequest.newBuilder().url(newUrl).build();
        }
        return chain.proceed(originalRequest);
    }
}
