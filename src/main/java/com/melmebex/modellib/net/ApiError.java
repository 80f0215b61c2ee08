package com.melmebex.modellib.net;

/**
 * An API reply whose code is not 0; the message is the server's info text.
 */
public class ApiError extends RuntimeException {

    private final int code;

    public ApiError(int code, String info) {
        super(info);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
