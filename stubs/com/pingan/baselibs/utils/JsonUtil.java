// Stand-in for the app's base library com.pingan.baselibs (not available here): Gson serialisation.
package com.pingan.baselibs.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
