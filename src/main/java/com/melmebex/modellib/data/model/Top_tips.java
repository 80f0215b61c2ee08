package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m4;

import java.io.Serializable;

/**
 * Held in ChatRequest.topTips. ChatRequest.cascadeDelete does not delete these entries.
 */
public class Top_tips extends RealmObject implements Serializable, m4 {
    @SerializedName("color") public String color;

    @SerializedName("text") public String text;

    public Top_tips() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public void L0(String color) {
        this.color = color;
    }

    @Override public String k1() {
        return color;
    }

    /**
     * t() and t(String) read and write text.
     */
    @Override
    public String t() {
        return text;
    }

    @Override
    public void t(String text) {
        this.text = text;
    }
}
