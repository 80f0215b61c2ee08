/*
 * Carries only a room id under the command "refresh_party".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubRefreshMsg extends BaseCustomMsg {

    @SerializedName(value="roomid")
    public String roomId;

    public ClubRefreshMsg() {
        super("refresh_party");
    }
}
