/*
 * Microphone-close message with the command "endmicrophone", giving a text and the channel id;
 * unlike the camera message it has no code.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 关闭麦克风
 */
public class ClubCloseMicMsg extends BaseCustomMsg {

    @SerializedName(value="msg")
    public String message;

    @SerializedName(value="channelid")
    public String channelId;

    public ClubCloseMicMsg() {
        super("endmicrophone");
    }
}
