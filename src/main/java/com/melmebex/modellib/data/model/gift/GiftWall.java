package com.melmebex.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of gift/usergift.php for another user's profile.
 */
public class GiftWall implements Serializable {
    @SerializedName("gifts")
    public Gift gifts;
}
