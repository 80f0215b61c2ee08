// Stand-in for the app's base library com.pingan.baselibs (not available here): the Glide wrapper; loads an
// image URL into a view through ImageUtils (OkHttp download, BitmapFactory decode, set on the main thread).
package com.pingan.baselibs.utils;

import android.view.View;
import android.widget.ImageView;

public class GlideHelper {

    private static final GlideHelper instance = new GlideHelper();

    public static GlideHelper getInstance() {
        return instance;
    }

    /**
     * radius is the corner radius Glide would round to; the stand-in shows the image unrounded.
     */
    public void load(String url, View target, int radius) {
        ImageUtils.load(url, target, null);
    }

    public void loadImage(String url, ImageView imageView, ImageView.ScaleType scaleType) {
        ImageUtils.load(url, imageView, scaleType);
    }
}
