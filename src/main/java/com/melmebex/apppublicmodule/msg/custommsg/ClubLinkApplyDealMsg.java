/*
 * Message with the command "DEAL_CONNECT_ASK" that names a room, a user, a connection type and a
 * deal type, plus a text and a mic location string; its room, user and connection keys match those
 * of "CONNECT_ASK".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyDealMsg extends BaseCustomMsg {

    @SerializedName(value = "roomid")
    public String roomId;

    @SerializedName(value = "userid")
    public String userId;

    @SerializedName(value = "connect_type")
    public String connectType;

    @SerializedName(value = "deal_type")
    public String dealType;

    @SerializedName(value = "msg")
    public String message;

    /**
     * 房间mic的位置
     */
    @SerializedName(value = "location")
    public String location;

    public ClubLinkApplyDealMsg() {
        super("DEAL_CONNECT_ASK");
    }
}
