/*
 * Text message with the command "livetext", carrying the sender's profile and id, the recipient id
 * and the text under "msg".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.google.gson.annotations.SerializedName;

public class LiveTextMsg extends BaseCustomMsg {

    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName(value = "msg")
    public String message;

    @SerializedName(value = "from")
    public String sender;

    @SerializedName(value = "to")
    public String recipient;

    public LiveTextMsg() {
        super("livetext");
    }
}
