/*
 * Mirrors the CellFrom accessors: a single long cellId with get and set.
 */
package io.realm;

/**
 * Accessors of ChatRequest_Chatcell_CellTo.
 */
public interface ChatRequest_Chatcell_CellToRealmProxyInterface {
    long realmGet$cellId();

    void realmSet$cellId(long cellId);
}
