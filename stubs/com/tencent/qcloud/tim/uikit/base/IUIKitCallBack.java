// Stand-in for the Tencent IM TUIKit (not available here): the result callback of a send.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
}
