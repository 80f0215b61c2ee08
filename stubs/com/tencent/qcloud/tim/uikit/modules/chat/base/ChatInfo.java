// Stand-in for the Tencent IM TUIKit (not available here): the conversation a message goes to.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {

    private String id;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
