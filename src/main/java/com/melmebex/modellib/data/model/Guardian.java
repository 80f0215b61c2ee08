/*
 * Plain Gson model, not stored in Realm, holding guardscore, is_angel and a long freecall.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Guardian implements Serializable {
    @SerializedName("guardscore")
    public int guardScore;

    @SerializedName("freecall")
    public long freeCall;

    @SerializedName("is_angel")
    public int isAngel;
}
