package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The user's account balance from pay/myaccount.php, kept as a single Realm row. The amounts are
 * shown as received.
 */
public class EarningsInfo extends RealmObject implements Serializable {
    @SerializedName("gold")
    public String goldAmount;

    @SerializedName("earnings")
    public String earningsAmount;

    @SerializedName("status")
    public int status;

    public String getGoldAmount() {
        return goldAmount;
    }

    public String getEarningsAmount() {
        return earningsAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
