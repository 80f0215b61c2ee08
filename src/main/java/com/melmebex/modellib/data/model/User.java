package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A user kept in Realm by UserRepository, one row per userid: saving again replaces the row.
 */
public class User extends RealmObject implements Serializable {
    @PrimaryKey
    @SerializedName("userid")
    public String userid;
}
