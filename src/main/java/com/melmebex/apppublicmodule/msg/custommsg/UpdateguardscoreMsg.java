/*
 * Guard-score update tagged UPDATE_GUARD_SCORE carrying a user id and an int score.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (用户自己被守护的积分更新)
 */
public class UpdateguardscoreMsg extends BaseCustomMsg {
    @SerializedName("userid")
    public String userId;
    @SerializedName("guardscore")
    public int guardScore;

    public UpdateguardscoreMsg() {
        super(MsgType.UPDATE_GUARD_SCORE);
    }

    /**
     * The debug string uses the JSON key names, for example UpdateguardscoreMsg{userid='42',
     * guardscore=7}.
     */
    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
            "userid='" + userId + '\'' +
            ", guardscore=" + guardScore +
            '}';
    }
}
