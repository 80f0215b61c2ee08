/*
 * Switch message tagged MsgType.SWITCH; dm is a String, so its on/off flag arrives as text such as
 * "1".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (视频连麦或语音连麦开关消息)
 */
public class SwitchMsg extends BaseCustomMsg {
    /**
     * 开关是否打开(1:打开，0：关闭)
     */
    @SerializedName("dm")
    public String dm;
    /**
     * 当前处理的用户id
     */
    @SerializedName("ca")
    public String ca;

    public SwitchMsg() {
        super(MsgType.SWITCH);
    }
}
