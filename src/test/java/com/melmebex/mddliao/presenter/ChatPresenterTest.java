/*
 * Tests ChatPresenter against the C2CChatManagerKit it keeps in its private chatManager field,
 * which is read by reflection. The view puts every showResult and onTipMsg argument into calls, so
 * an empty list proves no callback fired. Assertions read the kit's current chat info and its sent
 * messages.
 */
package com.melmebex.mddliao.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmebex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.melmebex.mddliao.view.ResultView;
import com.melmebex.modellib.data.model.SayHelloResult;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Sending a custom IM message through the IM stand-in, and detachView. */
public class ChatPresenterTest {

    private final List<Object> calls = new ArrayList<>();
    private ChatPresenter presenter;
    private C2CChatManagerKit chat;

    @Before
    public void setUp() throws Exception {
        presenter = new ChatPresenter(new ResultView() {
            @Override public void showResult(SayHelloResult result) { calls.add(result); }
            @Override public void onTipMsg(String msg) { calls.add(msg); }
        });
        // chat is captured once, so it still points at the kit after detachView has set the
        // presenter's field to null.
        chat = chatManager();
    }

    /**
     * Reads the field afresh on each call, so after detachView it returns null instead of the kit.
     */
    private C2CChatManagerKit chatManager() throws Exception {
        Field field = ChatPresenter.class.getDeclaredField("chatManager");
        field.setAccessible(true);
        return (C2CChatManagerKit) field.get(presenter);
    }

    @Test
    public void sendCustomMessageSendsItsJsonToThatChat() {
        ChatInfo to = new ChatInfo();
        CommonTextMsg msg = new CommonTextMsg();
        msg.message = "hi";

        presenter.sendCustomMessage(to, msg);

        assertSame(to, chat.getCurrentChatInfo());
        assertEquals(1, chat.getSentMessages().size());
        // The message data is JSON carrying type 100, with the command TEXT and the text itself
        // under info.
        JsonObject json = JsonParser.parseString(chat.getSentMessages().get(0).getData()).getAsJsonObject();
        assertEquals(100, json.get("type").getAsInt());
        assertEquals("TEXT", json.getAsJsonObject("info").get("cmd").getAsString());
        assertEquals("hi", json.getAsJsonObject("info").get("msg").getAsString());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void detachViewDestroysTheChatOnceAndMayRunTwice() throws Exception {
        ChatInfo to = new ChatInfo();
        // Setting a chat first lets the test see detachView clear it.
        chat.setCurrentChatInfo(to);

        presenter.detachView();
        assertNull(chat.getCurrentChatInfo());
        assertNull(chatManager());

        // On the second detachView the field is already null, so the kit is left alone: the chat
        // info set just before survives, and the call does not throw.
        chat.setCurrentChatInfo(to);
        presenter.detachView();
        assertSame(to, chat.getCurrentChatInfo());
    }
}
