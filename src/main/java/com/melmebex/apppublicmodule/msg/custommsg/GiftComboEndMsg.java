/*
 * Ends a gift combo under the command "GIFT_MULTI_END". It sends the gift, the sender's profile
 * and id, the recipient ids, forward, number and multi_amount. It reuses GiftChatMsg's keys but
 * has no receiver profile, stream id, type or reward.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.gift.GiftInMsg;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftComboEndMsg extends BaseCustomMsg {

    //    gift	    礼物
    @SerializedName(value = "gift")
    public GiftInMsg gift;
    //    from_userinfo	送礼者用户信息
    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUserInfo;
    //    to	        接收礼物的用户
    @SerializedName(value = "to")
    public List<String> recipients;
    @SerializedName(value = "from")
    public String sender;
    @SerializedName(value = "forward")
    public String forward;
    //    number	        赠送数量
    @SerializedName(value = "number")
    public int number;

    //该礼物的多连击次数
    @SerializedName(value = "multi_amount")
    public int multiAmount;


    public GiftComboEndMsg() {
        super("GIFT_MULTI_END");
    }
}
