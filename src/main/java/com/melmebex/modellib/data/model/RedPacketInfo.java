/*
 * Wraps the UserUpdateResp.Redpacket that Gson reads from the JSON key redpacket.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {

    @SerializedName("redpacket")
    public UserUpdateResp.Redpacket redPacket;
}
