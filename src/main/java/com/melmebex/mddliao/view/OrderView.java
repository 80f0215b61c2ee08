/*
 * Tip-message view with a single callback that receives an UpdateInfo as order information.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.UpdateInfo;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface OrderView extends TipMsgView {
    void showOrderInfo(UpdateInfo data);
}
