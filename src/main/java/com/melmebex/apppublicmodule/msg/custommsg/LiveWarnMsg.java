/*
 * Gson-mapped payload for a live-warning message; the no-argument constructor fixes its type to
 * MsgType.LIVE_WARNING.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (用户被警告)
 */
public class LiveWarnMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;
    @SerializedName("color")
    public String color;
    @SerializedName("bgcolor")
    public String bgColor;
    /**
     * An absent opacity key leaves 0.
     */
    @SerializedName("opacity")
    public float opacity;   // 透明度

    public LiveWarnMsg() {
        super(MsgType.LIVE_WARNING);
    }
}
