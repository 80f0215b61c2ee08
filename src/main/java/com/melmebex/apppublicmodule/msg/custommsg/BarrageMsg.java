/*
 * Wraps one BarrageInfo under the key "giftbarrage"; the caller supplies the command, so the same
 * class can go out under different commands.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.BarrageInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 飘屏消息
 */
public class BarrageMsg extends BaseCustomMsg {

    @SerializedName(value = "giftbarrage")
    public BarrageInfo giftBarrage;

    public BarrageMsg(String cmd) {
        super(cmd);
    }
}
