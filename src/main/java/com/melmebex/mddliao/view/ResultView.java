/*
 * Tip-message view with one callback that receives a SayHelloResult.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.SayHelloResult;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface ResultView extends TipMsgView {
    void showResult(SayHelloResult result);
}
