package com.melmebex.mddliao.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melmebex.mddliao.Navigator;

/**
 * Opens a link (e.g. a banner's) in the browser.
 */
public class WebLauncher {

    public static void launch(Context context, String url) {
        Navigator.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
