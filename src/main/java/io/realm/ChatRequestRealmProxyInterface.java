/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of ChatRequest, the scheme
 * BlogListResult implements, so reads through these methods let a managed proxy answer from the
 * database. Most fields are strings; videoVerified is an int, four accessors link other models and
 * topTips is a list.
 */
package io.realm;

import com.melmebex.modellib.data.model.ChatRequest_Chatcell;
import com.melmebex.modellib.data.model.ChatRequest_Guardian;
import com.melmebex.modellib.data.model.ChatRequest_SendMsg;
import com.melmebex.modellib.data.model.Top_tips;
import com.melmebex.modellib.data.model.msg.MsgBody;

/**
 * Accessors of ChatRequest.
 */
public interface ChatRequestRealmProxyInterface {
    int realmGet$videoVerified();

    void realmSet$videoVerified(int videoVerified);

    /**
     * Links another model instead of holding a plain value; guardian, body and chatCell follow the
     * same pattern.
     */
    ChatRequest_SendMsg realmGet$sendMsg();

    void realmSet$sendMsg(ChatRequest_SendMsg sendMsg);

    String realmGet$chatTipsStyle();

    void realmSet$chatTipsStyle(String chatTipsStyle);

    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    void realmSet$chatScreen(String chatScreen);

    String realmGet$chatScreen();

    String realmGet$chatPlaceholder();

    void realmSet$chatPlaceholder(String chatPlaceholder);

    String realmGet$chatTips();

    void realmSet$chatTips(String chatTips);

    String realmGet$chatTop();

    void realmSet$chatTop(String chatTop);

    ChatRequest_Guardian realmGet$guardian();

    void realmSet$guardian(ChatRequest_Guardian guardian);

    /**
     * MsgBody is itself a RealmObject, so it is kept as a linked object of this row.
     */
    MsgBody realmGet$body();

    void realmSet$body(MsgBody body);

    ChatRequest_Chatcell realmGet$chatCell();

    void realmSet$chatCell(ChatRequest_Chatcell chatCell);

    String realmGet$redpackGoldnumPlaceholder();

    void realmSet$redpackGoldnumPlaceholder(String redpackGoldnumPlaceholder);

    String realmGet$redpackNumDefaultDescribe();

    void realmSet$redpackNumDefaultDescribe(String redpackNumDefaultDescribe);

    String realmGet$redpackNumDouble();

    void realmSet$redpackNumDouble(String redpackNumDouble);

    String realmGet$redpackNumDescribe();

    void realmSet$redpackNumDescribe(String redpackNumDescribe);

    String realmGet$redpackNumPlaceholder();

    void realmSet$redpackNumPlaceholder(String redpackNumPlaceholder);

    String realmGet$redpackRemarkPlaceholder();

    void realmSet$redpackRemarkPlaceholder(String redpackRemarkPlaceholder);

    /**
     * On a managed object the proxy returns its stored RealmList, as BlogListResult.getItems
     * relies on for its own entries.
     */
    RealmList<Top_tips> realmGet$topTips();

    void realmSet$topTips(RealmList<Top_tips> topTips);
}
