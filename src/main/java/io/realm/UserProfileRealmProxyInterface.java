/*
 * Declares only abstract methods, so it holds no state and sets no call order; a concrete
 * implementing class must supply each one, and a caller reaches a given method by its name,
 * argument count and argument types.
 */
package io.realm;

import com.melmebex.modellib.data.model.Banner;
import com.melmebex.modellib.data.model.Config;
import com.melmebex.modellib.data.model.Detail;
import com.melmebex.modellib.data.model.Entry;
import com.melmebex.modellib.data.model.Item;
import com.melmebex.modellib.data.model.Privilege;
import com.melmebex.modellib.data.model.Record;
import com.melmebex.modellib.data.model.Stats;
import com.melmebex.modellib.data.model.VipLevel;
import com.melmebex.modellib.data.model.WealthInfo;
import com.melmebex.modellib.data.model.dynamic.DynamicInfo;

/**
 * Accessors of UserProfile, which keeps only the getters its callers use and does not implement this.
 * Overloads of a and l differ only by parameter type. A bare null argument to a or l is ambiguous
 * and does not compile without a cast.
 */
public interface UserProfileRealmProxyInterface {

    /**
     * These a overloads take unrelated reference types, so the compiler picks one from the
     * argument's static type, and a subtype argument goes to the most specific applicable
     * overload.
     */
    void a(DynamicInfo dynamicInfo);
    void a(Entry entry);

    void a(Banner banner);

    void a(Config config);

    void a(Stats stats);

    void a(Privilege privilege);

    void a(WealthInfo wealthInfo);

    void a(Detail detail);

    /**
     * Generic types are erased, so no other a overload may take a RealmList of a different element
     * type without clashing with this one.
     */
    void a(RealmList<VipLevel> vipLevels);

    void a(String type);

    void b(int weight);

    void b(WealthInfo wealthInfo);

    String realmGet$avatar();

    void c(RealmList<VipLevel> subLevels);

    /**
     * c0, j and y each pair a no-argument getter with a one-argument void form, so the argument
     * count alone decides which runs.
     */
    String c0();

    void c0(String unit);

    Banner c3();

    String realmGet$nickname();

    String f();

    Entry f3();

    void g(int flags);

    String g1();

    void i0(int seq);

    void i1(String tag);

    void i2(String sign);

    int i4();

    int j();

    void j(String link);

    String j0();

    int realmGet$gender();

    void k(String code);

    void l(RealmList<VipLevel> levels);

    void l(String nick);

    Stats l2();

    void m(int score);

    void o(int rate);

    Detail o2();

    void p(int order);

    void q(RealmList<Item> items);

    int q0();

    int q2();

    String t1();

    RealmList<VipLevel> t3();

    void u(int limit);

    void v(int offset);

    int v0();

    RealmList<VipLevel> x0();

    RealmList<VipLevel> y();

    void y(int count);

    void y(RealmList<Record> records);

    Privilege y0();

    int z();

    DynamicInfo z3();

    String A0();

    void B(String icon);

    String B0();

    void C(String color);

    void D(String title);

    /**
     * Both getters return WealthInfo, the same type that the a and b overloads accept.
     */
    WealthInfo realmGet$charmInfo();

    WealthInfo realmGet$wealthInfo();

    void F(int status);

    int realmGet$vip();

    void G(String subtitle);

    void H(String badge);

    String H0();

    int I3();

    int J2();

    RealmList<Record> J3();

    String K();

    Config K0();

    int L0();

    void M(int maxCount);

    int N();

    String Q();

    String S1();

    int U2();

    /**
     * Java names are case-sensitive, so A and the a overloads are separate methods; A(int) and
     * a(int) take the same parameter type but never share a name.
     */
    void A(int priority);

    void X(String url);

    void Y(String hint);

    void Y1(String caption);

    String Z();

    RealmList<Item> Z3();

    String realmGet$userId();

    void a(int level);
}
