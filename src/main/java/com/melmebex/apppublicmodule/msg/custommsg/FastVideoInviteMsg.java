/*
 * Video room invitation, built with the command "video_joinroom_invite"; it carries the caller's
 * MsgUserInfo, the channel id, the room name, a text and a timestamp sent as a string.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 快速视频邀请
 */
public class FastVideoInviteMsg extends BaseCustomMsg implements Serializable {

    /**
     * This "type" key sits inside the info object, so it does not clash with the outer "type" that
     * BaseCustomMsg.toJson sets to 100.
     */
    @SerializedName(value = "type")
    public String inviteType;

    public interface VideoSupeiStatus{
        String VALID_STATUS = "video_supei_valid";
        String INVALID_STATUS = "video_supei_invalid";
    }

    /**
     * 频道id
     */
    @SerializedName(value = "channelid")
    public String channelId;
    /**
     * 消息内容
     */
    @SerializedName(value = "msg")
    public String message;
    /**
     * 房间名字
     */
    @SerializedName(value = "room_name")
    public String roomName;
    /**
     * 时间戳
     */
    @SerializedName(value = "timestamp")
    public String timestamp;
    @SerializedName(value = "caller")
    public MsgUserInfo caller;

    public FastVideoInviteMsg() {
        super("video_joinroom_invite");
    }
}
