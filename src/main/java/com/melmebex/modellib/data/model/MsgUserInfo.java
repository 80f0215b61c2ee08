/*
 * Holds one user's fields (id, avatar, nickname, wealth, charm level, icons, vip, gender), as
 * BarrageInfo uses for its sender and receiver. Gson fills them from JSON, or one of two factories
 * does. ofUserProfile copies from a UserProfile read through its Realm accessors, and ofLiveUser
 * copies only id, nickname and avatar from a LiveUserInfo.
 */
package com.melmebex.modellib.data.model;

import com.melmebex.modellib.data.model.live.user.LiveUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MsgUserInfo implements Serializable {
    @SerializedName("userid")
    public String userId;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("wealth")
    public String wealth;

    @SerializedName("charm_level")
    public String charmLevel;

    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("vip")
    public int vip;

    @SerializedName("gender")
    public int gender;

    /**
     * A null profile yields null rather than an empty object. icons is not set here and stays
     * null.
     */
    public static MsgUserInfo ofUserProfile(UserProfile profile) {
        if (profile == null) {
            return null;
        }
        MsgUserInfo info = new MsgUserInfo();
        info.gender = profile.realmGet$gender();
        info.nickname = profile.realmGet$nickname();
        info.avatar = profile.realmGet$avatar();
        info.userId = profile.realmGet$userId();
        info.vip = profile.realmGet$vip();
        // wealth stays null when realmGet$wealthInfo() is null. Otherwise it becomes the decimal text of realmGet$level(), for
        // example 12 becomes "12".
        if (profile.realmGet$wealthInfo() != null) {
            info.wealth = String.valueOf(profile.realmGet$wealthInfo().realmGet$level());
        }
        // charmLevel follows the same rule, using realmGet$charmInfo().
        if (profile.realmGet$charmInfo() != null) {
            info.charmLevel = String.valueOf(profile.realmGet$charmInfo().realmGet$level());
        }
        return info;
    }

    /**
     * Has no null check, so a null liveUser throws NullPointerException. vip and gender stay 0,
     * and wealth, charmLevel and icons stay null.
     */
    public static MsgUserInfo ofLiveUser(LiveUserInfo liveUser) {
        MsgUserInfo info = new MsgUserInfo();
        info.nickname = liveUser.nickname;
        info.avatar = liveUser.avatar;
        info.userId = liveUser.userId;
        return info;
    }
}
