// Stand-in for the Tencent IM TUIKit (not available here): a message, here only custom messages holding
// their JSON data.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
