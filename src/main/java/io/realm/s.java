package io.realm;

/**
 * Accessors of ChatRequest_SendMsg_Button.
 */
public interface s {
    String B();

    void x(String tag);

    String t();

    void t(String text);
}
