/*
 * Builds the home feed for a user profile. loadFeed fetches one page of users and wraps each user
 * in a FeedItem for appending. refreshFeed combines a first page of users, up to two banner
 * responses and the top-five search list into FeedData. It then splits the banners into inline
 * cards and tips and inserts the cards at position span. The profile's gender and city filter both
 * feed requests, and the gender is also stored as each user item's type.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.HomeView;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.SearchResult;
import com.melmebex.modellib.data.model.SearchTopItem;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.feed.FeedItem;
import com.melmebex.modellib.data.model.live.FeedData;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProfileFeedPresenter extends BasePresenter<HomeView> {
    public ProfileFeedPresenter(HomeView view) {
        super(view);
    }

    /**
     * Requests 20 users starting at index; the zeros and false are fixed request arguments.
     * profile must not be null, because its gender and city are read before the request is made.
     */
    public void loadFeed(String tab, final int index, final UserProfile profile, final int span) {
        addSubscribe(ApiRequests.loadFeed(
                tab, profile.getGender(), profile.getCity(), 0, 0, index, 0, 20, false)
                .subscribeWith(new SafeSubscriber<SearchResult>() {
                    @Override
                    public void onNext(SearchResult searchResult) {
                        super.onNext(searchResult);
                        // An empty list is still delivered when the result or its user list is
                        // null, so each result leads to one onLoadMoreSuccess call.
                        List<FeedItem> list = new ArrayList<>();
                        if (searchResult != null) {
                            if (searchResult.getUsers() != null) {
                                for (int i = 0; i < searchResult.getUsers().size(); i++) {
                                    SearchTopItem item = searchResult.getUsers().get(i);
                                    FeedItem itemWrapper = new FeedItem();
                                    // The gender value is used as the item type. refreshFeed sets
                                    // type 0 on its banner card item.
                                    itemWrapper.type = profile.getGender();
                                    itemWrapper.user = item;
                                    list.add(itemWrapper);
                                }
                            }
                        }
                        mView.onLoadMoreSuccess(list);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onLoadFailed(msg, false);
                    }
                })
        );
    }

    /**
     * Requests two banner positions, pos * 10 and pos. For example, pos 2 asks for 20 and 2, and
     * pos 0 asks for position 0 twice. Each source falls back to BannerResponse.EMPTY on error, so
     * a failed banner never fails the refresh.
     */
    private io.reactivex.Flowable<List<BannerResponse>> fetchBanners(boolean listMode, int pos) {
        return io.reactivex.Flowable.combineLatest(
                RemoteRepository.loadBanner(pos * 10, listMode)
                        .onErrorResumeNext(io.reactivex.Flowable.just(BannerResponse.EMPTY)),
                RemoteRepository.loadBanner(pos, listMode)
                        .onErrorResumeNext(io.reactivex.Flowable.just(BannerResponse.EMPTY)),
                new io.reactivex.functions.BiFunction<BannerResponse, BannerResponse, List<BannerResponse>>() {
                    @Override
                    public List<BannerResponse> apply(BannerResponse head, BannerResponse tail) throws Exception {
                        List<BannerResponse> data = new ArrayList<>();
                        // The comparison is by reference against the shared EMPTY instance, so
                        // only the fallback value is dropped. The list therefore holds zero, one
                        // or two responses.
                        if (head != BannerResponse.EMPTY)
                            data.add(head);
                        if (tail != BannerResponse.EMPTY)
                            data.add(tail);
                        return data;

                    }
                });
    }

    public void refreshFeed(String tab, boolean listMode, final UserProfile profile,
                            final int span, final int mediaPos, final boolean head) {
        // combineLatest emits a new FeedData each time any of the three sources emits, once all
        // three have emitted at least once. An error in the feed request or the top-list request
        // fails the whole refresh, while banner errors have already been absorbed.
        addSubscribe(io.reactivex.Flowable.combineLatest(
                ApiRequests.loadFeed(tab, profile.getGender(), profile.getCity(), 0, 0, 0, 0, 20, listMode),
                fetchBanners(listMode, mediaPos),
                ApiRequests.fetchSearchTops(0, 5),
                new io.reactivex.functions.Function3<SearchResult, List<BannerResponse>, List<SearchTopItem>, FeedData>() {
                    @Override
                    public FeedData apply(SearchResult searchResult, List<BannerResponse> mediaItem,
                                                List<SearchTopItem> searchTopItems)
                            throws Exception {
                        FeedData feedData = new FeedData();
                        // With a null search result, users and total keep the values FeedData
                        // starts with, but banners and topUsers are still set.
                        if (searchResult != null) {
                            feedData.users = searchResult.getUsers();
                            feedData.total = searchResult.getTotal();
                        }
                        feedData.banners = mediaItem;
                        feedData.topUsers = searchTopItems;
                        return feedData;
                    }
                })
                .subscribeWith(new SafeSubscriber<FeedData>() {
                    @Override
                    public void onNext(FeedData searchResult) {
                        super.onNext(searchResult);
                        List<FeedItem> list = new ArrayList<>();
                        // A null FeedData returns without calling the view, so no refresh callback
                        // fires.
                        if (searchResult == null) {
                            return;
                        }
                        List<BannerResponse> cardMedia = new ArrayList<>();
                        List<BannerResponse> tips = new ArrayList<>();
                        // Banners are sorted only when there is a user list. Otherwise list and
                        // tips stay empty, but onRefreshSuccess still runs with topUsers and
                        // total.
                        if (searchResult.users != null) {
                            if (searchResult.banners != null) {
                                for (int i = 0; i < searchResult.banners.size(); i++) {
                                    BannerResponse mediaItem = searchResult.banners.get(i);
                                    // An image banner needs a non-empty image list to become a
                                    // card, and a webview banner becomes a tip. Any other type, or
                                    // an image banner without images, is dropped.
                                    if ("image".equals(mediaItem.getType())
                                            && mediaItem.getImages() != null && !mediaItem.getImages().isEmpty()) {
                                        cardMedia.add(mediaItem);
                                    } else if ("webview".equals(mediaItem.getType())) {
                                        tips.add(mediaItem);
                                    }
                                }
                            }
                            for (int i = 0; i < searchResult.users.size(); i++) {
                                // The card is added just before the user at index span. For span 4
                                // and six users, the list is users 0 to 3, then the card, then
                                // users 4 and 5. It is inserted only when head is true and span is
                                // below the user count.
                                if (i == span && head && !cardMedia.isEmpty()) {
                                    FeedItem item = new FeedItem();
                                    item.type = 0;
                                    item.banners = cardMedia;
                                    list.add(item);
                                }
                                SearchTopItem item = searchResult.users.get(i);
                                FeedItem header = new FeedItem();
                                header.type = profile.getGender();
                                header.user = item;
                                list.add(header);
                            }
                            // When head is false the cards go into tips instead, after any webview
                            // banners. When head is true but span is not below the user count, the
                            // cards end up in neither list.
                            if (!cardMedia.isEmpty() && !head) {
                                tips.addAll(cardMedia);
                            }
                        }
                        mView.onRefreshSuccess(list, tips, searchResult.topUsers, searchResult.total);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The true flag marks the failure as a refresh; loadFeed passes false.
                        mView.onLoadFailed(msg, true);
                    }
                })
        );
    }
}
