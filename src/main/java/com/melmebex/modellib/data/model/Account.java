package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The logged-in account returned by the login calls and kept in Realm. On code 301 the stored
 * userid and token are sent to loginByUserId to log in again.
 */
public class Account extends RealmObject implements Serializable {
    @SerializedName("userid")
    public String userId;

    @SerializedName("token")
    public String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
