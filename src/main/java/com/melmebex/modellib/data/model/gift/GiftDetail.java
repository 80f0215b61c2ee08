package com.melmebex.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gift of giftshop/getGifts.php; only its icon is preloaded.
 */
public class GiftDetail implements Serializable {
    @SerializedName("icon")
    public String icon;
}
