/*
 * Compact sender profile for messages: user id, nickname, gender, wealth level and vip level,
 * built from a UserProfile by fromUserProfile.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.UserProfile;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FromUserinfo implements Serializable{

    /**
     * userid	用户id
     nickname	用户昵称
     gender	性别
     wealth	用户财富等级
     vip	用户vip等级
     * */

    @SerializedName(value="userid")
    public String userId;

    @SerializedName(value="nickname")
    public String nickname;

    @SerializedName(value="gender")
    public int gender;

    @SerializedName(value="wealth")
    public int wealth;                 //用户财富等级

    @SerializedName(value="vip")
    public int vip;                 //用户vip等级


    /**
     * Copies the fields straight across. A null wealthInfo leaves wealth at 0, e.g. a profile with
     * vip 2 and no wealthInfo gives vip 2 and wealth 0. The profile itself must not be null.
     */
    public static FromUserinfo fromUserProfile(UserProfile userProfile){
        FromUserinfo fromUserinfo = new FromUserinfo();
        fromUserinfo.gender = userProfile.gender;
        fromUserinfo.nickname = userProfile.nickname;
        fromUserinfo.userId = userProfile.userId;
        fromUserinfo.vip = userProfile.vip;
        if(userProfile.wealthInfo!=null){
            fromUserinfo.wealth = userProfile.wealthInfo.level;
        }
        return fromUserinfo;
    }
}
