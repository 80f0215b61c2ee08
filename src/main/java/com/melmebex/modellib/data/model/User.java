package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.e_2;

import java.io.Serializable;

/**
 * A user kept in Realm by UserRepository, one row per userid: saving again replaces the row.
 */
public class User extends RealmObject implements Serializable {
    @e_2
    @SerializedName("userid")
    public String userid;
}
