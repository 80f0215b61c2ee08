/*
 * Has no fields; its JSON is just the mixed-case command "Living_Like".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

/**
 * 点赞
 */
public class LiveLikeMsg extends BaseCustomMsg {

    public LiveLikeMsg() {
        super("Living_Like");
    }
}
