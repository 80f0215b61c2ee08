// Stand-in for the Tencent IM TUIKit (not available here): builds a custom message from its JSON data.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfoUtil {

    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = new MessageInfo();
        info.setData(data);
        return info;
    }
}
