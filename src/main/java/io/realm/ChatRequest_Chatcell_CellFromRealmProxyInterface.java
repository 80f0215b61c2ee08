/*
 * Declares one long property, cellId, read and written as a pair.
 */
package io.realm;

/**
 * Accessors of ChatRequest_Chatcell_CellFrom.
 */
public interface ChatRequest_Chatcell_CellFromRealmProxyInterface {
    long realmGet$cellId();

    void realmSet$cellId(long cellId);
}
