/*
 * Chat room quit message with the fixed command "CHATROOM_QUIT", naming the stream id and the room
 * id.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 退出聊天房间
 */
public class ChatRoomQuitMsg extends BaseCustomMsg {

    @SerializedName(value = "streams_id")
    public String streamsId;

    @SerializedName(value = "roomid")
    public String roomId;

    public ChatRoomQuitMsg() {
        super("CHATROOM_QUIT");
    }
}
