/*
 * Declares get/set pairs for a String, a nested button object and two ints.
 */
package io.realm;

import com.melmebex.modellib.data.model.ChatRequest_SendMsg_Button;

/**
 * Accessors of ChatRequest_SendMsg.
 */
public interface ChatRequest_SendMsgRealmProxyInterface {
    String realmGet$content();

    void realmSet$content(String content);

    /**
     * Returns a separate model object whose accessors carry tag and text strings.
     */
    ChatRequest_SendMsg_Button realmGet$button();

    void realmSet$button(ChatRequest_SendMsg_Button button);

    int realmGet$limit();

    void realmSet$limit(int limit);

    int realmGet$allowed();

    void realmSet$allowed(int allowed);
}
