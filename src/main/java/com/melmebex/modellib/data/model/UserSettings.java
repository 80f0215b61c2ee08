package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The user's settings from setting/get.php, kept as a single Realm row. The keys are those that
 * setting/set.php takes, in the order SettingsRepository.updateSettings passes them: msgaccept,
 * callaccept and msgcharge.
 */
public class UserSettings extends RealmObject implements Serializable {
    /**
     * Local key, never sent by the server. It is always 0, so storing settings replaces the one
     * stored row; SettingsRepository writes without deleting first.
     */
    @PrimaryKey
    public int primaryKey;

    @SerializedName("msgaccept")
    public int msgAccept;

    @SerializedName("callaccept")
    public int callAccept;

    @SerializedName("msgcharge")
    public int msgCharge;

    /**
     * The do-not-disturb mode (1 on, 2 off) is what MineFragment sends as msgaccept.
     */
    public int getDndMode() {
        return msgAccept;
    }

    public void setDndMode(int mode) {
        this.msgAccept = mode;
    }

    public void setMsgAccept(int msgAccept) {
        this.msgAccept = msgAccept;
    }

    public void setCallAccept(int callAccept) {
        this.callAccept = callAccept;
    }

    public void setMsgCharge(int msgCharge) {
        this.msgCharge = msgCharge;
    }
}
