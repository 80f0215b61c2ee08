// Stand-in for the youth Banner library com.youth.banner (not available here; obfuscated names as the app
// calls them): shows one banner item in an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void a(Context context, Object path, ImageView imageView);
}
