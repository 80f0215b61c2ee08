// Stand-in for the app's base library com.pingan.baselibs (not available here): gives the application context.
package com.pingan.baselibs;

import android.content.Context;

public class ContextHolder {

    public static Context getContext() {
        return BaseApp.getContext();
    }
}
