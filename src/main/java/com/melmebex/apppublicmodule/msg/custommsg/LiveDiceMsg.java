/*
 * Dice message with the command "LIVE_DICE": the point rolled, the sender's profile and id, the
 * recipient id, a text and a dice type.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 骰子
 */
public class LiveDiceMsg extends BaseCustomMsg {

    @SerializedName(value = "dicePoint")
    public int dicePoint;

    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUserInfo;

    /**
     * This "type" key lives inside the info object, apart from the outer type of 100.
     */
    @SerializedName(value = "type")
    public String diceType;

    @SerializedName(value = "to")
    public String recipient;

    @SerializedName(value = "from")
    public String sender;

    @SerializedName(value = "msg")
    public String message;

    public LiveDiceMsg() {
        super("LIVE_DICE");
    }
}
