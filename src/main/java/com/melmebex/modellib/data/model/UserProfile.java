package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A user's profile (user/viewinfo.php). The logged-in user's profile is kept in Realm through
 * AppConfigManager.
 *
 * MsgUserInfo reads it through the Realm accessors at the end, those of UserProfileRealmProxyInterface.
 */
public class UserProfile extends RealmObject implements Serializable {
    @SerializedName("userid")
    public String userId;

    public String avatar;

    public String nickname;

    @SerializedName("signtext")
    public String signature;

    public String region;

    public String birthday;

    public int gender;

    public int vip;

    @SerializedName("video_verified")
    public int verifyStatus;

    public int city;

    @SerializedName("wealth")
    public WealthInfo wealthInfo;

    @SerializedName("charm")
    public WealthInfo charmInfo;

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

    public String realmGet$userId() {
        return userId;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public int realmGet$gender() {
        return gender;
    }

    public int realmGet$vip() {
        return vip;
    }

    public WealthInfo realmGet$wealthInfo() {
        return wealthInfo;
    }

    public WealthInfo realmGet$charmInfo() {
        return charmInfo;
    }
}
