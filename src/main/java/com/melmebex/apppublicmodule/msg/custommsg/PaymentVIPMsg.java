/*
 * Gson-mapped VIP recharge prompt tagged MsgType.PAYMENT_VIP; it repeats PaymentMsg's keys and
 * adds an int vip, but extends BaseCustomMsg directly rather than PaymentMsg.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (VIP充值提示消息)
 */
public class PaymentVIPMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;
    @SerializedName("href")
    public String href;
    @SerializedName("goldcoin")
    public int goldCoin;
    @SerializedName("recharge")
    public int recharge;
    @SerializedName("vip")
    public int vip;

    public PaymentVIPMsg() {
        super(MsgType.PAYMENT_VIP);
    }
}
