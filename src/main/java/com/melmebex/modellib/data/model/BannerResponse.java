package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.List;

/**
 * The banner of one position (user/banner.php?pos=), kept in Realm as one row per pos.
 */
public class BannerResponse extends RealmObject implements Serializable {
    /**
     * Shared "no banner" value. Callers compare against it by identity, so never copy it.
     */
    public static final BannerResponse EMPTY = new BannerResponse();

    /**
     * The position the banner was requested for. Set by the client before storing; the stored row
     * is looked up by "pos".
     */
    public int pos;

    /**
     * "image" or "webview".
     */
    @SerializedName("type")
    public String type;

    @SerializedName("banners")
    public RealmList<BannerItem> banners;

    @SerializedName("images")
    public RealmList<String> images;

    public List<BannerItem> getBanners() {
        return banners;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public List<String> getImages() {
        return images;
    }
}
