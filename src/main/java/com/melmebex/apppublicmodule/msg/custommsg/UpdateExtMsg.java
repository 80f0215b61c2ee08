/*
 * Ext-info update tagged UPDATE_EX for a user and target, with two int flags read from top and
 * delete_disabled.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class UpdateExtMsg extends BaseCustomMsg {

    @SerializedName("userid")
    public String userId;
    /**
     * 1 -> 没有置顶，0 -> 已经置顶
     */
    @SerializedName("top")
    public int top;
    /**
     * 更新目标 id
     */
    @SerializedName("target")
    public String target;
    /**
     * 1 -> 禁止，0->开放
     */
    @SerializedName("delete_disabled")
    public int deleteDisabled;

    public UpdateExtMsg() {
        super(MsgType.UPDATE_EX);
    }
}
