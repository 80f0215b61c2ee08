/*
 * Extends BaseView rather than TipMsgView. InvitePresenter calls onInviteSent only after a
 * response with deal "1" succeeds.
 */
package com.melmebex.mddliao.view;

import com.pingan.baselibs.base.mvp.core.BaseView;

public interface InviteView extends BaseView {
    void onInviteSent();
}
