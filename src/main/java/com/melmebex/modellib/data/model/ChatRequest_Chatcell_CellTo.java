/*
 * Mirrors the cell_from link for cell_to: one long cellId is the Realm primary key, unique per
 * row, read by Gson from a JSON key named cellId and 0 when that key is absent.
 */
package com.melmebex.modellib.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellTo extends RealmObject implements Serializable, io.realm.ChatRequest_Chatcell_CellToRealmProxyInterface {
    @PrimaryKey public long cellId;

    public ChatRequest_Chatcell_CellTo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$cellId() {
        return cellId;
    }

    @Override
    public void realmSet$cellId(long cellId) {
        this.cellId = cellId;
    }
}
