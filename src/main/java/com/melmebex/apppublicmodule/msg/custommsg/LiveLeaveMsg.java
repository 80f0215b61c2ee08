/*
 * Has no fields, so only the command "LIVING_LEAVE" is sent.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

/**
 * 离开
 */
public class LiveLeaveMsg extends BaseCustomMsg {

    public LiveLeaveMsg() {
        super("LIVING_LEAVE");
    }
}
