/*
 * Gson fills the three string fields from their JSON keys, which match the field names except
 * userid.
 */
package com.melmebex.modellib.data.model.live.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user in a live room.
 */
public class LiveUserInfo implements Serializable {
    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("userid")
    public String userId;
}
