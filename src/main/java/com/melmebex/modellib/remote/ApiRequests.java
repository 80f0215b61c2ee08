package com.melmebex.modellib.remote;

import android.net.Uri;
import android.text.TextUtils;

import com.melmebex.modellib.data.model.ChatRequest;
import com.melmebex.modellib.data.model.ChatRoomList;
import com.melmebex.modellib.data.model.FullscreenResult;
import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.SayHelloResult;
import com.melmebex.modellib.data.model.SearchResult;
import com.melmebex.modellib.data.model.SearchTopItem;
import com.melmebex.modellib.data.model.SecurityMenu;
import com.melmebex.modellib.data.model.dynamic.BlogCommentInfo;
import com.melmebex.modellib.data.model.dynamic.BlogDetail;
import com.melmebex.modellib.data.model.dynamic.BlogListResult;
import com.melmebex.modellib.data.model.dynamic.NewBlogsResult;
import com.melmebex.modellib.data.model.dynamic.NewCommentInfo;
import com.melmebex.modellib.data.model.live.LiveInitResult;
import com.melmebex.modellib.data.model.live.EndBroadcastResult;
import com.melmebex.modellib.data.model.live.LiveRecommendResult;
import com.melmebex.modellib.data.model.live.LiveRoomResult;
import com.melmebex.modellib.data.model.live.LiveListResult;
import com.melmebex.modellib.data.model.live.OnlineUsersResult;
import com.melmebex.modellib.data.model.live.StartLiveResult;
import com.melmebex.modellib.data.model.live.UserPageResult;
import com.melmebex.modellib.data.model.msg.ChatSendResult;
import com.melmebex.modellib.data.model.msg.SayHelloList;
import com.melmebex.modellib.data.model.club.ClubConnectApply;
import com.melmebex.modellib.data.model.club.ClubConnectResult;
import com.melmebex.modellib.data.model.club.ClubResult;
import com.melmebex.modellib.data.model.club.ClubListItem;
import com.melmebex.modellib.data.model.club.ClubInfo;
import com.melmebex.modellib.data.model.club.ClubSendResult;
import com.melmebex.modellib.data.model.club.ClubNoticeResult;
import com.melmebex.modellib.data.model.club.CreateClubResult;
import com.melmebex.modellib.data.model.club.ClubInviteDetail;
import com.melmebex.modellib.data.model.club.PartyInfo;
import com.melmebex.modellib.data.model.club.ClubSessionResult;
import com.melmebex.modellib.data.model.club.ClubInviteList;
import com.melmebex.modellib.data.model.club.ChooseClubResult;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.NearbyApi;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ResponseTransformer;
import com.melmebex.modellib.util.DeviceUtils;
import com.pingan.baselibs.BaseApp;

import org.reactivestreams.Publisher;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers around NearbyApi. Each one builds the API through ApiGenerator and passes the raw
 * response through ResponseTransformer for the expected model type. Methods that sign compute the
 * signature from the same values they send, so a changed argument must change in both places.
 */
public class ApiRequests {

