/*
 * Message with the command "club_refresh_link" that describes one linked user in a room: the room
 * id, the user's LinkUserInfo, the connection type, a status string and the seat location; the
 * location here is an int, while "DEAL_CONNECT_ASK" sends it as a string.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.live.LinkUserInfo;
import com.google.gson.annotations.SerializedName;

public class ClubRefreshLinkMsg extends BaseCustomMsg {

    @SerializedName(value = "roomid")
    public String roomId;

    @SerializedName(value = "userinfo")
    public LinkUserInfo userInfo;

    @SerializedName(value = "connect_type")
    public String connectType;
    /**
     * 上下麦标識
     */
    @SerializedName(value = "status")
    public String status;
    /**
     * 麦位
     */
    @SerializedName(value = "location")
    public int location;

    public ClubRefreshLinkMsg() {
        super("club_refresh_link");
    }
}
