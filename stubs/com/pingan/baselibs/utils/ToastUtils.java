// Stand-in for the app's base library com.pingan.baselibs (not available here): shows a short Toast.
package com.pingan.baselibs.utils;

import android.widget.Toast;

import com.pingan.baselibs.BaseApp;

public class ToastUtils {

    public static void showToast(int resId) {
        Toast.makeText(BaseApp.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
