/*
 * Carries a list of per-user volume reports along with sender and recipient ids; the caller
 * chooses the command, which is sent as "cmd".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.live.volume.VolumeUser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 音量消息
 */
public class AVolumeMsg extends BaseCustomMsg {

    @SerializedName(value = "to")
    public String recipient;

    @SerializedName(value = "from")
    public String sender;

    @SerializedName(value = "usersReport")
    public List<VolumeUser> usersReport;

    public AVolumeMsg(String cmd) {
        super(cmd);
    }
}
