/*
 * Wraps one ChatRequest_SendMsg under "send_msg" and is built with the fixed command "chatctrl".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ChatRequest_SendMsg;
import com.google.gson.annotations.SerializedName;

public class ChatctrlMsg extends BaseCustomMsg {

    @SerializedName(value="send_msg")
    public ChatRequest_SendMsg sendMsg;

    public ChatctrlMsg() {
        super("chatctrl");
    }
}
