package com.melmebex.modellib.data.model;

import com.melmebex.modellib.db.realm.ChatModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm-stored send-message rule with an optional button.
 */
public class ChatRequest_SendMsg extends RealmObject implements ChatModel, Serializable, io.realm.r {
    @SerializedName("content") public String content;

    @SerializedName("button") public ChatRequest_SendMsg_Button button;

    /**
     * limit and allowed are ints, so missing keys leave 0.
     */
    @SerializedName("limit") public int limit;

    @SerializedName("allowed") public int allowed;

    public ChatRequest_SendMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String l() {
        return content;
    }

    @Override
    public void p(String content) {
        this.content = content;
    }

    @Override
    public ChatRequest_SendMsg_Button I() {
        return button;
    }

    @Override
    public void a(ChatRequest_SendMsg_Button button) {
        this.button = button;
    }

    @Override
    public int R() {
        return limit;
    }

    @Override
    public void t(int limit) {
        this.limit = limit;
    }

    @Override
    public int o0() {
        return allowed;
    }

    @Override
    public void d(int allowed) {
        this.allowed = allowed;
    }

    /**
     * The button is deleted first, because it cannot be read after this object is gone. A null
     * button is skipped.
     */
    @Override public void cascadeDelete() {
        if (I() != null) {
            I().deleteFromRealm();
        }
        this.deleteFromRealm();
    }
}
