package com.melmebex.modellib.data.model;

import com.melmebex.modellib.data.model.dynamic.DynamicInfo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.s4;

import java.io.Serializable;

/**
 * A user's profile (user/viewinfo.php). The logged-in user's profile is kept in Realm through
 * AppConfigManager.
 *
 * The io.realm.s4 accessors read and write the fields below. Callers pin these pairings: a() the
 * userid, c() the avatar, d() the nickname, k() the gender, G() the vip level, F() the wealth and
 * E() the charm level (MsgUserInfo), v0()/p(int) the video verification (as in ChatRequest). The
 * other pairings are this class's own.
 */
public class UserProfile extends RealmObject implements Serializable, s4 {
    @SerializedName("userid")
    public String userId;

    public String avatar;

    public String nickname;

    public String username;

    @SerializedName("signtext")
    public String signature;

    public String region;

    public String birthday;

    public String height;

    public String weight;

    public String job;

    public String hometown;

    public String emotion;

    public String income;

    public String constellation;

    @SerializedName("charm_level")
    public String charmLevel;

    public int gender;

    public int vip;

    @SerializedName("video_verified")
    public int verifyStatus;

    public int city;

    public int age;

    public int online;

    @SerializedName("isfollow")
    public int isFollow;

    @SerializedName("fansnum")
    public int fansNum;

    @SerializedName("follownum")
    public int followNum;

    @SerializedName("visitornum")
    public int visitorNum;

    @SerializedName("guardnum")
    public int guardNum;

    @SerializedName("blognum")
    public int blogNum;

    @SerializedName("giftnum")
    public int giftNum;

    @SerializedName("wealth")
    public WealthInfo wealthInfo;

    @SerializedName("charm")
    public WealthInfo charmInfo;

    public Banner banner;

    public Config config;

    public Detail detail;

    public Entry entry;

    public Stats stats;

    public Privilege privilege;

    @SerializedName("dynamic")
    public DynamicInfo dynamicInfo;

    @SerializedName("viplevels")
    public RealmList<VipLevel> vipLevels;

    @SerializedName("charmlevels")
    public RealmList<VipLevel> charmLevels;

    @SerializedName("wealthlevels")
    public RealmList<VipLevel> wealthLevels;

    public RealmList<Record> records;

    public RealmList<Item> items;

    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getGender() {
        return gender;
    }

    /**
     * Sent in the distance slot of the feed request.
     */
    public int getCity() {
        return city;
    }