    public static Single<ActionResult> fetchLiveStatus(String userId) {
        return ApiGenerator.create(NearbyApi.class).unfreezeUser(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults are type 0, no extra and flag 1. Note that the flag default here is 1, not 0.
     */
    public static Single<ActionResult> postRoomActionDefault(String id) {
        return postRoomAction(id, 0, null, 1);
    }

    public static Flowable<ClubInfo> fetchClubProfile(String id) {
        return ApiGenerator.create(NearbyApi.class).getClubInfo(id)
                .compose(ResponseTransformer.forType(ClubInfo.class)).toFlowable();
    }

    public static Flowable<ActionResult> fetchStreamDetail(String channelId) {
        return ApiGenerator.create(NearbyApi.class).quitClub(channelId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Flowable<ActionResult> fetchStreamSettings(String channelId) {
        return ApiGenerator.create(NearbyApi.class).quitClubAlternate(channelId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * The server gets a timestamp in whole seconds here. For example, 12345678 ms becomes "12345".
     * Other calls in this class send milliseconds, so the units are not interchangeable.
     */
    public static Single<ChatRequest> fetchChatRequest(String roomId) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The signed timestamp is the same string that is sent below. Recomputing the time between
        // signing and sending could make the two disagree.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", timestamp);
        return ApiGenerator.create(NearbyApi.class).initChat(roomId, timestamp, sign)
                .compose(ResponseTransformer.forType(ChatRequest.class));
    }

    public static Single<ActionResult> submitById(String id) {
        return ApiGenerator.create(NearbyApi.class).addSayHello(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> cancelById(String id) {
        return ApiGenerator.create(NearbyApi.class).deleteSayHello(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * This is the nearby feed for one tab. The network page is always requested. useCache only
     * decides whether the stored copy for the tab is supplied alongside it.
     */
    public static Flowable<SearchResult> loadFeed(String tab, int sex, int distance, float latitude, float longitude,
            int page, int ageMin, int ageMax, boolean useCache) {
        // The stored copy only ever holds page 0, because fetchFeedPage caches nothing else. A
        // cached result is therefore the first page whatever page is asked for.
        return useCache
                ? Flowable.concat(loadCachedFeed(tab), fetchFeedPage(tab, sex, distance, latitude, longitude, page, ageMin, ageMax))
                : fetchFeedPage(tab, sex, distance, latitude, longitude, page, ageMin, ageMax);
    }

    /**
     * The middle argument is a fixed value that callers cannot change.
     */
    public static Flowable<List<SearchTopItem>> fetchSearchTops(int page, int size) {
        // The empty anonymous subclass keeps the generic type List<SearchTopItem> at runtime,
        // which a plain class literal cannot express because of erasure.
        return ApiGenerator.create(NearbyApi.class).getTopSearch(page, "dbt", size)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<SearchTopItem>>() {}.getType())).toFlowable();
    }

    /**
     * Fetches one page of the dynamic list for a tab and keeps the page-0 result in the local
     * store under that tab.
     */
    public static Flowable<BlogListResult> fetchDynamicList(String tab, int page, int size) {
        return ApiGenerator.create(NearbyApi.class).getBlogs(tab, page, size)
                .compose(ResponseTransformer.forType(BlogListResult.class))
                .doOnSuccess(new Consumer<BlogListResult>() {
                    @Override
                    public void accept(BlogListResult result) throws Exception {
                        // only the first page is cached
                        if (page == 0) {
                            // The tab must be set before the write, because loadCachedDynamics
                            // finds the stored copy by its "tab" field.
                            result.setTab(tab);
                            // A separate instance is opened for each write and closed right after
                            // the block, so nothing stays open between responses.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm transactionRealm) {
                                    // Any existing row for the same tab is looked up inside the
                                    // same write block, before the new result is written.
                                    BlogListResult old = transactionRealm.where(BlogListResult.class)
                                            .equalTo("tab", tab).findFirst();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    transactionRealm.insertOrUpdate(result);
                                }
                            });
                            // Closed after the write block returns. Nothing keeps a reference to
                            // this instance past this point.
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * The stored request for this user is supplied together with a fresh network fetch. That
     * fetch's callback rewrites the stored copy.
     */
    public static Flowable<ChatRequest> loadChatRequests(String userId) {
        return Flowable.concat(loadCachedChatRequest(userId), fetchChatRequestOnce(userId).toFlowable());
    }

    public static Single<ChatRoomList> fetchChatRoomList() {
        return ApiGenerator.create(NearbyApi.class).getChatRooms()
                .compose(ResponseTransformer.forType(ChatRoomList.class));
    }

    /**
     * Unlike the paged fetches, every response is stored here, with no page check, keyed by
     * userId.
     */
    public static Single<ChatRequest> fetchChatRequestOnce(String userId) {
        return ApiGenerator.create(NearbyApi.class).getChatRequest(userId)
                .compose(ResponseTransformer.forType(ChatRequest.class)).doOnSuccess(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(ChatRequest request) throws Exception {
                        // The user id is stamped on the response before storing, because
                        // loadCachedChatRequest queries the "userid" field.
                        request.setUserId(userId);
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm transactionRealm) {
                                // Only one stored entry per user is looked for; it is matched on
                                // "userid".
                                ChatRequest old = transactionRealm.where(ChatRequest.class).equalTo("userid", userId).findFirst();
                                if (old != null) {
                                    old.deleteFromRealm();
                                }
                                transactionRealm.insertOrUpdate(request);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Uploads the file at filePath as the "image" part, with the user id as a separate text form
     * part.
     */
    public static Single<CreateClubResult> uploadQuanziCover(String userId, String filePath) {
        File file = new File(filePath);
        // OkHttp reads the file only when the body is written. A missing or unreadable path
        // therefore fails the request, not this call.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        return ApiGenerator.create(NearbyApi.class).createClubWithImage(RequestBody.create(MultipartBody.FORM, userId), part)
                .compose(ResponseTransformer.forType(CreateClubResult.class));
    }

    public static Single<LiveRoomResult> fetchLiveRoom(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).getSessionData(first, second, third)
                .compose(ResponseTransformer.forType(LiveRoomResult.class));
    }

    public static Single<StartLiveResult> startLive(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).startLive(first, second, third)
                .compose(ResponseTransformer.forType(StartLiveResult.class));
    }

    /**
     * The argument order is (userId, targetId), but the signature and the request both put
     * targetId first. Keep the two in step.
     */
    public static Single<ActionResult> addRelation(String userId, String targetId) {
        String sign = DeviceUtils.signValues(targetId, userId);
        return ApiGenerator.create(NearbyApi.class).disableStream(targetId, userId, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Same signing order as addRelation, with targetId first.
     */
    public static Single<ActionResult> removeRelation(String userId, String targetId) {
        String sign = DeviceUtils.signValues(targetId, userId);
        return ApiGenerator.create(NearbyApi.class).shutDownStream(targetId, userId, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<LiveInitResult> initLive(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).checkLiveInit(first, second)
                .compose(ResponseTransformer.forType(LiveInitResult.class));
    }

    public static Single<CreateClubResult> fetchCreateQuanziStatus(String id) {
        return ApiGenerator.create(NearbyApi.class).createClub(id)
                .compose(ResponseTransformer.forType(CreateClubResult.class));
    }

    public static Single<ActionResult> setBlogLock(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).unfreezeAction(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Flowable<ActionResult> toggleById(String id) {
        return ApiGenerator.create(NearbyApi.class).deleteFollow(id)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Single<ActionResult> removeById(String id) {
        return ApiGenerator.create(NearbyApi.class).unblockUser(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<BlogDetail> fetchDynamicDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).getBlogDetail(id)
                .compose(ResponseTransformer.forType(BlogDetail.class));
    }

    public static Single<ActionResult> deleteItem(String id) {
        return ApiGenerator.create(NearbyApi.class).deleteBlog(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<BlogDetail> fetchBlogDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).unlockBlog(id)
                .compose(ResponseTransformer.forType(BlogDetail.class));
    }

    public static Single<SayHelloList> fetchMsgUserDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).getSayHelloList(id)
                .compose(ResponseTransformer.forType(SayHelloList.class));
    }

    public static Single<ClubInviteDetail> fetchLiveDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).getInviteDetail(id)
                .compose(ResponseTransformer.forType(ClubInviteDetail.class));
    }

    public static Single<PartyInfo> fetchPartyInfo(String id) {
        return ApiGenerator.create(NearbyApi.class).getParty(id)
                .compose(ResponseTransformer.forType(PartyInfo.class));
    }

    /**
     * Reads the stored page-0 dynamic list for a tab, as written by fetchDynamicList.
     */
    public static Flowable<BlogListResult> loadCachedDynamics(String tab) {
        // A one-element array is used because the anonymous callbacks below can only capture
        // effectively final locals. The array lets them clear the reference after closing.
        Realm[] realm = {Realm.getDefaultInstance()};
        return realm[0].where(BlogListResult.class).equalTo("tab", tab).findFirstAsync()
                .<BlogListResult>asFlowable()
                .filter(new Predicate<BlogListResult>() {
                    @Override
                    public boolean test(BlogListResult result) throws Exception {
                        // Only emissions whose isLoaded() is true pass on.
                        return result.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<BlogListResult, Publisher<BlogListResult>>() {
                    @Override
                    public Publisher<BlogListResult> apply(BlogListResult result) throws Exception {
                        // A null or invalid stored object takes the other branch and is never
                        // read.
                        if (result != null && result.isValid()) {
                            return Flowable.just(realm[0].copyFromRealm(result));
                        }
                        return Flowable.empty();
                    }
                }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
                    // Both cleanup callbacks close and clear the same reference. The null check
                    // means whichever runs second does nothing, so the instance is never closed
                    // twice.
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    // Second cleanup path with the same guard as above. It must stay in step with
                    // it.
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * Reads the stored page-0 feed for a tab, as written by fetchFeedPage. The lifetime handling
     * is the same as in loadCachedDynamics.
     */
    public static Flowable<SearchResult> loadCachedFeed(String tab) {
        Realm[] realm = {Realm.getDefaultInstance()};
        return realm[0].where(SearchResult.class).equalTo("tab", tab).findFirstAsync()
                .<SearchResult>asFlowable()
                .filter(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult result) throws Exception {
                        return result.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<SearchResult, Publisher<SearchResult>>() {
                    @Override
                    public Publisher<SearchResult> apply(SearchResult result) throws Exception {
                        if (result != null && result.isValid()) {
                            return Flowable.just(realm[0].copyFromRealm(result));
                        }
                        return Flowable.empty();
                    }
                }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * This call sends milliseconds, unlike fetchChatRequest, which sends seconds.
     */
    public static Single<ClubResult> enterClubRoom(String roomId) {
        long currentTimeMillis = System.currentTimeMillis();
        // The long is signed, while its decimal string is sent. Both must come from the same
        // currentTimeMillis value.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", currentTimeMillis);
        return ApiGenerator.create(NearbyApi.class).getClub(roomId, String.valueOf(currentTimeMillis), sign)
                .compose(ResponseTransformer.forType(ClubResult.class));
    }

    public static Single<ActionResult> confirmById(String id) {
        return ApiGenerator.create(NearbyApi.class).disbandClub(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<LiveRoomResult> enterLiveRoom(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).joinRoom(first, second, third)
                .compose(ResponseTransformer.forType(LiveRoomResult.class));
    }

    /**
     * Only page 0 is stored, under its tab. Later pages pass through untouched.
     */
    public static Flowable<SearchResult> fetchFeedPage(String tab, int sex, int distance, float latitude, float longitude,
            int page, int ageMin, int ageMax) {
        return ApiGenerator.create(NearbyApi.class)
                .searchUsers(tab, sex, distance, longitude, latitude, page, ageMin, ageMax)
                .compose(ResponseTransformer.forType(SearchResult.class)).doOnSuccess(new Consumer<SearchResult>() {
                    @Override
                    public void accept(SearchResult result) throws Exception {
                        // only the first page is cached
                        if (page == 0) {
                            // Set before the write so loadCachedFeed can find the row by "tab".
                            result.setTab(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm transactionRealm) {
                                    SearchResult old = transactionRealm.where(SearchResult.class).equalTo("tab", tab).findFirst();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    transactionRealm.insertOrUpdate(result);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    public static Single<LiveRecommendResult> fetchLiveRoomInfo(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).getLiveRoomRecommend(first, second)
                .compose(ResponseTransformer.forType(LiveRecommendResult.class));
    }

    public static Single<EndBroadcastResult> joinLive(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).endBroadcast(first, second)
                .compose(ResponseTransformer.forType(EndBroadcastResult.class));
    }

    public static Flowable<ClubSessionResult> fetchClubSession(String id) {
        return ApiGenerator.create(NearbyApi.class).getClubSessionData(id)
                .compose(ResponseTransformer.forType(ClubSessionResult.class)).toFlowable();
    }

    public static Single<ActionResult> applyById(String id) {
        return ApiGenerator.create(NearbyApi.class).addSecurityStaff(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults are no extra, type 0 and flag 0. These are unsigned fields in reportLiveUser, so
     * the signature does not depend on them.
     */
    public static Single<ActionResult> reportLiveUserDefault(String channelId, String liveUserId, String userId,
            String key) {
        return reportLiveUser(channelId, liveUserId, userId, key, null, 0, 0);
    }

    /**
     * Reads the stored request for one user, as written by fetchChatRequestOnce. The same
     * single-instance lifetime rules apply as in loadCachedDynamics.
     */
    public static Flowable<ChatRequest> loadCachedChatRequest(String userId) {
        Realm[] realm = {Realm.getDefaultInstance()};
        return realm[0].where(ChatRequest.class).equalTo("userid", userId).findFirstAsync()
                .<ChatRequest>asFlowable()
                .filter(new Predicate<ChatRequest>() {
                    @Override
                    public boolean test(ChatRequest request) throws Exception {
                        return request.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<ChatRequest, Publisher<ChatRequest>>() {
                    @Override
                    public Publisher<ChatRequest> apply(ChatRequest request) throws Exception {
                        if (request != null && request.isValid()) {
                            return Flowable.just(realm[0].copyFromRealm(request));
                        }
                        return Flowable.empty();
                    }
                }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    public static Single<UserPageResult> fetchUserPageDefault() {
        return ApiGenerator.create(NearbyApi.class).getSecurityStaff()
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    public static Flowable<ActionResult> setUserState(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).connectAsk(first, second, third)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Single<ClubInviteList> fetchKtvList(String id) {
        return ApiGenerator.create(NearbyApi.class).getInviteList(id)
                .compose(ResponseTransformer.forType(ClubInviteList.class));
    }

    public static Flowable<ActionResult> setUserFlag(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).banClubMember(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * key goes as a text form part. The file goes as "image" with a generic binary type.
     */
    public static Flowable<ActionResult> uploadImage(String key, String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        return ApiGenerator.create(NearbyApi.class).updateClubImage(RequestBody.create(MultipartBody.FORM, key), part)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * All three values are signed. The int fields are signed as ints and sent as ints.
     */
    public static Single<ActionResult> setStreamSeatLock(String streamId, int location, int isLock) {
        String sign = DeviceUtils.signParams("stream_id", streamId, "location", location, "is_lock", isLock);
        return ApiGenerator.create(NearbyApi.class).lockLiveLocation(streamId, location, isLock, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Flowable<ClubNoticeResult> fetchClubSummary(String id) {
        return ApiGenerator.create(NearbyApi.class).getClubNotice(id)
                .compose(ResponseTransformer.forType(ClubNoticeResult.class)).toFlowable();
    }

    /**
     * Anonymous subclass for the same reason as in fetchSearchTops: the list element type survives
     * at runtime.
     */
    public static Single<List<ClubConnectApply>> fetchConnectApplies(String id) {
        return ApiGenerator.create(NearbyApi.class).getConnectApplys(id)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<ClubConnectApply>>() {}.getType()));
    }

    public static Single<ActionResult> reportById(String id) {
        return ApiGenerator.create(NearbyApi.class).blockUser(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Uploads a photo and returns only the URL from the response map.
     */
    public static Single<String> uploadPhoto(String filePath) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        // getType can return null for a plain file Uri whose type is unknown, hence the fallback
        // below.
        String type = BaseApp.getInstance().getContentResolver().getType(uri);
        RequestBody fileBody = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        return ApiGenerator.create(NearbyApi.class).uploadBlogImage(part)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<Map<String, String>>() {}.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // Only the "iconurl" entry is used. A response without that key yields
                        // null from get.
                        return resp.get("iconurl");
                    }
                });
    }

    public static Single<ChatSendResult> sendRoomMessage(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).openVideoRoom(first, second, third)
                .compose(ResponseTransformer.forType(ChatSendResult.class));
    }

    public static Single<FullscreenResult> fetchFullscreen() {
        return ApiGenerator.create(NearbyApi.class).getFullscreen()
                .compose(ResponseTransformer.forType(FullscreenResult.class));
    }

    public static Flowable<List<MsgUserInfo>> fetchRecentMsgUsers(String id) {
        return ApiGenerator.create(NearbyApi.class).getActiveUsers(id)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<MsgUserInfo>>() {}.getType())).toFlowable();
    }

    public static Flowable<List<MsgUserInfo>> fetchMsgUsers(String id) {
        return ApiGenerator.create(NearbyApi.class).getMemberList(id)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<MsgUserInfo>>() {}.getType())).toFlowable();
    }

    public static Single<ActionResult> setMicOpened(String id, int opened) {
        return ApiGenerator.create(NearbyApi.class).reportUser(id, opened)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> postStatus(String id, int status, String extra) {
        return ApiGenerator.create(NearbyApi.class).freezeUserAction(id, status, extra)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> setBlogLike(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).cancelAsk(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Flowable<ActionResult> toggleRelation(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).unbindClubMember(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * The text is encoded before signing. The encoded form is both signed and sent, so the
     * signature covers the exact content on the wire.
     */
    public static Single<ChatSendResult> sendTypedMessage(String roomId, int type, String extra, String text,
            String timestamp) {
        String content = DeviceUtils.encodeContent(text);
        // The signing order here is roomid, content, timestamp. The timestamp is the caller's
        // string, used unchanged.
        String sign = DeviceUtils.signParams("roomid", roomId, "content", content, "timestamp", timestamp);
        return ApiGenerator.create(NearbyApi.class).sendChatMessage(roomId, content, timestamp, type, extra, sign)
                .compose(ResponseTransformer.forType(ChatSendResult.class));
    }

    /**
     * Defaults the last argument of swipeUser to 0.
     */
    public static Single<ActionResult> swipeUserDefault(String first, String second, String third, int type) {
        return swipeUser(first, second, third, type, 0);
    }

    public static Single<SayHelloResult> fetchSayHello() {
        return ApiGenerator.create(NearbyApi.class).getSayHello()
                .compose(ResponseTransformer.forType(SayHelloResult.class));
    }

    /**
     * banSpeak is signed and sent as the same int.
     */
    public static Single<ActionResult> setVoiceConnected(String voiceId, String streamId, int banSpeak) {
        String sign = DeviceUtils.signParams("voice_id", voiceId, "stream_id", streamId, "ban_speak", banSpeak);
        return ApiGenerator.create(NearbyApi.class).banSpeak(voiceId, streamId, banSpeak, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<SecurityMenu> fetchSecurityMenu(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).getSecurityMenu(first, second, third)
                .compose(ResponseTransformer.forType(SecurityMenu.class));
    }

    /**
     * This is the dynamic-list counterpart of loadFeed. With useCache the stored page-0 copy is
     * supplied whatever page is requested.
     */
    public static Flowable<BlogListResult> loadDynamics(String tab, int page, int size, boolean useCache) {
        return useCache ? Flowable.concat(loadCachedDynamics(tab), fetchDynamicList(tab, page, size))
                : fetchDynamicList(tab, page, size);
    }

    public static Flowable<ChooseClubResult> fetchQuanziForm(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).chooseClub(first, second)
                .compose(ResponseTransformer.forType(ChooseClubResult.class)).toFlowable();
    }

    /**
     * Seconds-based timestamp. This request carries no signature, and location and status are sent
     * as strings.
     */
    public static Single<LiveListResult> fetchLiveSeat(String roomId, int location, int status) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        return ApiGenerator.create(NearbyApi.class)
                .getLiveList(roomId, String.valueOf(location), String.valueOf(status), timestamp)
                .compose(ResponseTransformer.forType(LiveListResult.class));
    }

    public static Single<ActionResult> postTypedAction(String first, String second, String third, int type) {
        return ApiGenerator.create(NearbyApi.class).addBlog(first, second, third, type)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Flowable<ClubConnectResult> connectClub(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).connectClub(first, second, third)
                .compose(ResponseTransformer.forType(ClubConnectResult.class)).toFlowable();
    }

    public static Single<List<ClubListItem>> fetchClubList() {
        return ApiGenerator.create(NearbyApi.class).getClubList()
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<ClubListItem>>() {}.getType()));
    }

    /**
     * first and second are wrapped as text form parts. The two file parts are sent as the caller
     * built them.
     */
    public static Single<ActionResult> uploadFiles(String first, String second, MultipartBody.Part part,
            MultipartBody.Part secondPart) {
        return ApiGenerator.create(NearbyApi.class)
                .submitRealNameAuth(RequestBody.create(MultipartBody.FORM, first), RequestBody.create(MultipartBody.FORM, second),
                        part, secondPart)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> updateFields(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).updateClubInfo(first, second, third)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Same shape as setStreamSeatLock, but keyed by "roomid" instead of "stream_id".
     */
    public static Single<ActionResult> setRoomSeatLock(String roomId, int location, int isLock) {
        String sign = DeviceUtils.signParams("roomid", roomId, "location", location, "is_lock", isLock);
        return ApiGenerator.create(NearbyApi.class).lockClubLocation(roomId, location, isLock, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * All four values are signed in argument order, which matches their order in the request.
     */
    public static Single<ActionResult> submitSigned(String first, String second, String third, String fourth) {
        String sign = DeviceUtils.signValues(first, second, third, fourth);
        return ApiGenerator.create(NearbyApi.class).warnUser(first, second, third, fourth, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Flowable<ActionResult> bindIds(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).inviteClub(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * The boolean is sent as 1 or 0 and is not part of the signature.
     */
    public static Single<ChatSendResult> sendChatMessage(String roomId, String text, boolean flag, String timestamp) {
        String content = DeviceUtils.encodeContent(text);
        String sign = DeviceUtils.signParams("roomid", roomId, "content", content, "timestamp", timestamp);
        // The signed content and timestamp are the same values passed here.
        return ApiGenerator.create(NearbyApi.class).sendLiveMessage(roomId, content, timestamp, flag ? 1 : 0, sign)
                .compose(ResponseTransformer.forType(ChatSendResult.class));
    }

    public static Single<ActionResult> submitForm(String first, String second, String third, String fourth) {
        return ApiGenerator.create(NearbyApi.class).dealAsk(first, second, third, fourth)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Flowable<ActionResult> setCommentLike(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).disconnectClub(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Sends to one of two endpoints, depending on whether an image path is given.
     */
    public static Single<ActionResult> publishPost(String first, String second, String third, String imagePath) {
        // TextUtils.isEmpty is true for both null and "". Either one leads to the text-only
        // endpoint.
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // The part's filename is imagePath exactly as passed.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", imagePath,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return ApiGenerator.create(NearbyApi.class)
                    .updateClubNoticeWithImage(RequestBody.create(MultipartBody.FORM, first),
                            RequestBody.create(MultipartBody.FORM, second),
                            RequestBody.create(MultipartBody.FORM, third), part)
                    .compose(ResponseTransformer.forType(ActionResult.class));
        }
        return ApiGenerator.create(NearbyApi.class)
                .updateClubNotice(RequestBody.create(MultipartBody.FORM, first), RequestBody.create(MultipartBody.FORM, second),
                        RequestBody.create(MultipartBody.FORM, third))
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The page size is fixed at 20. The request order is id, page, size, extra, keyword, type,
     * which differs from this method's parameter order.
     */
    public static Single<UserPageResult> searchUserPage(String id, String keyword, int page, String extra, int type) {
        return ApiGenerator.create(NearbyApi.class).getRoomRank(id, page, 20, extra, keyword, type)
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    /**
     * The page size is fixed at 20 and sits right after page.
     */
    public static Single<OnlineUsersResult> fetchOnlineUsers(int page, String first, String second) {
        return ApiGenerator.create(NearbyApi.class).getOnlineUsers(page, 20, first, second)
                .compose(ResponseTransformer.forType(OnlineUsersResult.class));
    }

    /**
     * Only id is signed. type and extra are sent without being covered.
     */
    public static Single<ActionResult> submitWithSign(String id, int type, String extra) {
        String sign = DeviceUtils.signValues(id);
        return ApiGenerator.create(NearbyApi.class).freezeUser(id, type, extra, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> swipeUser(String first, String second, String third, int type, int flag) {
        return ApiGenerator.create(NearbyApi.class).openLiveVoiceRoom(first, second, third, type, flag)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults location, flag and state to 0. Location 0 then becomes part of the signature.
     */
    public static Single<ActionResult> reportLiveActionDefault(String key, String channelId, String liveUserId,
            String userId, String extra, int type) {
        return reportLiveAction(key, channelId, liveUserId, userId, extra, type, 0, 0, 0);
    }

    /**
     * Only location, channelid, live_userid and userid go into the signature. key, extra, type,
     * flag and state can change without affecting it.
     */
    public static Single<ActionResult> reportLiveAction(String key, String channelId, String liveUserId, String userId,
            String extra, int type, int location, int flag, int state) {
        String sign = DeviceUtils.signParams("location", location, "channelid", channelId, "live_userid", liveUserId,
                "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .addVoice(key, location, channelId, liveUserId, userId, extra, type, flag, state, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Signed with the same four keys and order as reportLiveAction.
     */
    public static Single<ActionResult> reportLiveLocation(String key, String channelId, int location, String liveUserId,
            String userId, String extra) {
        String sign = DeviceUtils.signParams("location", location, "channelid", channelId, "live_userid", liveUserId,
                "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .addVoiceChannel(key, channelId, location, liveUserId, userId, extra, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> setUserRole(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).kickoutUser(first, second, third)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The signing order starts with live_userid here, unlike reportLiveAction. Keep it as is, or
     * the signed string changes.
     */
    public static Single<ActionResult> reportLiveUser(String channelId, String liveUserId, String userId, String key,
            String extra, int type, int flag) {
        String sign = DeviceUtils.signParams("live_userid", liveUserId, "channelid", channelId, "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .saveVoice(key, channelId, liveUserId, userId, extra, type, flag, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> postRoomAction(String id, int type, String extra, int flag) {
        return ApiGenerator.create(NearbyApi.class).cancelVideo(id, type, extra, flag)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The request takes size first, then page. Here the size is fixed at 20.
     */
    public static Single<UserPageResult> fetchUserPage(int page) {
        return ApiGenerator.create(NearbyApi.class).getConnectList(20, page)
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    public static Single<ActionResult> submitDetails(String first, String second, String third, String fourth,
            String fifth) {
        return ApiGenerator.create(NearbyApi.class).kickoutVoice(first, second, third, fourth, fifth)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> submitByType(int type, String id) {
        return ApiGenerator.create(NearbyApi.class).upJoinRoom(type, id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The flags are signed as ints but sent as their decimal strings. For example, 1 is signed as
     * the int 1 and sent as "1".
     */
    public static Single<ActionResult> setVoiceMedia(String voiceId, String streamId, int isAudio, int isVideo) {
        String sign = DeviceUtils.signParams("voice_id", voiceId, "stream_id", streamId, "isaudio", isAudio,
                "isvideo", isVideo);
        return ApiGenerator.create(NearbyApi.class)
                .toggleVoiceMedia(voiceId, streamId, String.valueOf(isAudio), String.valueOf(isVideo), sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Club messages use a millisecond timestamp. The signing order is roomid, timestamp, content,
     * which differs from sendTypedMessage.
     */
    public static Single<ClubSendResult> sendClubMessage(String roomId, int type, String extra, String text) {
        long currentTimeMillis = System.currentTimeMillis();
        String content = DeviceUtils.encodeContent(text);
        // The long is signed, and its decimal string is what is sent. Both come from the single
        // currentTimeMillis read above.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", currentTimeMillis, "content", content);
        return ApiGenerator.create(NearbyApi.class)
                .sendClubMessage(roomId, content, String.valueOf(currentTimeMillis), type, extra, sign)
                .compose(ResponseTransformer.forType(ClubSendResult.class));
    }

    public static Flowable<ActionResult> linkIds(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).kickClubMembers(first, second)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Flowable<ActionResult> updateAll(String first, String second, String third, String fourth) {
        return ApiGenerator.create(NearbyApi.class).setAvOnOff(first, second, third, fourth)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * The page size is fixed at 20 and goes before page.
     */
    public static Single<UserPageResult> fetchRelatedUserPage(String first, String second, int page) {
        return ApiGenerator.create(NearbyApi.class).getClubRank(first, second, 20, page)
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    public static Single<List<BlogCommentInfo>> fetchComments(String blogId, int page, int size) {
        return ApiGenerator.create(NearbyApi.class).getBlogComments(blogId, page, size)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<BlogCommentInfo>>() {}.getType()));
    }

    public static Single<ActionResult> deleteComment(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).addComment(first, second, third)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<List<NewCommentInfo>> fetchNewComments(int page, int size) {
        return ApiGenerator.create(NearbyApi.class).getNewComments(page, size)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<NewCommentInfo>>() {}.getType()));
    }

    public static Single<NewBlogsResult> fetchNewBlogs() {
        return ApiGenerator.create(NearbyApi.class).getNewBlogs()
                .compose(ResponseTransformer.forType(NewBlogsResult.class));
    }

    public static Single<ActionResult> markById(String id) {
        return ApiGenerator.create(NearbyApi.class).praiseBlog(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }
}
