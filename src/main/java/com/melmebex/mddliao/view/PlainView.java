/*
 * Adds nothing to TipMsgView, so an implementer gets only the inherited tip-message callbacks.
 */
package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface PlainView extends TipMsgView {

}
