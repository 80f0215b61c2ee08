package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm model that Gson also fills. The overrides below implement io.realm.l, one getter and one
 * setter per field.
 */
public class ButtonInfo extends RealmObject implements Serializable , io.realm.l {
    @SerializedName("background_color")
    public String backgroundColor;
    @SerializedName("clickclose")
    public String clickClose;
    @SerializedName("delay")
    public int delay;
    @SerializedName("tag")
    public String tag;
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("text")
    public String text;

    /**
     * Realm requires a public no-arg constructor. On a Realm proxy the object context is injected
     * before any accessor runs.
     */
    public ButtonInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed proxy these accessors are overridden to read and write the database, so use
     * them rather than the public fields.
     */
    @Override
    public String e3() {
        return backgroundColor;
    }

    @Override
    public void w1(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String U3() {
        return clickClose;
    }

    @Override
    public void l2(String clickClose) {
        this.clickClose = clickClose;
    }

    @Override
    public int Z0() {
        return delay;
    }

    @Override
    public void P(int delay) {
        this.delay = delay;
    }

    @Override
    public String B() {
        return tag;
    }

    @Override
    public void x(String tag) {
        this.tag = tag;
    }

    @Override
    public String s1() {
        return textColor;
    }

    @Override
    public void c2(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public String t() {
        return text;
    }

    @Override
    public void t(String text) {
        this.text = text;
    }
}
