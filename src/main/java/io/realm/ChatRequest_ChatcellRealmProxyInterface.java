/*
 * Declares get/set pairs for two object-valued properties, each typed by its own model class.
 */
package io.realm;

import com.melmebex.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.melmebex.modellib.data.model.ChatRequest_Chatcell_CellTo;

/**
 * Accessors of ChatRequest_Chatcell.
 */
public interface ChatRequest_ChatcellRealmProxyInterface {
    ChatRequest_Chatcell_CellFrom realmGet$cellFrom();

    void realmSet$cellFrom(ChatRequest_Chatcell_CellFrom cellFrom);

    /**
     * Typed apart from cellFrom, though both target types' accessor interfaces declare only a long
     * cellId.
     */
    ChatRequest_Chatcell_CellTo realmGet$cellTo();

    void realmSet$cellTo(ChatRequest_Chatcell_CellTo cellTo);
}
