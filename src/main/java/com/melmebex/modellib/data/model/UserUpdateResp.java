package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of user/update.php: the refreshed app config.
 */
public class UserUpdateResp implements Serializable {
    @SerializedName("config")
    public AppConfig config;

    /**
     * A red packet, as carried by RedPacketMsg and RedPacketInfo.
     */
    public static class Redpacket implements Serializable {
        @SerializedName("redpacket_id")
        public String redPacketId;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("description")
        public String description;

        @SerializedName("money")
        public String money;
    }
}
