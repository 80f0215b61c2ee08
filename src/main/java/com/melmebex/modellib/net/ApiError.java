package com.melmebex.modellib.net;

/**
 * An API reply whose code is not 0: the server's code and its info text.
 */
public class ApiError extends RuntimeException {

    private final int code;
    private final String info;

    public ApiError(int code, String info) {
        super(info);
        this.code = code;
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
