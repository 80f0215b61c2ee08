package com.melmebex.mddliao.web;

import android.content.Context;
import android.webkit.WebView;

/**
 * The app's in-page browser view.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        super(context);
    }
}
