package com.melmebex.modellib.net;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the one OkHttpClient of the app. When the system property api.base.url is set (for
 * example http://127.0.0.1:8080), every request is sent to that scheme, host and port, keeping
 * its path and query; without it requests go where their URLs say.
 */
public class HttpClientManager {

    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static final HttpClientManager instance = new HttpClientManager();

    private final OkHttpClient client;

    private HttpClientManager() {
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String baseUrl = System.getProperty(BASE_URL_PROPERTY);
                    if (baseUrl == null || baseUrl.isEmpty()) {
                        return chain.proceed(request);
                    }
                    HttpUrl base = HttpUrl.get(baseUrl);
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme())
                            .host(base.host())
                            .port(base.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .build();
    }

    public static HttpClientManager getInstance() {
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * GETs url with sign in the "sign" header; the callback runs on OkHttp's thread.
     */
    public void request(String url, String sign, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .header("sign", sign)
                .build();
        client.newCall(request).enqueue(callback);
    }
}
