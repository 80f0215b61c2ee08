// Stand-in for the app's base library com.pingan.baselibs (not available here): a view that shows a tip message.
package com.pingan.baselibs.base.mvp.core;

public interface TipMsgView extends BaseView {

    void onTipMsg(String msg);
}
