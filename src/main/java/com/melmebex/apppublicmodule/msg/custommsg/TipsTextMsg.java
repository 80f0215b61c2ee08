/*
 * Internal tip message tagged TIPS_TEXT with text, a style string and a nested icon that stays
 * null if its key is absent.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (提示消息（内部消息）)
 */
public class TipsTextMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;
    @SerializedName("style")
    public String style;
    @SerializedName("icon")
    public TipsIcon icon;

    public TipsTextMsg() {
        super(MsgType.TIPS_TEXT);
    }

    /**
     * Width and height come in as strings under the keys w and h.
     */
    public static class TipsIcon {
        @SerializedName("w")
        public String width;
        @SerializedName("h")
        public String height;
        @SerializedName("url")
        public String url;

    }
}
