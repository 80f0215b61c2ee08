// Stand-in for the app's base library com.pingan.baselibs (not available here): joins a list of strings.
package com.pingan.baselibs.utils;

import android.text.TextUtils;

import java.util.List;

public class ListUtil {

    /**
     * The items joined with commas; a null list gives "".
     */
    public static String join(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }
}
