package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Feature switches inside AppConfig.
 */
public class FeatureConfig extends RealmObject implements Serializable {
    /**
     * 1 hides the price setting entry on the Mine screen.
     */
    @SerializedName("hide_price_setting")
    public int hidePriceSetting;

    public int getHidePriceSetting() {
        return hidePriceSetting;
    }
}
