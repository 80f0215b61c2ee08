/*
 * Sends one ClubNoticeResult nested under "notice_info", with the command "update_notice".
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.melmebex.modellib.data.model.club.ClubNoticeResult;
import com.google.gson.annotations.SerializedName;

public class ClubNoticeMsg extends BaseCustomMsg {

    @SerializedName(value = "notice_info")
    public ClubNoticeResult noticeInfo;

    public ClubNoticeMsg() {
        super("update_notice");
    }
}
