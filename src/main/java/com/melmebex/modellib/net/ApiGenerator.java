package com.melmebex.modellib.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the shared OkHttpClient. Every service method carries an
 * absolute URL, so the base URL is never used.
 */
public class ApiGenerator {

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://" + ApiEndpoints.host + "/")
            .client(HttpClientManager.getInstance().getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
