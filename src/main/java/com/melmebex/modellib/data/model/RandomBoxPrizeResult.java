/*
 * Gson fills prizes from the JSON array list and button from button; a missing list leaves prizes
 * null, not empty.
 */
package com.melmebex.modellib.data.model;

import com.melmebex.modellib.data.model.msg.RandomBoxPrizeData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RandomBoxPrizeResult implements Serializable {

    @SerializedName("list")
    public List<RandomBoxPrizeData> prizes;
    @SerializedName("button")
    public ButtonInfo button;
}
