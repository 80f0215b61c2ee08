/*
 * Holds one text with its colour as a Realm object. ChatRequest keeps these in its topTips
 * RealmList, and Gson fills them from the color and text keys.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.Top_tipsRealmProxyInterface;

import java.io.Serializable;

public class Top_tips extends RealmObject implements Serializable, Top_tipsRealmProxyInterface {
    @SerializedName("color") public String color;

    @SerializedName("text") public String text;

    /**
     * Only a Realm proxy subclass gets an object context here; new Top_tips() stays unmanaged and
     * works on its own fields.
     */
    public Top_tips() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public void realmSet$color(String color) {
        this.color = color;
    }

    @Override public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
