/*
 * Message with the command "invite_videoverify" that names a single user id under "userid".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 邀请视频认证
 */
public class InviteVideoverifyMsg extends BaseCustomMsg {

    @SerializedName(value = "userid")
    public String userId;

    public InviteVideoverifyMsg() {
        super("invite_videoverify");
    }
}
