/*
 * Gson-mapped recharge prompt tagged MsgType.PAYMENT at construction; goldCoin and recharge are
 * ints, so missing keys leave them at 0.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (普通充值消息)
 */
public class PaymentMsg extends BaseCustomMsg {
    @SerializedName("msg")
    public String message;
    @SerializedName("href")
    public String href;
    @SerializedName("goldcoin")
    public int goldCoin;
    @SerializedName("recharge")
    public int recharge;

    public PaymentMsg() {
        super(MsgType.PAYMENT);
    }
}
