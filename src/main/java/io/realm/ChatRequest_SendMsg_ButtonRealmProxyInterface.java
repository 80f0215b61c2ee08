/*
 * Declares two String properties, tag and text, each with a get/set pair.
 */
package io.realm;

/**
 * Accessors of ChatRequest_SendMsg_Button.
 */
public interface ChatRequest_SendMsg_ButtonRealmProxyInterface {
    String realmGet$tag();

    void realmSet$tag(String tag);

    String realmGet$text();

    void realmSet$text(String text);
}
