/*
 * Message with the command "AUTO_SHUTDOWN" that holds an int code, content, a ButtonInfo and the
 * channel id: the countdown message's keys without time.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ButtonInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 自动下麦消息
 */
public class LiveLinkBrokenMsg extends BaseCustomMsg {

    @SerializedName(value = "code")
    public int code;

    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "button")
    public ButtonInfo button;

    @SerializedName(value = "channelid")
    public String channelId;

    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }
}
