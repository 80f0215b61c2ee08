package com.melmebex.modellib.data.model;

import com.melmebex.modellib.db.realm.ChatModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Links a from-cell and a to-cell. Either may be null.
 */
public class ChatRequest_Chatcell extends RealmObject implements ChatModel, Serializable, io.realm.n {
    @SerializedName("cell_from")
    public ChatRequest_Chatcell_CellFrom cellFrom;

    @SerializedName("cell_to")
    public ChatRequest_Chatcell_CellTo cellTo;

    public ChatRequest_Chatcell() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ChatRequest_Chatcell_CellFrom u2() {
        return cellFrom;
    }

    @Override
    public void a(ChatRequest_Chatcell_CellFrom cellFrom) {
        this.cellFrom = cellFrom;
    }

    @Override
    public ChatRequest_Chatcell_CellTo h1() {
        return cellTo;
    }

    @Override
    public void a(ChatRequest_Chatcell_CellTo cellTo) {
        this.cellTo = cellTo;
    }

    /**
     * Deletes both ends before this object, because after this.deleteFromRealm() neither reference
     * can be read. Null ends are skipped.
     */
    @Override
    public void cascadeDelete() {
        if (u2() != null) {
            u2().deleteFromRealm();
        }
        if (h1() != null) {
            h1().deleteFromRealm();
        }
        this.deleteFromRealm();
    }
}
