/*
 * Has no fields; its JSON holds only the command "LIVING_BACK".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

/**
 * 返回
 */
public class LiveBackMsg extends BaseCustomMsg {

    public LiveBackMsg() {
        super("LIVING_BACK");
    }
}
