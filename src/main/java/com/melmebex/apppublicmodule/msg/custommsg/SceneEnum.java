/*
 * Maps the lowercase scene strings to constants, falling back to CHAT for anything unmatched.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

public enum SceneEnum {
    /**
     * 聊天
     */
    CHAT("chat"),

    /**
     * 信息
     */
    USER_INFO("userinfo"),

    /**
     * 视频
     */
    VIDEO("video"),

    /**
     * 语音
     */
    AUDIO("audio");
    private String value;

    SceneEnum(String value) {
        this.value = value;
    }

    /**
     * Linear scan with scene.getValue().equals(value), so null or a differently cased string such
     * as "Video" returns CHAT.
     */
    public static SceneEnum fromValue(String value) {
        for (SceneEnum scene : SceneEnum.values()) {
            if (scene.getValue().equals(value)) {
                return scene;
            }
        }
        return CHAT;
    }

    public String getValue() {
        return value;
    }
}
