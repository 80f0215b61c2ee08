/*
 * Holds a roomid and two record strings, caller_record and called_record, which Gson fills from
 * JSON; absent keys leave null.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinInfo implements Serializable {

    @SerializedName("roomid")
    public String roomId;

    @SerializedName("caller_record")
    public String callerRecord;

    @SerializedName("called_record")
    public String calledRecord;
}
