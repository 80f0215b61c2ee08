package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Has no cascadeDelete of its own. ChatRequest_SendMsg.cascadeDelete removes it.
 */
public class ChatRequest_SendMsg_Button extends RealmObject implements Serializable, io.realm.s {
    @SerializedName("tag") public String tag;

    @SerializedName("text") public String text;

    public ChatRequest_SendMsg_Button() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String B() {
        return tag;
    }

    @Override
    public void x(String tag) {
        this.tag = tag;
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
