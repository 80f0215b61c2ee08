package io.realm;

/**
 * Accessors of ChatRequest_Chatcell_CellFrom.
 */
public interface o {
    long j();

    void a(long cellId);
}
