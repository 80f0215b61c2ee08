/*
 * Message with the command "CUSTOM_BOX" that holds a string code and an ErrorDialogInfo under
 * "data_err", the same key GlobalTipsMsg uses.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 自定义弹框
 */
public class CustomBoxMsg extends BaseCustomMsg {

    @SerializedName(value = "code")
    public String code;


    @SerializedName(value = "data_err")
    public ErrorDialogInfo errorInfo;

    public CustomBoxMsg() {
        super("CUSTOM_BOX");
    }
}
