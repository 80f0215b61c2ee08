/*
 * Message with the command "guard" that carries a text, tips and two users keyed "user1" and
 * "user2", each with an id, avatar, guard score and nickname.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 守护消息
 */
public class GuardMsg extends BaseCustomMsg implements Serializable {

    @SerializedName(value="msg")
    public String message;

    @SerializedName(value="tips")
    public String tips;

    @SerializedName(value="user1")
    public UserInfo firstUser;

    @SerializedName(value="user2")
    public UserInfo secondUser;

    public GuardMsg() {
        super("guard");
    }

    /**
     * Serializable, so Java serialization of a GuardMsg can include both users.
     */
    public static class UserInfo implements Serializable{
        @SerializedName(value="userid")
        public String userId;

        @SerializedName(value="avatar")
        public String avatar;

        @SerializedName(value = "guardscore")
        public int guardScore;

        @SerializedName(value = "nickname")
        public String nickname;
    }
}