    public int getVipLevel() {
        return vip;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 0, 1 or 2. The Mine screen offers verification only for 0.
     */
    public int getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * The id the profile screen is opened with: the user id.
     */
    public String getProfileId() {
        return userId;
    }

    public boolean ensureLoaded() {
        return isLoaded();
    }

    public void setName(String name) {
        this.nickname = name;
    }

    /**
     * The gender as sent to the server, "1" or "2". Null clears it to 0.
     */
    public void setGenderText(String gender) {
        this.gender = gender == null ? 0 : Integer.parseInt(gender);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Null clears the gender to 0.
     */
    public void setGender(Integer gender) {
        this.gender = gender == null ? 0 : gender;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String a() {
        return userId;
    }

    @Override
    public void a(String userId) {
        this.userId = userId;
    }

    @Override
    public String c() {
        return avatar;
    }

    @Override
    public void j(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String d() {
        return nickname;
    }

    @Override
    public void k(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String f() {
        return username;
    }

    @Override
    public void l(String username) {
        this.username = username;
    }

    @Override
    public String g1() {
        return signature;
    }

    @Override
    public void i2(String signature) {
        this.signature = signature;
    }

    @Override
    public String j0() {
        return region;
    }

    @Override
    public void B(String region) {
        this.region = region;
    }

    @Override
    public String t1() {
        return birthday;
    }

    @Override
    public void D(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String c0() {
        return height;
    }

    @Override
    public void c0(String height) {
        this.height = height;
    }

    @Override
    public String A0() {
        return weight;
    }

    @Override
    public void C(String weight) {
        this.weight = weight;
    }

    @Override
    public String B0() {
        return job;
    }

    @Override
    public void G(String job) {
        this.job = job;
    }

    @Override
    public String H0() {
        return hometown;
    }

    @Override
    public void H(String hometown) {
        this.hometown = hometown;
    }

    @Override
    public String K() {
        return emotion;
    }

    @Override
    public void X(String emotion) {
        this.emotion = emotion;
    }

    @Override
    public String Q() {
        return income;
    }

    @Override
    public void Y(String income) {
        this.income = income;
    }

    @Override
    public String S1() {
        return constellation;
    }

    @Override
    public void Y1(String constellation) {
        this.constellation = constellation;
    }

    @Override
    public String Z() {
        return charmLevel;
    }

    @Override
    public void i1(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    @Override
    public int k() {
        return gender;
    }

    @Override
    public void g(int gender) {
        this.gender = gender;
    }

    @Override
    public int G() {
        return vip;
    }

    @Override
    public void a(int vip) {
        this.vip = vip;
    }

    @Override
    public int v0() {
        return verifyStatus;
    }

    @Override
    public void p(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public int j() {
        return city;
    }

    @Override
    public void v(int city) {
        this.city = city;
    }

    @Override
    public int i4() {
        return age;
    }

    @Override
    public void b(int age) {
        this.age = age;
    }

    @Override
    public int q0() {
        return online;
    }

    @Override
    public void i0(int online) {
        this.online = online;
    }

    @Override
    public int q2() {
        return isFollow;
    }

    @Override
    public void m(int isFollow) {
        this.isFollow = isFollow;
    }

    @Override
    public int z() {
        return fansNum;
    }

    @Override
    public void o(int fansNum) {
        this.fansNum = fansNum;
    }

    @Override
    public int I3() {
        return followNum;
    }

    @Override
    public void u(int followNum) {
        this.followNum = followNum;
    }

    @Override
    public int J2() {
        return visitorNum;
    }

    @Override
    public void y(int visitorNum) {
        this.visitorNum = visitorNum;
    }

    @Override
    public int L0() {
        return guardNum;
    }

    @Override
    public void F(int guardNum) {
        this.guardNum = guardNum;
    }

    @Override
    public int N() {
        return blogNum;
    }

    @Override
    public void M(int blogNum) {
        this.blogNum = blogNum;
    }

    @Override
    public int U2() {
        return giftNum;
    }

    @Override
    public void A(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public WealthInfo F() {
        return wealthInfo;
    }

    @Override
    public void a(WealthInfo wealthInfo) {
        this.wealthInfo = wealthInfo;
    }

    @Override
    public WealthInfo E() {
        return charmInfo;
    }

    @Override
    public void b(WealthInfo charmInfo) {
        this.charmInfo = charmInfo;
    }

    @Override
    public Banner c3() {
        return banner;
    }

    @Override
    public void a(Banner banner) {
        this.banner = banner;
    }

    @Override
    public Config K0() {
        return config;
    }

    @Override
    public void a(Config config) {
        this.config = config;
    }

    @Override
    public Detail o2() {
        return detail;
    }

    @Override
    public void a(Detail detail) {
        this.detail = detail;
    }

    @Override
    public Entry f3() {
        return entry;
    }

    @Override
    public void a(Entry entry) {
        this.entry = entry;
    }

    @Override
    public Stats l2() {
        return stats;
    }

    @Override
    public void a(Stats stats) {
        this.stats = stats;
    }

    @Override
    public Privilege y0() {
        return privilege;
    }

    @Override
    public void a(Privilege privilege) {
        this.privilege = privilege;
    }

    @Override
    public DynamicInfo z3() {
        return dynamicInfo;
    }

    @Override
    public void a(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public RealmList<VipLevel> t3() {
        return vipLevels;
    }

    @Override
    public void a(RealmList<VipLevel> vipLevels) {
        this.vipLevels = vipLevels;
    }

    @Override
    public RealmList<VipLevel> x0() {
        return charmLevels;
    }

    @Override
    public void c(RealmList<VipLevel> charmLevels) {
        this.charmLevels = charmLevels;
    }

    @Override
    public RealmList<VipLevel> y() {
        return wealthLevels;
    }

    @Override
    public void l(RealmList<VipLevel> wealthLevels) {
        this.wealthLevels = wealthLevels;
    }

    @Override
    public RealmList<Record> J3() {
        return records;
    }

    @Override
    public void y(RealmList<Record> records) {
        this.records = records;
    }

    @Override
    public RealmList<Item> Z3() {
        return items;
    }

    @Override
    public void q(RealmList<Item> items) {
        this.items = items;
    }
}
