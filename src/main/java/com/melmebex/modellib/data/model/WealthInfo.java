package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A level held by UserProfile (wealth and charm).
 */
public class WealthInfo extends RealmObject implements Serializable {
    @SerializedName("level")
    public int level;

    public int realmGet$level() {
        return level;
    }
}
