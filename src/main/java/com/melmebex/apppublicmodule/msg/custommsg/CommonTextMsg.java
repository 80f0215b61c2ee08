/*
 * Plain text message with the command "TEXT": the text goes under "msg" and the sender id under
 * "from", with that field also marked @Expose false both ways.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonTextMsg extends BaseCustomMsg {

    @SerializedName(value = "msg")
    public String message;

    @SerializedName(value = "from")
    @Expose(serialize = false, deserialize = false)
    public String sender;

    public CommonTextMsg() {
        super("TEXT");
    }
}
