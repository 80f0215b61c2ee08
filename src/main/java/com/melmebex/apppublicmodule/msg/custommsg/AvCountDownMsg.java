/*
 * Countdown message with the fixed command "COUNT_DOWN", holding an int time, the channel id, an
 * int code, display content and a ButtonInfo.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ButtonInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 倒计时消息
 */
public class AvCountDownMsg extends BaseCustomMsg {

    @SerializedName(value = "time")
    public int time;

    @SerializedName(value = "channelid")
    public String channelId;

    @SerializedName(value="code")
    public int code;

    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "button")
    public ButtonInfo button;

    public AvCountDownMsg() {
        super("COUNT_DOWN");
    }
}
