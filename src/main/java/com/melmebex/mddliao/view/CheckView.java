/*
 * Single callback that receives a red packet detail as the check result, next to the inherited tip
 * messages.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.RedPacketDetail;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface CheckView extends TipMsgView {
    void showCheckResult(RedPacketDetail checkResult);
}
