package io.realm;

/**
 * Accessors of ChatRequest_Chatcell_CellTo.
 */
public interface p {
    long j();

    void a(long cellId);
}
