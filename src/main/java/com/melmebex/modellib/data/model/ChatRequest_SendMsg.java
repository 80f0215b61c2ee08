/*
 * Holds a content text, a linked button row and two integers, limit and allowed, as a Realm object
 * that Gson fills. cascadeDelete removes the button row first and then this row;
 * ChatRequest.cascadeDelete reaches it through its sendMsg link.
 */
package com.melmebex.modellib.data.model;

import com.melmebex.modellib.db.realm.ChatModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_SendMsg extends RealmObject implements ChatModel, Serializable, io.realm.ChatRequest_SendMsgRealmProxyInterface {
    @SerializedName("content") public String content;

    @SerializedName("button") public ChatRequest_SendMsg_Button button;

    /**
     * A missing limit or allowed key leaves 0.
     */
    @SerializedName("limit") public int limit;

    @SerializedName("allowed") public int allowed;

    public ChatRequest_SendMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public ChatRequest_SendMsg_Button realmGet$button() {
        return button;
    }

    @Override
    public void realmSet$button(ChatRequest_SendMsg_Button button) {
        this.button = button;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }

    @Override
    public int realmGet$allowed() {
        return allowed;
    }

    @Override
    public void realmSet$allowed(int allowed) {
        this.allowed = allowed;
    }

    /**
     * Must run in a write transaction on a managed object. The button is read and deleted before
     * this row because accessors on a deleted object throw; a null button is skipped.
     */
    @Override public void cascadeDelete() {
        if (realmGet$button() != null) {
            realmGet$button().deleteFromRealm();
        }
        this.deleteFromRealm();
    }
}
