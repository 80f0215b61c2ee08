/*
 * Status message tagged VIDEO_VERIFY with a single int code; an absent status key leaves 0.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (对方连麦状态改变)
 */
public class VideoVerifyMsg extends BaseCustomMsg {
    /**
     * 0没连麦；1视频；2语音
     */
    @SerializedName("status")
    public int status;

    public VideoVerifyMsg() {
        super(MsgType.VIDEO_VERIFY);

    }
}
