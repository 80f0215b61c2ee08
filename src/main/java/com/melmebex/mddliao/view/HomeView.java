/*
 * Home screen callbacks. The screen receives recommend lists, a named switch state, and combined
 * home data with banners, top items and home config. For the feed, onRefreshSuccess carries
 * banners, top items and a total along with the list, while onLoadMoreSuccess carries only the
 * list. onLoadFailed carries the message and a refresh flag.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.HomeConfig;
import com.melmebex.modellib.data.model.SearchTopItem;
import com.melmebex.modellib.data.model.feed.FeedItem;
import com.melmebex.modellib.data.model.home.RecommendItem;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

import java.util.List;

public interface HomeView extends TipMsgView {

    void showRecommend(List<RecommendItem> recommendItemList);
    void setSwitchState(String name, boolean isChecked);
    void showHomeData(List<RecommendItem> infoList, List<BannerResponse> bannerList, List<SearchTopItem> topItemList, HomeConfig signParams);
    void onLoadMoreSuccess(List<FeedItem> list);
    void onLoadFailed(String msg, boolean refresh);
    void onRefreshSuccess(List<FeedItem> list, List<BannerResponse> bannerList, List<SearchTopItem> topItemList, int total);
}
