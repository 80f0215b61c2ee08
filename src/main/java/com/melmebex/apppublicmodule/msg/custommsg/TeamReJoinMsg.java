/*
 * Command message tagged ROOM_ABNORMAL_OUT, extending CustomCmdMsg, carrying only the room id.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (重连聊天室消息)
 */
public class TeamReJoinMsg extends CustomCmdMsg {
    @SerializedName("msgroomid")
    public String roomId;

    public TeamReJoinMsg() {
        super(MsgType.ROOM_ABNORMAL_OUT);
    }
}
