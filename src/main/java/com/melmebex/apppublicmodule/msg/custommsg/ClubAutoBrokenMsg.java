/*
 * Message with the command "auto_disconnect", carrying a string code, display content, a
 * ButtonInfo and the affected user id; the code here is a String, not an int.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ButtonInfo;
import com.google.gson.annotations.SerializedName;

public class ClubAutoBrokenMsg extends BaseCustomMsg {

    @SerializedName(value = "code")
    public String code;

    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "button")
    public ButtonInfo button;

    @SerializedName(value = "userid")
    public String userId;

    public ClubAutoBrokenMsg() {
        super("auto_disconnect");
    }
}
