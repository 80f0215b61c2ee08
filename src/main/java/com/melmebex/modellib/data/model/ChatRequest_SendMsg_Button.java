/*
 * Holds a tag and a text as a Realm object linked from ChatRequest_SendMsg.button. Gson fills both
 * from the tag and text keys and leaves null when a key is absent. It links nothing further, so
 * ChatRequest_SendMsg.cascadeDelete removes it with one deleteFromRealm.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_SendMsg_Button extends RealmObject implements Serializable, io.realm.ChatRequest_SendMsg_ButtonRealmProxyInterface {
    @SerializedName("tag") public String tag;

    @SerializedName("text") public String text;

    public ChatRequest_SendMsg_Button() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
