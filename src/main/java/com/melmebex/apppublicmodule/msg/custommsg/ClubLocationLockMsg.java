/*
 * Message with the command "location_lock" that carries a seat location and its status, both as
 * strings.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ClubLocationLockMsg extends BaseCustomMsg {

    @SerializedName(value = "location")
    public String location;

    @SerializedName(value = "status")
    public String status;

    public ClubLocationLockMsg() {
        super("location_lock");
    }
}
