/*
 * Camera-close message with the command "endcamera", carrying a string code, a message text and
 * the channel id it applies to.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 关闭摄像头
 */
public class CloseCameraMsg extends BaseCustomMsg {

    @SerializedName(value="code")
    public String code;

    @SerializedName(value="msg")
    public String message;

    @SerializedName(value = "channelid")
    public String channelId;

    public CloseCameraMsg() {
        super("endcamera");
    }
}
