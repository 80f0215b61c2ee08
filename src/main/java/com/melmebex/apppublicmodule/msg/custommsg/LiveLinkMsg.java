/*
 * Link message between two users, with the sender's profile, a position, a link type, and the
 * recipient and sender ids.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.google.gson.annotations.SerializedName;

public class LiveLinkMsg extends BaseCustomMsg {

    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUserInfo;

    @SerializedName(value = "position")
    public int position;

    @SerializedName(value = "linkType")
    public String linkType;

    @SerializedName(value = "to")
    public String recipient;

    @SerializedName(value = "from")
    public String sender;

    /**
     * Lets a caller send these fields under another command; the no-argument constructor uses
     * "Living_PushVideo".
     */
    public LiveLinkMsg(String cmd) {
        super(cmd);
    }

    public LiveLinkMsg() {
        super("Living_PushVideo");
    }
}
