/*
 * Gson fills these four string fields from the JSON keys named in their annotations, and any key
 * missing from the reply leaves its field null.
 */
package com.melmebex.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The gift carried inside gift messages and barrages.
 */
public class GiftInMsg implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("src")
    public String src;

    @SerializedName("effect")
    public String effect;
}
