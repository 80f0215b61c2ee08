package com.melmebex.modellib.util;

import com.melmebex.modellib.net.HttpClientManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * In-memory cache of downloaded image bytes, keyed by URL.
 */
public class ImageCache {

    private static final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    public static void clear() {
        cache.clear();
    }

    /**
     * Downloads url in the background on the shared client and keeps its bytes; a URL already
     * held is not fetched again, and an unparsable URL or a failed download keeps nothing.
     */
    public static void preload(final String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || cache.containsKey(url)) {
            return;
        }
        Request request = new Request.Builder().url(httpUrl).build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    cache.put(url, body.bytes());
                } else {
                    response.close();
                }
            }
        });
    }
}
