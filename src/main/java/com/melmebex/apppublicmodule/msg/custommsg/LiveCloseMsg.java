/*
 * Room-closing message with the command "LIVE_END", carrying the room id, a message text and a
 * string code.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 关闭房间
 */
public class LiveCloseMsg extends BaseCustomMsg {

    @SerializedName(value = "roomid")
    public String roomId;

    @SerializedName(value = "msg")
    public String message;

    @SerializedName(value = "code")
    public String code;

    public LiveCloseMsg() {
        super("LIVE_END");
    }
}
