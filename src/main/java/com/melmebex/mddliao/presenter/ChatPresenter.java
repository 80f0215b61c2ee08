/*
 * Sends custom messages into a one-to-one chat through a C2CChatManagerKit that the presenter
 * creates in its constructor and destroys in detachView.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.melmebex.mddliao.view.ResultView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * 聊天界面的
 */


public class ChatPresenter extends BasePresenter<ResultView> {
    private C2CChatManagerKit chatManager;

    public ChatPresenter(ResultView v) {
        super(v);
        chatManager = new C2CChatManagerKit();
    }

    /**
     * The custom message is serialized with toJson. The chat info is set on the manager before
     * each send, so the message goes to the conversation passed in this call. This must run before
     * detachView, which sets chatManager to null.
     */
    public void sendCustomMessage(ChatInfo chatInfo, BaseCustomMsg customMsg) {
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(customMsg.toJson());
        chatManager.setCurrentChatInfo(chatInfo);
        chatManager.sendMessage(messageInfo, false,null);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check lets detachView run more than once without touching a destroyed manager.
        if (chatManager != null) {
            chatManager.destroyChat();
            chatManager = null;
        }
    }

    public void init() {

    }
}
