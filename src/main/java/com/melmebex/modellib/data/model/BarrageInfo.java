/*
 * Describes one display item: title and subtitle text with colours, avatar, extra image, url,
 * number, opacity, a show time and an optional gift sent between two users. Gson fills each field
 * from the key in its @SerializedName, and an absent key leaves null, 0 or false.
 */
package com.melmebex.modellib.data.model;

import com.melmebex.modellib.data.model.gift.GiftInMsg;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes gift, fromUser and toUser, so their classes must stay
 * Serializable or writeObject throws NotSerializableException.
 */
public class BarrageInfo implements Serializable {
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("bgcolor")
    public String bgColor;

    @SerializedName("ext_image")
    public String extImage;

    @SerializedName("gift")
    public GiftInMsg gift;

    @SerializedName("opacity")
    public float opacity;

    @SerializedName("subtitle_color")
    public String subtitleColor;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title_color")
    public String titleColor;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    @SerializedName("number")
    public String number;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    @SerializedName("to_userinfo")
    public MsgUserInfo toUser;

    @SerializedName("isGift")
    public boolean giftFlag;

    @SerializedName("showTime")
    public long showTime;
}
