/*
 * Pinned-message payload: Gson fills the single info object from the JSON key "info", and
 * construction tags it CHATROOM_TOP.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.msg.PlacementInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (置顶消息)
 */
public class MsgPlacement extends BaseCustomMsg {
    @SerializedName("info")
    public PlacementInfo info;

    public MsgPlacement() {
        super(MsgType.CHATROOM_TOP);
    }
}
