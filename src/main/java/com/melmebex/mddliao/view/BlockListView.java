package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.GiftItem;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.gift.Gift;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

import java.util.List;

public interface BlockListView extends TipMsgView {
    /**
     * The user's gifts, fetched after the profile.
     */
    void showUserGifts(List<GiftItem> list);

    void blockedSuccess();

    void followSuccess();

    void unfollowSuccess();

    void showGift(Gift giftItemList);

    void unBlockedSuccess();

    void showMessage(String message);

    /**
     * Delivers a fetched profile separately from the gift list.
     */
    void getUserSuccess(UserProfile userProfile);
}
