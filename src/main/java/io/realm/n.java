package io.realm;

import com.melmebex.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.melmebex.modellib.data.model.ChatRequest_Chatcell_CellTo;

/**
 * Accessors of ChatRequest_Chatcell.
 */
public interface n {
    ChatRequest_Chatcell_CellFrom u2();

    void a(ChatRequest_Chatcell_CellFrom cellFrom);

    ChatRequest_Chatcell_CellTo h1();

    void a(ChatRequest_Chatcell_CellTo cellTo);
}
