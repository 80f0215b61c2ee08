// Stand-in for the app's base library com.pingan.baselibs (not available here): loads an image URL into a view
// (OkHttp download on a background thread, BitmapFactory decode, set on the main thread).
package com.pingan.baselibs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadImage(String url, ImageView imageView) {
        load(url, imageView, null);
    }

    /**
     * Downloads url and shows the decoded bitmap in target: an ImageView gets it as its bitmap
     * (with scaleType when given), any other view as its background. A URL that cannot be parsed
     * or a failed download leaves the view unchanged.
     */
    static void load(String url, final View target, final ImageView.ScaleType scaleType) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    return;
                }
                byte[] bytes = body.bytes();
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target instanceof ImageView) {
                            ImageView imageView = (ImageView) target;
                            if (scaleType != null) {
                                imageView.setScaleType(scaleType);
                            }
                            imageView.setImageBitmap(bitmap);
                        } else {
                            target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
                        }
                    }
                });
            }
        });
    }
}
