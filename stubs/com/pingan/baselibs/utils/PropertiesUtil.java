// Stand-in for the app's base library com.pingan.baselibs (not available here): app settings kept in
// SharedPreferences.
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.BaseApp;

public class PropertiesUtil {

    public static final String PREFS_NAME = "baselibs_properties";

    private static final PropertiesUtil instance = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static class SpKey {
        public static final String READ_CACHE = "read_cache";
    }
}
