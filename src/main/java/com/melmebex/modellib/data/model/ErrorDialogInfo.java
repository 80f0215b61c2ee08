/*
 * Carries avatar, title, content and background image text plus a list of ButtonInfo that Gson
 * reads from a JSON array under the key button.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo implements Serializable {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;

    @SerializedName("bgimg_url")
    public String bgImgUrl;

    @SerializedName("button")
    public List<ButtonInfo> buttons;

}
