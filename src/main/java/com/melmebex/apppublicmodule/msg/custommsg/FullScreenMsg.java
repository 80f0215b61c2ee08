/*
 * Message with the command "FULLSCREEN" that carries one string under the key "target".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 全屏消息
 */
public class FullScreenMsg extends BaseCustomMsg {

    @SerializedName(value="target")
    public String target;

    public FullScreenMsg() {
        super("FULLSCREEN");
    }
}
