/*
 * Callbacks VideoCallPresenter drives for the video call screen. It extends BaseView rather than
 * TipMsgView. The presenter reports failures only through onLoadFailed, after a status request, or
 * through onRequestFailed, and other errors never reach the view. showVideoInvite receives the
 * invite message only after a response to a deal of "1" succeeds.
 */
package com.melmebex.mddliao.view;

import com.melmebex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.CallDetail;
import com.melmebex.modellib.data.model.CallSummary;
import com.melmebex.modellib.data.model.InviteResult;
import com.melmebex.modellib.data.model.JoinInfo;
import com.melmebex.modellib.data.model.UserProfile;
import com.pingan.baselibs.base.mvp.core.BaseView;

public interface VideoCallView extends BaseView {

    void showVideoInvite(FastVideoInviteMsg data);

    void showAccount(AppConfig appConfig);

    void showResult(InviteResult inviteResult);

    void showInfo(CallSummary callSummary);

    void showDetail(CallDetail callDetail);

    void onLoadFailed();

    /**
     * Called when the room status, join or call detail request fails.
     */
    void onRequestFailed();

    void showJoinInfo(JoinInfo joinInfo);

    void showUser(UserProfile userProfile);
}
