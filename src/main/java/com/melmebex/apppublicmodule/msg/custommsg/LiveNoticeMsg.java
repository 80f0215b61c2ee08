/*
 * Notice with the command "live_notice": a text, a color string and an href, each under its own
 * key.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 通知
 */
public class LiveNoticeMsg extends BaseCustomMsg {

    @SerializedName(value = "msg")
    public String message;

    @SerializedName(value = "color")
    public String color;

    @SerializedName(value = "href")
    public String href;

    public LiveNoticeMsg() {
        super("live_notice");
    }
}
