/*
 * Video-chat text message tagged VIDEO_TEXT with the message text, from and to strings, and a
 * MsgUserInfo read from from_userinfo.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.google.gson.annotations.SerializedName;

public class VideoTextMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String message;
    @SerializedName("from")
    public String from;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @SerializedName("to")
    public String to;

    public VideoTextMsg() {
        super(MsgType.VIDEO_TEXT);
    }
}
