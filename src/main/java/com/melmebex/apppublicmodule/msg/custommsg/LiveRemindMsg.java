/*
 * Reminder with the command "REMIND_MSG": the tip text under "tipMsg", one recipient id and a list
 * of icon strings.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRemindMsg extends BaseCustomMsg {

    //提醒消息
    @SerializedName(value="tipMsg")
    public String tipMessage;

    @SerializedName(value = "to")
    public String recipient;

    @SerializedName(value = "icons")
    public List<String> icons;

    public LiveRemindMsg() {
        super("REMIND_MSG");
    }
}
