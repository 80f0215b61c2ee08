// Stand-in for the Tencent IM TUIKit (not available here): the conversation a message goes to.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {
}
