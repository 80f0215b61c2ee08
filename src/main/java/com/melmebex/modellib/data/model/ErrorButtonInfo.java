/*
 * Pairs a content text with one ButtonInfo, both read by Gson from JSON.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorButtonInfo implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
}
