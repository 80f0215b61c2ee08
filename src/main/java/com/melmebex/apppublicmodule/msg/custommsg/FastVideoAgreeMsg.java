/*
 * Carries a channel id under the camel-case key "channelId", unlike the "channelid" key used by
 * the other messages.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 成功接通快速视频
 */
public class FastVideoAgreeMsg extends BaseCustomMsg {

    @SerializedName(value="channelId")
    public String channelId;

    public FastVideoAgreeMsg(String cmd) {
        super(cmd);
    }
}
