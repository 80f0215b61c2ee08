package io.realm;

import com.melmebex.modellib.data.model.ChatRequest_Chatcell;
import com.melmebex.modellib.data.model.ChatRequest_Guardian;
import com.melmebex.modellib.data.model.ChatRequest_SendMsg;
import com.melmebex.modellib.data.model.Top_tips;
import com.melmebex.modellib.data.model.msg.MsgBody;

/**
 * Accessors of ChatRequest. Five setters share the name a and differ only by parameter type, so a
 * bare a(null) does not compile.
 */
public interface m {
    int v0();

    void p(int videoVerified);

    ChatRequest_SendMsg P0();

    void a(ChatRequest_SendMsg sendMsg);

    String o3();

    void O0(String chatTipsStyle);

    String a();

    void a(String primaryKey);

    void q0(String chatScreen);

    String l3();

    String y2();

    void V1(String chatPlaceholder);

    String Y3();

    void S0(String chatTips);

    String Q3();

    void Y0(String chatTop);

    ChatRequest_Guardian K0();

    void a(ChatRequest_Guardian guardian);

    MsgBody v4();

    void a(MsgBody body);

    ChatRequest_Chatcell N3();

    void a(ChatRequest_Chatcell chatCell);

    String G3();

    void W1(String redpackGoldnumPlaceholder);

    String R2();

    void b1(String redpackNumDefaultDescribe);

    String e1();

    void p2(String redpackNumDouble);

    String K1();

    void u0(String redpackNumDescribe);

    String v1();

    void y1(String redpackNumPlaceholder);

    String C4();

    void D1(String redpackRemarkPlaceholder);

    RealmList<Top_tips> u1();

    void E(RealmList<Top_tips> topTips);
}
