/*
 * Runs actions on another user's profile and passes each outcome to the BlockListView. The actions
 * are blocking, reporting, following and undoing these. It also loads the profile and gifts, and
 * every request is wrapped by addSubscribe. The error handling differs between methods: some show
 * a tip, some call only the base handler, and some do both. loadUserInfo chains two requests,
 * showing the profile first and then fetching the user's gifts, so gifts arrive only after a
 * successful profile load.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.BlockListView;
import com.melmebex.modellib.data.model.GiftItem;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.gift.GiftWall;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.melmebex.modellib.remote.GiftRepository;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import io.reactivex.SingleSource;

import java.util.List;

public class UserProfilePresenter extends BasePresenter<BlockListView> {
    public UserProfilePresenter(BlockListView view) {
        super(view);
    }

    /**
     * Errors go straight to the tip without the base SafeSubscriber onError. Success calls
     * blockedSuccess.
     */
    public void addToBlack(String userId) {
        addSubscribe(ApiRequests.blockUser(userId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.blockedSuccess();
                    }
                }));
    }

    /**
     * type is passed unchanged to reportUser. Errors skip the base onError, and success shows a
     * fixed tip text.
     */
    public void startReport(String userId, int type) {
        addSubscribe(ApiRequests.reportUser(userId, type)
                .toFlowable().subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.onTipMsg("举报成功");
                    }
                }));
    }

    /**
     * Works like addToBlack. Errors skip the base handler and show a tip, and success calls
     * unBlockedSuccess.
     */
    public void unBlocked(String userId) {
        addSubscribe(ApiRequests.unblockUser(userId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.unBlockedSuccess();
                    }
                }));
    }

    /**
     * Failures go only to the base subscriber's onError. The view hears about success only,
     * through followSuccess.
     */
    public void follow(String userId) {
        addSubscribe(RemoteRepository.follow(userId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.followSuccess();
                    }
                }));
    }

    /**
     * fetchGiftsOf is subscribed without toFlowable. A null gift wall calls showMessage with an
     * empty string. Errors pass their text to showMessage without the base onError.
     */
    public void loadGift(String userId) {
        addSubscribe(RemoteRepository.fetchGiftsOf(userId)
                .subscribeWith(new SafeSubscriber<GiftWall>() {
                    @Override
                    public void onNext(GiftWall giftWall) {
                        super.onNext(giftWall);
                        if (giftWall != null) {
                            mView.showGift(giftWall.gifts);
                        } else {
                            mView.showMessage("");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showMessage(msg);
                    }
                }));
    }

    /**
     * Success is reported through unfollowSuccess. Errors reach both the base handler and the
     * tip.
     */
    public void unfollow(String userId) {
        addSubscribe(RemoteRepository.unfollow(userId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.unfollowSuccess();
                    }
                }));
    }

    public void loadUserInfo(String userId, boolean isSameUser) {
        // When isSameUser is true, the profile comes from fetchAndCacheProfile, the same call
        // AccountPresenter uses; otherwise it comes from fetchProfile.
        addSubscribe((isSameUser ? RemoteRepository.fetchAndCacheProfile(userId) : RemoteRepository.fetchProfile(userId))
                .flatMap(new io.reactivex.functions.Function<UserProfile, SingleSource<List<GiftItem>>>() {
                    @Override
                    public SingleSource<List<GiftItem>> apply(UserProfile userProfile) throws Exception {
                        // The profile is handed to the view inside flatMap, before the gift
                        // request starts. If the profile request fails, neither getUserSuccess nor
                        // showUserGifts runs.
                        mView.getUserSuccess(userProfile);
                        // userId is effectively final, so the anonymous class can read it.
                        return GiftRepository.fetchUserGifts(userId);
                    }
                })
                .toFlowable().subscribeWith(new SafeSubscriber<List<GiftItem>>() {
                    @Override
                    public void onNext(List<GiftItem> giftItems) {
                        super.onNext(giftItems);
                        mView.showUserGifts(giftItems);
                    }

                    // A failure in either request reaches only the base onError, so the view is
                    // not told.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }
}
