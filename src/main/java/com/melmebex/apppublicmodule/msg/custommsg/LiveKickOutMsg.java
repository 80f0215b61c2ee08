/*
 * Message with the command "LIVE_INTERACTIVE" that carries a channel id, a message text and a
 * string code.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 管理
 */
public class LiveKickOutMsg extends BaseCustomMsg {

    @SerializedName(value = "channelid")
    public String channelId;

    @SerializedName(value = "msg")
    public String message;

    @SerializedName(value="code")
    public String code;

    public LiveKickOutMsg() {
        super("LIVE_INTERACTIVE");
    }
}
