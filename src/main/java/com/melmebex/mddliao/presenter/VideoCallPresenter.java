package com.melmebex.mddliao.presenter;

import com.melmebex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.CallDetail;
import com.melmebex.modellib.data.model.CallSummary;
import com.melmebex.modellib.data.model.InviteResult;
import com.melmebex.modellib.data.model.JoinInfo;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.CallRemote;
import com.melmebex.modellib.remote.RemoteRepository;
import com.melmebex.modellib.remote.SystemRepository;
import com.melmebex.mddliao.view.VideoCallView;

public class VideoCallPresenter extends BaseViewPresenter<VideoCallView> {

    public VideoCallPresenter(VideoCallView view) {
        super(view);
    }

    public void loadConfig() {
        // The function given here returns each summary unchanged, so the view gets it exactly as
        // received.
        addSubscribe(RemoteRepository.fetchSupeiStatus().map(new io.reactivex.functions.Function<CallSummary, CallSummary>() {
            @Override
            public CallSummary apply(CallSummary o) throws Exception {
                return o;
            }
        }).subscribeWith(new SafeSubscriber<CallSummary>() {
            @Override
            public void onNext(CallSummary details) {
                super.onNext(details);
                mView.showInfo(details);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onLoadFailed();
            }
        }));
    }

    public void loadRoomStatus(String channel_id, String join_status) {
        addSubscribe(RemoteRepository.startSupei(channel_id, "video_joinroom_invite", join_status).subscribeWith(new SafeSubscriber<InviteResult>() {
            @Override
            public void onSafeNext(InviteResult inviteResult) {
                super.onSafeNext(inviteResult);
                // mView is checked before use, so a response that arrives after the view is gone
                // is skipped.
                if (null != mView) {
                    mView.showResult(inviteResult);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Same check as above for the failure path.
                if (null != mView) {
                    mView.onRequestFailed();
                }
            }
        }));
    }

    public void loadUser(String str) {
        // The profile reaches showUser only while mView is non-null.
        addSubscribe(RemoteRepository.fetchProfile(str).toFlowable().subscribeWith(new SafeSubscriber<UserProfile>() {
            @Override
            public void onNext(UserProfile userProfile) {
                super.onNext(userProfile);
                if (null != mView) {
                    mView.showUser(userProfile);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    public void loadAccount() {
        // The config goes to showAccount. Errors reach only the base subscriber and the view is
        // not told.
        addSubscribe(SystemRepository.loadConfig().toFlowable().subscribeWith(new SafeSubscriber<AppConfig>() {
            @Override
            public void onNext(AppConfig o) {
                super.onNext(o);
                mView.showAccount(o);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * Reports the call event. Neither success nor failure updates the view.
     */
    public void endCall(String channel, String str2, String str3) {
        addSubscribe(CallRemote.reportCallEvent(channel, str2, str3).toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onNext(ActionResult aVoid) {
                        super.onNext(aVoid);
                    }
                }));
    }

    public void loadCallInfo(String id) {
        // The detail goes to showDetail. A failure calls onRequestFailed, the same callback
        // loadRoomStatus uses.
        addSubscribe(RemoteRepository.createSupeiRoom(id).subscribeWith(new SafeSubscriber<CallDetail>() {
            @Override
            public void onSafeNext(CallDetail callDetail) {
                super.onSafeNext(callDetail);
                mView.showDetail(callDetail);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onRequestFailed();
            }
        }));
    }

    /**
     * Uses the same invite event type as the other invite requests. Neither outcome updates the
     * view.
     */
    public void cancelInvite(String channel, String join_status) {
        RemoteRepository.quitSupei(channel, "video_joinroom_invite", join_status)
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onNext(ActionResult aVoid) {
                        super.onNext(aVoid);
                    }
                });
    }

    public void acceptInvite(FastVideoInviteMsg message, String join_status) {
        // Sends the join response for the received invite. The invite is shown only when
        // join_status is "1".
        addSubscribe(RemoteRepository.dealSupei(message.channelId, "video_joinroom_invite", join_status).subscribeWith(new SafeSubscriber<ActionResult>() {
            @Override
            public void onError(String message) {
                // Inside onError, message refers to the error String, which hides the outer invite
                // parameter.
                super.onError(message);
            }

            @Override
            public void onNext(ActionResult aVoid) {
                super.onNext(aVoid);
                if ("1".equals(join_status)) {
                    // Inside onNext, message refers to the outer FastVideoInviteMsg, which is
                    // passed on unchanged.
                    mView.showVideoInvite(message);
                }
            }
        }));
    }

    public void joinRoom(String str, String str2, String str3, String str4) {
        // The join info goes straight to showJoinInfo.
        addSubscribe(CallRemote.joinCall(str, str2, str3, str4).toFlowable().subscribeWith(new SafeSubscriber<JoinInfo>() {
            @Override
            public void onNext(JoinInfo joinInfo) {
                super.onNext(joinInfo);
                mView.showJoinInfo(joinInfo);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onRequestFailed();
            }
        }));
    }

    /**
     * Sends the same request as endCall, but with named arguments. The view is not updated.
     */
    public void reportAction(String channelId, String uid, String type) {
        addSubscribe(CallRemote.reportCallEvent(channelId, uid, type)
                .toFlowable().subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onNext(ActionResult aVoid) {
                        super.onNext(aVoid);
                    }
                }));
    }
}
