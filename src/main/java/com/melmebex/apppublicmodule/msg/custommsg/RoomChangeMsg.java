/*
 * Room-rename notice tagged MSGROOMNAME whose new name arrives under the JSON key msgroomname.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (聊天室名称更改消息)
 */
public class RoomChangeMsg extends BaseCustomMsg {
    @SerializedName("msgroomname")
    public String roomName;

    public RoomChangeMsg() {
        super(MsgType.MSGROOMNAME);
    }
}
