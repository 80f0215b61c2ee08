package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface DialogView extends TipMsgView {

    void showTip(String message);

    /**
     * Passes a numeric code along with the message, so the screen can branch on it.
     */
    void showErrorCode(String message, int code);

    void hideDialog();

    void showWarning(String warning);

    void showProgress(String title, int content);

    void showResultText(String s, String message);

}
