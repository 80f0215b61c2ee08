// Stand-in for the Tencent IM TUIKit (not available here; the IM server cannot be had): a one-to-one chat
// manager that takes each message for the current chat and keeps what was sent, so a caller can see it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class C2CChatManagerKit {

    private ChatInfo currentChatInfo;
    private final List<MessageInfo> sentMessages = new ArrayList<>();

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        this.currentChatInfo = chatInfo;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    /**
     * Keeps the message as sent to the current chat.
     */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        sentMessages.add(message);
    }

    public List<MessageInfo> getSentMessages() {
        return sentMessages;
    }

    public void destroyChat() {
        currentChatInfo = null;
    }
}
