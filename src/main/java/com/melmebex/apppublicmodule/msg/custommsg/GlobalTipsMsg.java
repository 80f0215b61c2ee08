/*
 * System prompt message with the command "SYSTEM_PROMPT": an int code, content text, a ButtonInfo
 * and an ErrorDialogInfo under "data_err".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ButtonInfo;
import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 系统消息
 */
public class GlobalTipsMsg extends BaseCustomMsg {

    @SerializedName(value="code")
    public int code;

    @SerializedName(value="content")
    public String content;

    @SerializedName(value = "button")
    public ButtonInfo button;


    @SerializedName(value = "data_err")
    public ErrorDialogInfo errorInfo;

    public GlobalTipsMsg() {
        super("SYSTEM_PROMPT");
    }
}
