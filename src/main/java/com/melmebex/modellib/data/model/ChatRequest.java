package com.melmebex.modellib.data.model;

import com.melmebex.modellib.db.realm.ChatModel;
import com.melmebex.modellib.data.model.msg.MsgBody;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.e_2;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm-stored chat settings, also parsed by Gson. Only sendMsg, guardian and chatCell are removed
 * by cascadeDelete.
 */
public class ChatRequest extends RealmObject implements ChatModel, Serializable, io.realm.m {
    @Expose
    @e_2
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
     * A missing key leaves topTips null, not empty. Its Top_tips entries are not removed by
     * cascadeDelete.
     */
    @SerializedName("top_tips")
    public RealmList<Top_tips> topTips;

    /**
     * video_verified arrives as an int. A missing key leaves 0.
     */
    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;

    /**
     * Realm needs this no-arg constructor. Proxy instances get their context injected before any
     * field access.
     */
    public ChatRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Several setters share the name a(...) and differ only by parameter type. Each getter/setter
     * pair is matched by the field it touches, not by its name.
     */
    @Override public int v0() {
        return videoVerified;
    }

    @Override public void p(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override public ChatRequest_SendMsg P0() {
        return sendMsg;
    }

    @Override public void a(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }

    @Override public String o3() {
        return chatTipsStyle;
    }

    @Override public void O0(String chatTipsStyle) {
        this.chatTipsStyle = chatTipsStyle;
    }

    /**
     * a() and a(String) read and write primaryKey.
     */
    @Override public String a() {
        return primaryKey;
    }

    @Override public void a(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }

    @Override public void q0(String chatScreen) {
        this.chatScreen = chatScreen;
    }

    @Override public String l3() {
        return chatScreen;
    }

    @Override public String y2() {
        return chatPlaceholder;
    }

    @Override public void V1(String chatPlaceholder) {
        this.chatPlaceholder = chatPlaceholder;
    }

    @Override public String Y3() {
        return chatTips;
    }

    @Override public void S0(String chatTips) {
        this.chatTips = chatTips;
    }

    @Override public String Q3() {
        return chatTop;
    }

    @Override public void Y0(String chatTop) {
        this.chatTop = chatTop;
    }

    @Override public ChatRequest_Guardian K0() {
        return guardian;
    }

    @Override public void a(ChatRequest_Guardian guardian) {
        this.guardian = guardian;
    }

    @Override public MsgBody v4() {
        return body;
    }

    @Override public void a(MsgBody body) {
        this.body = body;
    }

    @Override public ChatRequest_Chatcell N3() {
        return chatCell;
    }

    @Override public void a(ChatRequest_Chatcell chatCell) {
        this.chatCell = chatCell;
    }

    @Override public String G3() {
        return redpackGoldnumPlaceholder;
    }

    @Override public void W1(String redpackGoldnumPlaceholder) {
        this.redpackGoldnumPlaceholder = redpackGoldnumPlaceholder;
    }

    @Override public String R2() {
        return redpackNumDefaultDescribe;
    }

    @Override public void b1(String redpackNumDefaultDescribe) {
        this.redpackNumDefaultDescribe = redpackNumDefaultDescribe;
    }

    @Override public String e1() {
        return redpackNumDouble;
    }

    @Override public void p2(String redpackNumDouble) {
        this.redpackNumDouble = redpackNumDouble;
    }

    @Override public String K1() {
        return redpackNumDescribe;
    }

    @Override public void u0(String redpackNumDescribe) {
        this.redpackNumDescribe = redpackNumDescribe;
    }

    @Override public String v1() {
        return redpackNumPlaceholder;
    }

    @Override public void y1(String redpackNumPlaceholder) {
        this.redpackNumPlaceholder = redpackNumPlaceholder;
    }

    @Override public String C4() {
        return redpackRemarkPlaceholder;
    }

    @Override public void D1(String redpackRemarkPlaceholder) {
        this.redpackRemarkPlaceholder = redpackRemarkPlaceholder;
    }

    /**
     * Raw RealmList in both signatures, so callers get no element type from this accessor.
     */
    @Override public RealmList u1() {
        return topTips;
    }

    @Override public void E(RealmList topTips) {
        this.topTips = topTips;
    }

    /**
     * Children are deleted while this object is still valid. Realm throws on reading a deleted
     * object, so their references must be read before this.deleteFromRealm().
     */
    @Override
    public void cascadeDelete() {
        // Each relation is optional. A null child is skipped, not an error.
        if (P0() != null) {
            P0().cascadeDelete();
        }
        // guardian is deleted directly because it owns no further Realm objects. sendMsg and
        // chatCell cascade into their own children.
        if (K0() != null) {
            K0().deleteFromRealm();
        }
        if (N3() != null) {
            N3().cascadeDelete();
        }
        // Must stay last; the getters above read through this object.
        this.deleteFromRealm();
    }
}
