/*
 * Message with the command "endcall" that carries an int code, a text under "msg", the channel id
 * and a ButtonInfo.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ButtonInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 结束通话
 */
public class EndcallMsg extends BaseCustomMsg {

    @SerializedName(value="code")
    public int code;

    @SerializedName(value="msg")
    public String message;

    @SerializedName(value="channelid")
    public String channelId;

    @SerializedName(value = "button")
    public ButtonInfo button;

    public EndcallMsg(){
        super("endcall");
    }
}
