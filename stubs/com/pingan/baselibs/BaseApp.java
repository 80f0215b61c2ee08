// Stand-in for the app's base library com.pingan.baselibs (not available here): the Application base class
// that keeps a static reference to itself, the app context.
package com.pingan.baselibs;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {

    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static BaseApp getInstance() {
        return instance;
    }
}
