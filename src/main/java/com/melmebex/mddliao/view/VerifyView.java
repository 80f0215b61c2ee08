/*
 * Tip-message view whose single callback receives a verify code as a string.
 */
package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface VerifyView extends TipMsgView {

    void showVerifyCode(String data);
}
