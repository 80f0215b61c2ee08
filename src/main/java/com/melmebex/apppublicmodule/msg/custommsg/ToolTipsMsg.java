/*
 * Red-dot notice tagged TOOLTIP_DOT giving content, an avatar and nickname, an int count and a
 * position string.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述 (出现小红点消息（内部消息）)
 */
public class ToolTipsMsg extends BaseCustomMsg {

    /**
     * No field in this class is declared with this type; the values are plain strings.
     */
    public interface TooltipType {
        /** 有新的 blog */
        String NEW_BLOGS = "new_blogs";
        /** 对应 blog 有评论 */
        String BLOG_COMMENT = "blog_comment";
    }

    @SerializedName("content")
    public String content;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("number")
    public int number;
    @SerializedName("position")
    public String position;

    public ToolTipsMsg() {
        super(MsgType.TOOLTIP_DOT);
    }
}
