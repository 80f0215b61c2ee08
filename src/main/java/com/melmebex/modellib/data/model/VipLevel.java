/*
 * Realm model holding one icon URL from the "icon" key; getIconUrl returns it unchanged, or null
 * when the key is absent.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One VIP level and its badge icon.
 */
public class VipLevel extends RealmObject implements Serializable {
    @SerializedName("icon")
    public String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }
}
