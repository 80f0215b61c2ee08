package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the prepay request; data goes to the verify view as is.
 */
public class PrePayResult implements Serializable {
    @SerializedName("data")
    public String data;
}
