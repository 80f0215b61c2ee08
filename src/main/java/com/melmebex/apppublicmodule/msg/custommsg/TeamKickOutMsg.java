/*
 * Kick-out command extending CustomCmdMsg rather than BaseCustomMsg, tagged ROOM_ADMIN_OUT, with
 * the room id and a list of affected user ids.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 功能描述 (聊天室踢人消息)
 */
public class TeamKickOutMsg extends CustomCmdMsg {
    @SerializedName("msgroomid")
    public String roomId;
    @SerializedName("userids")
    public List<String> userIds;
    @SerializedName("msg")
    public String message;

    public TeamKickOutMsg() {
        super(MsgType.ROOM_ADMIN_OUT);
    }
}
