package com.melmebex.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A gift of the gift shop; GiftRepository keeps the whole shop list in Realm.
 */
public class Gift extends RealmObject implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public int price;

    @SerializedName("src")
    public String src;
}
