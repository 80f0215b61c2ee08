/*
 * Pairs two linked Realm rows, cellFrom and cellTo, each keyed by a long cellId, which Gson fills
 * from cell_from and cell_to. Its cascadeDelete removes both links and then itself, and
 * ChatRequest.cascadeDelete calls it through the chatCell link.
 */
package com.melmebex.modellib.data.model;

import com.melmebex.modellib.db.realm.ChatModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_Chatcell extends RealmObject implements ChatModel, Serializable, io.realm.ChatRequest_ChatcellRealmProxyInterface {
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
    public ChatRequest_Chatcell_CellFrom realmGet$cellFrom() {
        return cellFrom;
    }

    @Override
    public void realmSet$cellFrom(ChatRequest_Chatcell_CellFrom cellFrom) {
        this.cellFrom = cellFrom;
    }

    @Override
    public ChatRequest_Chatcell_CellTo realmGet$cellTo() {
        return cellTo;
    }

    @Override
    public void realmSet$cellTo(ChatRequest_Chatcell_CellTo cellTo) {
        this.cellTo = cellTo;
    }

    /**
     * Needs an open write transaction on a managed object. A null link is skipped, and both links
     * are read before this row goes, because a deleted object's accessors throw.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$cellFrom() != null) {
            realmGet$cellFrom().deleteFromRealm();
        }
        if (realmGet$cellTo() != null) {
            realmGet$cellTo().deleteFromRealm();
        }
        this.deleteFromRealm();
    }
}
