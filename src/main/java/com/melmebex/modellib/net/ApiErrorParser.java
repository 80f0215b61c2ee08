package com.melmebex.modellib.net;

import java.io.IOException;

/**
 * Turns a request failure into the message shown to the user.
 */
public class ApiErrorParser {

    public static final String NETWORK_ERROR = "网络异常，请检查网络后重试";

    /**
     * An IOException gives the network message, anything else (an ApiError: the server's info) its
     * own message.
     */
    public static String parse(Throwable t) {
        if (t instanceof IOException) {
            return NETWORK_ERROR;
        }
        return t.getMessage();
    }
}
