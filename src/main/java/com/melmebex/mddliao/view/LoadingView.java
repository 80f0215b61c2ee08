/*
 * Tip-message view with paired calls that show and hide a loading state.
 */
package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface LoadingView extends TipMsgView {
    void showLoading();
    void hideLoading();
}
