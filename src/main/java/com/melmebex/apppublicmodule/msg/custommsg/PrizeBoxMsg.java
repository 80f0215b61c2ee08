/*
 * Prize-box message whose type string is supplied by the caller.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

/**
 * 功能描述 (开奖箱或中奖消息)
 */
public class PrizeBoxMsg extends BaseCustomMsg{

    public PrizeBoxMsg(String command) {
        super(command);
    }
}
