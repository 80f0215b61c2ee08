package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The counters of user/mygrowth.php shown on the Mine screen.
 */
public class UserStats implements Serializable {
    @SerializedName("guard")
    public Counter guard;

    @SerializedName("visitor")
    public Counter visitor;

    @SerializedName("fans")
    public Counter fans;

    @SerializedName("follow")
    public Counter follow;

    @SerializedName("dynamic")
    public Counter dynamic;

    /**
     * One counter with its red badge. All three values are shown as received.
     */
    public static class Counter implements Serializable {
        @SerializedName("count")
        public String count;

        @SerializedName("red_label")
        public String redLabel;

        @SerializedName("red_count")
        public String redCount;
    }
}
