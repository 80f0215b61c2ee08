/*
 * Stream-start message tagged STREAM_START naming caller, called user and channel; StreamType
 * holds the VIDEO and AUDIO strings for its streamType.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (视频或语音推流消息)
 */

public class StreamstartMsg extends BaseCustomMsg {

    /**
     * Uppercase, unlike SceneEnum's lowercase values.
     */
    public interface StreamType {
        String VIDEO = "VIDEO";
        String AUDIO = "AUDIO";
    }

    @SerializedName("caller_userid")
    public String callerUserId;
    @SerializedName("called_userid")
    public String calledUserId;
    @SerializedName("channelid")
    public String channelId;
    @SerializedName("streamtype")
    public String streamType;

    public StreamstartMsg() {
        super(MsgType.STREAM_START);
    }

}
