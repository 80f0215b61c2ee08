/*
 * Scene-change message carrying a raw scene string, tagged ENTER_SCENE at construction.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class SceneMsg extends BaseCustomMsg {

    @SerializedName("scene")
    public String scene;

    public SceneMsg() {
        super(MsgType.ENTER_SCENE);
    }
}
