/*
 * Red-packet message tagged REDPACKET_NORMAL that Gson fills from snake_case keys and that can be
 * copied into the model's Redpacket type.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.UserUpdateResp;
import com.google.gson.annotations.SerializedName;

public class RedPacketMsg extends BaseCustomMsg {

    @SerializedName("redpacket_id")
    public String redPacketId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("description")
    public String description;
    @SerializedName("money")
    public String money;
    @SerializedName("scene")
    public String scene;

    public RedPacketMsg() {
        super(MsgType.REDPACKET_NORMAL);
    }

    /**
     * Builds a new Redpacket from five of this message's fields; scene is not carried over, so
     * code that needs it must read it from this message.
     */
    public UserUpdateResp.Redpacket toRedPacket() {
        UserUpdateResp.Redpacket packet = new UserUpdateResp.Redpacket();
        packet.redPacketId = redPacketId;
        packet.avatar = avatar;
        packet.nickname = nickname;
        packet.description = description;
        packet.money = money;
        return packet;
    }
}
