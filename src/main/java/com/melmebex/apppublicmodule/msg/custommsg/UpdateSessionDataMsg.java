/*
 * Session-data update tagged UPDATE_SESSION_DATA whose only own field is the list of target user
 * ids, serialized under targetUsers.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 功能描述 (发送给后台更新会话数据)
 */
public class UpdateSessionDataMsg extends BaseCustomMsg {
    /**
     * 需要更新数据的用户 ids （两个人的id）
     */
    @SerializedName("targetUsers")
    public List<String> targetUsers;

    public UpdateSessionDataMsg() {
        super(MsgType.UPDATE_SESSION_DATA);
    }
}
