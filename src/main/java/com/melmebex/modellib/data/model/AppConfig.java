/*
 * Realm model whose only field, featureConfig, is filled by Gson from the "feature_config" key and
 * returned unchanged by its getter.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * App configuration from sys/init.php, kept through AppConfigManager.
 */
public class AppConfig extends RealmObject implements Serializable {
    @SerializedName("feature_config")
    public FeatureConfig featureConfig;

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }
}
