/*
 * Gson fills this envelope from each server reply by the @SerializedName keys; ResponseTransformer
 * treats code 0 as success and returns data, and reads content, button or data_err for specific
 * error codes.
 */
package com.melmebex.modellib.net.response;

import com.melmebex.modellib.data.model.ButtonInfo;
import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;

    @SerializedName("data")
    public T data;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("data_err")
    public ErrorDialogInfo dataError;
}
