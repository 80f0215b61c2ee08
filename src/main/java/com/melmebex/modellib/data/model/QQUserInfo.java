/*
 * Holds fields that Gson reads from a JSON object: a ret code, msg text, is_lost, nickname,
 * gender, province and city, several figureurl image links and VIP fields. Every field is a String
 * except ret and is_lost.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {
    public String otherInfo;
    public String otherInfo2;

    @SerializedName("ret")
    public int ret;

    @SerializedName("msg")
    public String msg;

    @SerializedName("is_lost")
    public int isLost;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public String gender;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("figureurl")
    public String figureUrl;

    @SerializedName("figureurl_1")
    public String figureUrl1;

    @SerializedName("figureurl_2")
    public String figureUrl2;

    @SerializedName("figureurl_qq_1")
    public String figureUrlQq1;

    @SerializedName("figureurl_qq_2")
    public String figureUrlQq2;

    @SerializedName("is_yellow_vip")
    public String isYellowVip;

    @SerializedName("vip")
    public String vip;

    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;

    @SerializedName("level")
    public String level;

    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;
}
