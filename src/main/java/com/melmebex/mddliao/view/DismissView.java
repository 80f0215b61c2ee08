/*
 * Tip-message view that adds one call asking the screen to dismiss itself.
 */
package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface DismissView extends TipMsgView {

    void dismiss();
}
