package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface DialogView extends TipMsgView {

    void showTip(String message);

    /**
     * Passes a numeric code along with the uploaded URL, so the screen can branch on it.
     */
    void showUploadedUrl(String url, int code);

    void hideDialog();

    void showWarning(String warning);

    void showUploadError(String message, int code);

    void showResultText(String videoUrl, String coverUrl);

}
