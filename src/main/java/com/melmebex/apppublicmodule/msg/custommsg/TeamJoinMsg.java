/*
 * Chat-room join message tagged CHATROOM_JOIN; Gson fills the text, an int scene_type that stays 0
 * when absent, and a nested userinfo.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.msg.UserInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (群聊加入消息)
 */
public class TeamJoinMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;
    @SerializedName("scene_type")
    public int sceneType;
    @SerializedName("userinfo")
    public UserInfo userInfo;

    public TeamJoinMsg() {
        super(MsgType.CHATROOM_JOIN);
    }
}
