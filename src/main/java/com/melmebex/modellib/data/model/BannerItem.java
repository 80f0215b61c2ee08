package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One banner slide: the image shown and the link opened on click.
 */
public class BannerItem extends RealmObject implements Serializable {
    @SerializedName("image")
    public String imageUrl;

    @SerializedName("link")
    public String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
