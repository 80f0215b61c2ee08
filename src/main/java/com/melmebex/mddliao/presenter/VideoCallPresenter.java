/*
 * Runs the video call flow against three remote sources: RemoteRepository for the invite room and
 * profiles, SystemRepository for app config, and CallRemote for joining and reporting call events.
 * Each request is subscribed with a SafeSubscriber, and in every method except cancelInvite the
 * subscription is passed to addSubscribe. Results go to the VideoCallView in mView. Failures are
 * mapped to onLoadFailed or onRequestFailed, or stop at super.onError. startSupei, cancelInvite
 * and acceptInvite all send the same "video_joinroom_invite" type string.
 */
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

    /**
     * The summary goes to showInfo. On failure it calls onLoadFailed, and this is the only method
     * here that calls it.
     */
    public void loadSupeiStatus() {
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

    /**
     * Checks mView for null before each call, so nothing is delivered while mView is null. As in
     * createSupeiRoom, the result is taken in onSafeNext rather than onNext.
     */
    public void startSupei(String roomId, String supeiId) {
        addSubscribe(RemoteRepository.startSupei(roomId, "video_joinroom_invite", supeiId).subscribeWith(new SafeSubscriber<InviteResult>() {
            @Override
            public void onSafeNext(InviteResult inviteResult) {
                super.onSafeNext(inviteResult);
                if (null != mView) {
                    mView.showResult(inviteResult);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (null != mView) {
                    mView.onRequestFailed();
                }
            }
        }));
    }

    /**
     * The profile goes to showUser only when mView is set. A failure stops at super.onError and is
     * not reported to the view.
     */
    public void loadUser(String userId) {
        addSubscribe(RemoteRepository.fetchProfile(userId).toFlowable().subscribeWith(new SafeSubscriber<UserProfile>() {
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

    /**
     * Fetches the app config from SystemRepository and hands it to showAccount. Errors stop at
     * super.onError.
     */
    public void loadAccount() {
        addSubscribe(SystemRepository.loadConfig().toFlowable().subscribeWith(new SafeSubscriber<AppConfig>() {
            @Override
            public void onNext(AppConfig appConfig) {
                super.onNext(appConfig);
                mView.showAccount(appConfig);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    /**
     * Sends the same reportCallEvent request as reportAction and ignores both outcomes. channelId,
     * uid and type are passed through unchanged.
     */
    public void endCall(String channelId, String uid, String type) {
        addSubscribe(CallRemote.reportCallEvent(channelId, uid, type).toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                    }
                }));
    }

    public void createSupeiRoom(String supeiId) {
        // The detail goes to showDetail. A failure calls onRequestFailed, the same callback
        // startSupei uses.
        addSubscribe(RemoteRepository.createSupeiRoom(supeiId).subscribeWith(new SafeSubscriber<CallDetail>() {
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
     * Sends the quit request for the room with the invite type and the quit value as given.
     * Neither callback reaches the view.
     */
    public void cancelInvite(String roomId, String quit) {
        RemoteRepository.quitSupei(roomId, "video_joinroom_invite", quit)
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                    }
                });
    }

    /**
     * message must not be null, because its channelId is read as the room id while the request is
     * built. Inside onError the String parameter shadows it, but in onNext message still means the
     * FastVideoInviteMsg passed to showVideoInvite.
     */
    public void acceptInvite(FastVideoInviteMsg message, String deal) {
        // Sends the join response for the received invite. The invite is shown only when
        // deal is "1".
        addSubscribe(RemoteRepository.dealSupei(message.channelId, "video_joinroom_invite", deal).subscribeWith(new SafeSubscriber<ActionResult>() {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onNext(ActionResult actionResult) {
                super.onNext(actionResult);
                if ("1".equals(deal)) {
                    mView.showVideoInvite(message);
                }
            }
        }));
    }

    /**
     * Passes both user IDs, the channel and the stream type to joinCall. JoinInfo goes to
     * showJoinInfo, and a failure calls onRequestFailed, the same callback startSupei and
     * createSupeiRoom use.
     */
    public void joinRoom(String callerUserId, String calledUserId, String channelId, String streamType) {
        addSubscribe(CallRemote.joinCall(callerUserId, calledUserId, channelId, streamType).toFlowable().subscribeWith(new SafeSubscriber<JoinInfo>() {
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
     * Neither callback reaches the view, so the caller learns nothing of success or failure.
     */
    public void reportAction(String channelId, String uid, String type) {
        addSubscribe(CallRemote.reportCallEvent(channelId, uid, type)
                .toFlowable().subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                    }
                }));
    }
}
