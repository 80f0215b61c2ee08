/*
 * Connection request with the command "CONNECT_ASK", naming the room, the user and the connection
 * type under "roomid", "userid" and "connect_type".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyMsg extends BaseCustomMsg {

    @SerializedName(value = "roomid")
    public String roomId;

    @SerializedName(value = "userid")
    public String userId;

    @SerializedName(value = "connect_type")
    public String connectType;

    public ClubLinkApplyMsg() {
        super("CONNECT_ASK");
    }
}
