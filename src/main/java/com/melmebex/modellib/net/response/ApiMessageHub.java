/*
 * Keeps one static Handler for the whole process; ResponseTransformer posts messages for certain
 * server codes through it, and postMessage drops them when no handler has been set.
 */
package com.melmebex.modellib.net.response;

import android.os.Handler;
import android.os.Message;

public class ApiMessageHub {
    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        ApiMessageHub.handler = handler;
    }

    public static void postMessage(Message msg) {
        if (handler == null) {
            return;
        }

        handler.sendMessage(msg);
    }
}
