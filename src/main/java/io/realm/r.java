package io.realm;

import com.melmebex.modellib.data.model.ChatRequest_SendMsg_Button;

/**
 * Accessors of ChatRequest_SendMsg.
 */
public interface r {
    String l();

    void p(String content);

    ChatRequest_SendMsg_Button I();

    void a(ChatRequest_SendMsg_Button button);

    int R();

    void t(int limit);

    int o0();

    void d(int allowed);
}
