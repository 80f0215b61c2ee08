/*
 * Holds chat-related texts, red-packet input hints, a list of top tips, an integer videoVerified
 * and links to guardian, chat-cell and send-message objects, all as one Realm row keyed by
 * primaryKey. Gson fills the public fields from JSON, and Realm reaches them through the realmGet$
 * and realmSet$ overrides. cascadeDelete walks the sendMsg, guardian and chatCell links, deletes
 * those rows and then deletes the row itself, all inside the caller's write transaction.
 */
package com.melmebex.modellib.data.model;

import com.melmebex.modellib.db.realm.ChatModel;
import com.melmebex.modellib.data.model.msg.MsgBody;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest extends RealmObject implements ChatModel, Serializable, io.realm.ChatRequestRealmProxyInterface {
    @Expose
    @PrimaryKey
    public String primaryKey;

    public String userid;

    @SerializedName("chat_screen")
    public String chatScreen;

    @SerializedName("chat_placeholder")
    public String chatPlaceholder;

    @SerializedName("chat_tips")
    public String chatTips;

    @SerializedName("chat_top")
    public String chatTop;

    @SerializedName("chat_tips_style")
    public String chatTipsStyle;

    @SerializedName("guardian")
    public ChatRequest_Guardian guardian;

    @SerializedName("body")
    public MsgBody body;

    @SerializedName("chatcell")
    public ChatRequest_Chatcell chatCell;

    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;

    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;

    @SerializedName("redpack_num_double")
    public String redpackNumDouble;

    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;

    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;

    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;

    /**
     * Each Top_tips element is stored as its own linked Realm row; a missing top_tips key leaves
     * the list null rather than empty.
     */
    @SerializedName("top_tips")
    public RealmList<Top_tips> topTips;

    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;

    /**
     * Only a Realm proxy subclass passes this check and gets its object context, as in the other
     * Realm models; new ChatRequest() stays unmanaged.
     */
    public ChatRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public int realmGet$videoVerified() {
        return videoVerified;
    }

    @Override public void realmSet$videoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override public ChatRequest_SendMsg realmGet$sendMsg() {
        return sendMsg;
    }

    @Override public void realmSet$sendMsg(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }

    @Override public String realmGet$chatTipsStyle() {
        return chatTipsStyle;
    }

    @Override public void realmSet$chatTipsStyle(String chatTipsStyle) {
        this.chatTipsStyle = chatTipsStyle;
    }

    /**
     * Realm refuses to change the primary key of a row that is already managed, so this setter is
     * only meaningful before the object is stored.
     */
    @Override public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }

    @Override public void realmSet$chatScreen(String chatScreen) {
        this.chatScreen = chatScreen;
    }

    @Override public String realmGet$chatScreen() {
        return chatScreen;
    }

    @Override public String realmGet$chatPlaceholder() {
        return chatPlaceholder;
    }

    @Override public void realmSet$chatPlaceholder(String chatPlaceholder) {
        this.chatPlaceholder = chatPlaceholder;
    }

    @Override public String realmGet$chatTips() {
        return chatTips;
    }

    @Override public void realmSet$chatTips(String chatTips) {
        this.chatTips = chatTips;
    }

    @Override public String realmGet$chatTop() {
        return chatTop;
    }

    @Override public void realmSet$chatTop(String chatTop) {
        this.chatTop = chatTop;
    }

    @Override public ChatRequest_Guardian realmGet$guardian() {
        return guardian;
    }

    @Override public void realmSet$guardian(ChatRequest_Guardian guardian) {
        this.guardian = guardian;
    }

    @Override public MsgBody realmGet$body() {
        return body;
    }

    @Override public void realmSet$body(MsgBody body) {
        this.body = body;
    }

    @Override public ChatRequest_Chatcell realmGet$chatCell() {
        return chatCell;
    }

    @Override public void realmSet$chatCell(ChatRequest_Chatcell chatCell) {
        this.chatCell = chatCell;
    }

    @Override public String realmGet$redpackGoldnumPlaceholder() {
        return redpackGoldnumPlaceholder;
    }

    @Override public void realmSet$redpackGoldnumPlaceholder(String redpackGoldnumPlaceholder) {
        this.redpackGoldnumPlaceholder = redpackGoldnumPlaceholder;
    }

    @Override public String realmGet$redpackNumDefaultDescribe() {
        return redpackNumDefaultDescribe;
    }

    @Override public void realmSet$redpackNumDefaultDescribe(String redpackNumDefaultDescribe) {
        this.redpackNumDefaultDescribe = redpackNumDefaultDescribe;
    }

    @Override public String realmGet$redpackNumDouble() {
        return redpackNumDouble;
    }

    @Override public void realmSet$redpackNumDouble(String redpackNumDouble) {
        this.redpackNumDouble = redpackNumDouble;
    }

    @Override public String realmGet$redpackNumDescribe() {
        return redpackNumDescribe;
    }

    @Override public void realmSet$redpackNumDescribe(String redpackNumDescribe) {
        this.redpackNumDescribe = redpackNumDescribe;
    }

    @Override public String realmGet$redpackNumPlaceholder() {
        return redpackNumPlaceholder;
    }

    @Override public void realmSet$redpackNumPlaceholder(String redpackNumPlaceholder) {
        this.redpackNumPlaceholder = redpackNumPlaceholder;
    }

    @Override public String realmGet$redpackRemarkPlaceholder() {
        return redpackRemarkPlaceholder;
    }

    @Override public void realmSet$redpackRemarkPlaceholder(String redpackRemarkPlaceholder) {
        this.redpackRemarkPlaceholder = redpackRemarkPlaceholder;
    }

    @Override public RealmList realmGet$topTips() {
        return topTips;
    }

    @Override public void realmSet$topTips(RealmList topTips) {
        this.topTips = topTips;
    }

    /**
     * Must run inside a Realm write transaction on a managed object, since deleteFromRealm throws
     * IllegalStateException otherwise. The linked rows go first because once this row is deleted
     * its accessors throw, and sendMsg, guardian and chatCell could no longer be reached.
     */
    @Override
    public void cascadeDelete() {
        // Each link is optional and a null link is skipped; for example, a row stored without
        // guardian still deletes without error. sendMsg removes its own button before itself.
        if (realmGet$sendMsg() != null) {
            realmGet$sendMsg().cascadeDelete();
        }
        // ChatRequest_Guardian links no further Realm rows, so a single deleteFromRealm removes
        // it.
        if (realmGet$guardian() != null) {
            realmGet$guardian().deleteFromRealm();
        }
        // chatCell deletes its cellFrom and cellTo rows first and then itself.
        if (realmGet$chatCell() != null) {
            realmGet$chatCell().cascadeDelete();
        }
        // Last step: after this every accessor on this object throws, so nothing may follow it.
        this.deleteFromRealm();
    }
}
