/*
 * Rich-text message tagged MsgType.RICH_TEXT; Gson maps the image, msg and href strings and a
 * nested userinfo object onto its public fields.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.msg.UserInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (富文本消息)
 */
public class RichTextMsg extends BaseCustomMsg {
    @SerializedName("image")
    public String image;
    @SerializedName("msg")
    public String message;
    @SerializedName("href")
    public String href;
    @SerializedName("userinfo")
    public UserInfo userInfo;

    public RichTextMsg() {
        super(MsgType.RICH_TEXT);
    }
}
