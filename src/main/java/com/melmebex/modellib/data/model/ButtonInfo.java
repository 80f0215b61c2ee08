/*
 * Describes one button by its text, colours, tag, a clickclose value and an integer delay. It
 * serves both as a Realm row and as a Gson target, for example inside ErrorDialogInfo,
 * ErrorButtonInfo and RandomBoxPrizeResult.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm model that Gson also fills. The overrides below implement ButtonInfoRealmProxyInterface, one getter and one
 * setter per field.
 */
public class ButtonInfo extends RealmObject implements Serializable , io.realm.ButtonInfoRealmProxyInterface {
    @SerializedName("background_color")
    public String backgroundColor;
    /**
     * Kept as a String, so Gson stores whatever JSON value arrives as text; a JSON true becomes
     * "true".
     */
    @SerializedName("clickclose")
    public String clickClose;
    /**
     * A missing delay key leaves 0, and a fractional JSON number such as 1.5 fails to parse into
     * this int.
     */
    @SerializedName("delay")
    public int delay;
    @SerializedName("tag")
    public String tag;
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("text")
    public String text;

    public ButtonInfo() {
        // True only for a Realm proxy subclass, which then gets its object context. A ButtonInfo
        // made with new skips this and stays unmanaged, and its accessors read and write the
        // fields above.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String realmGet$clickClose() {
        return clickClose;
    }

    @Override
    public void realmSet$clickClose(String clickClose) {
        this.clickClose = clickClose;
    }

    @Override
    public int realmGet$delay() {
        return delay;
    }

    @Override
    public void realmSet$delay(int delay) {
        this.delay = delay;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public String realmGet$textColor() {
        return textColor;
    }

    @Override
    public void realmSet$textColor(String textColor) {
        this.textColor = textColor;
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
