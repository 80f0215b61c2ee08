/*
 * Adds no fields, so its JSON holds only the caller's command.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

public class CustomCmdMsg extends BaseCustomMsg {

    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
