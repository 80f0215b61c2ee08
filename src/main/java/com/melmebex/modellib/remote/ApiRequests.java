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
import com.melmebex.modellib.data.model.live.LiveJoinResult;
import com.melmebex.modellib.data.model.live.LiveRoomInfo;
import com.melmebex.modellib.data.model.live.LiveRoomResult;
import com.melmebex.modellib.data.model.live.LiveSeatResult;
import com.melmebex.modellib.data.model.live.OnlineUsersResult;
import com.melmebex.modellib.data.model.live.StartLiveResult;
import com.melmebex.modellib.data.model.live.UserPageResult;
import com.melmebex.modellib.data.model.msg.ChatSendResult;
import com.melmebex.modellib.data.model.msg.NetMsgUserDetail;
import com.melmebex.modellib.data.model.party.ClubConnectApply;
import com.melmebex.modellib.data.model.party.ClubConnectResult;
import com.melmebex.modellib.data.model.party.ClubEnterResult;
import com.melmebex.modellib.data.model.party.ClubListItem;
import com.melmebex.modellib.data.model.party.ClubProfile;
import com.melmebex.modellib.data.model.party.ClubSendResult;
import com.melmebex.modellib.data.model.party.ClubSummary;
import com.melmebex.modellib.data.model.party.CreateClubResult;
import com.melmebex.modellib.data.model.party.LiveDetail;
import com.melmebex.modellib.data.model.party.PartyInfo;
import com.melmebex.modellib.data.model.quanzi.ClubSessionResult;
import com.melmebex.modellib.data.model.quanzi.KtvInfoResult;
import com.melmebex.modellib.data.model.quanzi.SyncActionResult;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.NearbyApi;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ResponseTransformer;
import com.melmebex.modellib.util.DeviceUtils;
import com.pingan.baselibs.BaseApp;

import g.c.b_2;
import io.reactivex.e0;
import io.reactivex.i;
import io.reactivex.n0.a_2;
import io.reactivex.n0.g_2;
import io.reactivex.n0.o;
import io.reactivex.n0.r;
import io.realm.b3;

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

    public static e0<ActionResult> fetchLiveStatus(String userId) {
        return ApiGenerator.create(NearbyApi.class).fetchLiveStatus(userId)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults are type 0, no extra and flag 1. Note that the flag default here is 1, not 0.
     */
    public static e0<ActionResult> postRoomActionDefault(String id) {
        return postRoomAction(id, 0, null, 1);
    }

    public static i<ClubProfile> fetchClubProfile(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchClubProfile(id)
                .a(ResponseTransformer.forType(ClubProfile.class)).l();
    }

    public static i<ActionResult> fetchStreamDetail(String channelId) {
        return ApiGenerator.create(NearbyApi.class).fetchStreamDetail(channelId)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    public static i<ActionResult> fetchStreamSettings(String channelId) {
        return ApiGenerator.create(NearbyApi.class).fetchStreamSettings(channelId)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * The server gets a timestamp in whole seconds here. For example, 12345678 ms becomes "12345".
     * Other calls in this class send milliseconds, so the units are not interchangeable.
     */
    public static e0<ChatRequest> fetchChatRequest(String roomId) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The signed timestamp is the same string that is sent below. Recomputing the time between
        // signing and sending could make the two disagree.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", timestamp);
        return ApiGenerator.create(NearbyApi.class).fetchChatRequest(roomId, timestamp, sign)
                .a(ResponseTransformer.forType(ChatRequest.class));
    }

    public static e0<ActionResult> submitById(String id) {
        return ApiGenerator.create(NearbyApi.class).submitById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> cancelById(String id) {
        return ApiGenerator.create(NearbyApi.class).cancelById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * This is the nearby feed for one tab. The network page is always requested. useCache only
     * decides whether the stored copy for the tab is supplied alongside it.
     */
    public static i<SearchResult> loadFeed(String tab, int sex, int distance, float latitude, float longitude,
            int page, int ageMin, int ageMax, boolean useCache) {
        // The stored copy only ever holds page 0, because fetchFeedPage caches nothing else. A
        // cached result is therefore the first page whatever page is asked for.
        return useCache
                ? i.a(loadCachedFeed(tab), fetchFeedPage(tab, sex, distance, latitude, longitude, page, ageMin, ageMax))
                : fetchFeedPage(tab, sex, distance, latitude, longitude, page, ageMin, ageMax);
    }

    /**
     * The middle argument is a fixed value that callers cannot change.
     */
    public static i<List<SearchTopItem>> fetchSearchTops(int page, int size) {
        // The empty anonymous subclass keeps the generic type List<SearchTopItem> at runtime,
        // which a plain class literal cannot express because of erasure.
        return ApiGenerator.create(NearbyApi.class).fetchSearchTops(page, "dbt", size)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<SearchTopItem>>() {}.b())).l();
    }

    /**
     * Fetches one page of the dynamic list for a tab and keeps the page-0 result in the local
     * store under that tab.
     */
    public static i<BlogListResult> fetchDynamicList(String tab, int page, int size) {
        return ApiGenerator.create(NearbyApi.class).fetchDynamicList(tab, page, size)
                .a(ResponseTransformer.forType(BlogListResult.class))
                .d(new g_2<BlogListResult>() {
                    @Override
                    public void accept(BlogListResult result) throws Exception {
                        // only the first page is cached
                        if (page == 0) {
                            // The tab must be set before the write, because loadCachedDynamics
                            // finds the stored copy by its "tab" field.
                            result.setTab(tab);
                            // A separate instance is opened for each write and closed right after
                            // the block, so nothing stays open between responses.
                            b3 realm = b3.T();
                            realm.b(new b3.f_2() {
                                @Override
                                public void a(b3 transactionRealm) {
                                    // Any existing row for the same tab is looked up inside the
                                    // same write block, before the new result is written.
                                    BlogListResult old = transactionRealm.d(BlogListResult.class)
                                            .d("tab", tab).g();
                                    if (old != null) {
                                        old.M1();
                                    }
                                    transactionRealm.e(result);
                                }
                            });
                            // Closed after the write block returns. Nothing keeps a reference to
                            // this instance past this point.
                            realm.close();
                        }
                    }
                }).l();
    }

    /**
     * The stored request for this user is supplied together with a fresh network fetch. That
     * fetch's callback rewrites the stored copy.
     */
    public static i<ChatRequest> loadChatRequests(String userId) {
        return i.a(loadCachedChatRequest(userId), fetchChatRequestOnce(userId).l());
    }

    public static e0<ChatRoomList> fetchChatRoomList() {
        return ApiGenerator.create(NearbyApi.class).fetchChatRoomList()
                .a(ResponseTransformer.forType(ChatRoomList.class));
    }

    /**
     * Unlike the paged fetches, every response is stored here, with no page check, keyed by
     * userId.
     */
    public static e0<ChatRequest> fetchChatRequestOnce(String userId) {
        return ApiGenerator.create(NearbyApi.class).fetchChatRequestOnce(userId)
                .a(ResponseTransformer.forType(ChatRequest.class)).d(new g_2<ChatRequest>() {
                    @Override
                    public void accept(ChatRequest request) throws Exception {
                        // The user id is stamped on the response before storing, because
                        // loadCachedChatRequest queries the "userid" field.
                        request.setUserId(userId);
                        b3 realm = b3.T();
                        realm.b(new b3.f_2() {
                            @Override
                            public void a(b3 transactionRealm) {
                                // Only one stored entry per user is looked for; it is matched on
                                // "userid".
                                ChatRequest old = transactionRealm.d(ChatRequest.class).d("userid", userId).g();
                                if (old != null) {
                                    old.M1();
                                }
                                transactionRealm.e(request);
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
    public static e0<CreateClubResult> uploadQuanziCover(String userId, String filePath) {
        File file = new File(filePath);
        // OkHttp reads the file only when the body is written. A missing or unreadable path
        // therefore fails the request, not this call.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        return ApiGenerator.create(NearbyApi.class).uploadQuanziCover(RequestBody.create(MultipartBody.FORM, userId), part)
                .a(ResponseTransformer.forType(CreateClubResult.class));
    }

    public static e0<LiveRoomResult> fetchLiveRoom(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).fetchLiveRoom(first, second, third)
                .a(ResponseTransformer.forType(LiveRoomResult.class));
    }

    public static e0<StartLiveResult> startLive(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).startLive(first, second, third)
                .a(ResponseTransformer.forType(StartLiveResult.class));
    }

    /**
     * The argument order is (userId, targetId), but the signature and the request both put
     * targetId first. Keep the two in step.
     */
    public static e0<ActionResult> addRelation(String userId, String targetId) {
        String sign = DeviceUtils.signValues(targetId, userId);
        return ApiGenerator.create(NearbyApi.class).addRelation(targetId, userId, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Same signing order as addRelation, with targetId first.
     */
    public static e0<ActionResult> removeRelation(String userId, String targetId) {
        String sign = DeviceUtils.signValues(targetId, userId);
        return ApiGenerator.create(NearbyApi.class).removeRelation(targetId, userId, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<LiveInitResult> initLive(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).initLive(first, second)
                .a(ResponseTransformer.forType(LiveInitResult.class));
    }

    public static e0<CreateClubResult> fetchCreateQuanziStatus(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchCreateQuanziStatus(id)
                .a(ResponseTransformer.forType(CreateClubResult.class));
    }

    public static e0<ActionResult> setBlogLock(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).setBlogLock(first, second)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static i<ActionResult> toggleById(String id) {
        return ApiGenerator.create(NearbyApi.class).toggleById(id)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    public static e0<ActionResult> removeById(String id) {
        return ApiGenerator.create(NearbyApi.class).removeById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<BlogDetail> fetchDynamicDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchDynamicDetail(id)
                .a(ResponseTransformer.forType(BlogDetail.class));
    }

    public static e0<ActionResult> deleteItem(String id) {
        return ApiGenerator.create(NearbyApi.class).deleteItem(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<BlogDetail> fetchBlogDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchBlogDetail(id)
                .a(ResponseTransformer.forType(BlogDetail.class));
    }

    public static e0<NetMsgUserDetail> fetchMsgUserDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchMsgUserDetail(id)
                .a(ResponseTransformer.forType(NetMsgUserDetail.class));
    }

    public static e0<LiveDetail> fetchLiveDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchLiveDetail(id)
                .a(ResponseTransformer.forType(LiveDetail.class));
    }

    public static e0<PartyInfo> fetchPartyInfo(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchPartyInfo(id)
                .a(ResponseTransformer.forType(PartyInfo.class));
    }

    /**
     * Reads the stored page-0 dynamic list for a tab, as written by fetchDynamicList.
     */
    public static i<BlogListResult> loadCachedDynamics(String tab) {
        // A one-element array is used because the anonymous callbacks below can only capture
        // effectively final locals. The array lets them clear the reference after closing.
        b3[] realm = {b3.T()};
        return realm[0].d(BlogListResult.class).d("tab", tab).h()
                .<BlogListResult>asFlowable()
                .c(new r<BlogListResult>() {
                    @Override
                    public boolean test(BlogListResult result) throws Exception {
                        // Only emissions whose isLoaded() is true pass on.
                        return result.isLoaded();
                    }
                }).n().l()
                .i(new o<BlogListResult, b_2<BlogListResult>>() {
                    @Override
                    public b_2<BlogListResult> apply(BlogListResult result) throws Exception {
                        // A null or invalid stored object takes the other branch and is never
                        // read.
                        if (result != null && result.isValid()) {
                            return i.m(realm[0].a(result));
                        }
                        return i.R();
                    }
                }).f(i.R()).e(new a_2() {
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
                }).c(new a_2() {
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
    public static i<SearchResult> loadCachedFeed(String tab) {
        b3[] realm = {b3.T()};
        return realm[0].d(SearchResult.class).d("tab", tab).h()
                .<SearchResult>asFlowable()
                .c(new r<SearchResult>() {
                    @Override
                    public boolean test(SearchResult result) throws Exception {
                        return result.isLoaded();
                    }
                }).n().l()
                .i(new o<SearchResult, b_2<SearchResult>>() {
                    @Override
                    public b_2<SearchResult> apply(SearchResult result) throws Exception {
                        if (result != null && result.isValid()) {
                            return i.m(realm[0].a(result));
                        }
                        return i.R();
                    }
                }).f(i.R()).e(new a_2() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).c(new a_2() {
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
    public static e0<ClubEnterResult> enterClubRoom(String roomId) {
        long currentTimeMillis = System.currentTimeMillis();
        // The long is signed, while its decimal string is sent. Both must come from the same
        // currentTimeMillis value.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", currentTimeMillis);
        return ApiGenerator.create(NearbyApi.class).enterClubRoom(roomId, String.valueOf(currentTimeMillis), sign)
                .a(ResponseTransformer.forType(ClubEnterResult.class));
    }

    public static e0<ActionResult> confirmById(String id) {
        return ApiGenerator.create(NearbyApi.class).confirmById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<LiveRoomResult> enterLiveRoom(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).enterLiveRoom(first, second, third)
                .a(ResponseTransformer.forType(LiveRoomResult.class));
    }

    /**
     * Only page 0 is stored, under its tab. Later pages pass through untouched.
     */
    public static i<SearchResult> fetchFeedPage(String tab, int sex, int distance, float latitude, float longitude,
            int page, int ageMin, int ageMax) {
        return ApiGenerator.create(NearbyApi.class)
                .fetchFeedPage(tab, sex, distance, latitude, longitude, page, ageMin, ageMax)
                .a(ResponseTransformer.forType(SearchResult.class)).d(new g_2<SearchResult>() {
                    @Override
                    public void accept(SearchResult result) throws Exception {
                        // only the first page is cached
                        if (page == 0) {
                            // Set before the write so loadCachedFeed can find the row by "tab".
                            result.setTab(tab);
                            b3 realm = b3.T();
                            realm.b(new b3.f_2() {
                                @Override
                                public void a(b3 transactionRealm) {
                                    SearchResult old = transactionRealm.d(SearchResult.class).d("tab", tab).g();
                                    if (old != null) {
                                        old.M1();
                                    }
                                    transactionRealm.e(result);
                                }
                            });
                            realm.close();
                        }
                    }
                }).l();
    }

    public static e0<LiveRoomInfo> fetchLiveRoomInfo(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).fetchLiveRoomInfo(first, second)
                .a(ResponseTransformer.forType(LiveRoomInfo.class));
    }

    public static e0<LiveJoinResult> joinLive(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).joinLive(first, second)
                .a(ResponseTransformer.forType(LiveJoinResult.class));
    }

    public static i<ClubSessionResult> fetchClubSession(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchClubSession(id)
                .a(ResponseTransformer.forType(ClubSessionResult.class)).l();
    }

    public static e0<ActionResult> applyById(String id) {
        return ApiGenerator.create(NearbyApi.class).applyById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults are no extra, type 0 and flag 0. These are unsigned fields in reportLiveUser, so
     * the signature does not depend on them.
     */
    public static e0<ActionResult> reportLiveUserDefault(String channelId, String liveUserId, String userId,
            String key) {
        return reportLiveUser(channelId, liveUserId, userId, key, null, 0, 0);
    }

    /**
     * Reads the stored request for one user, as written by fetchChatRequestOnce. The same
     * single-instance lifetime rules apply as in loadCachedDynamics.
     */
    public static i<ChatRequest> loadCachedChatRequest(String userId) {
        b3[] realm = {b3.T()};
        return realm[0].d(ChatRequest.class).d("userid", userId).h()
                .<ChatRequest>asFlowable()
                .c(new r<ChatRequest>() {
                    @Override
                    public boolean test(ChatRequest request) throws Exception {
                        return request.isLoaded();
                    }
                }).n().l()
                .i(new o<ChatRequest, b_2<ChatRequest>>() {
                    @Override
                    public b_2<ChatRequest> apply(ChatRequest request) throws Exception {
                        if (request != null && request.isValid()) {
                            return i.m(realm[0].a(request));
                        }
                        return i.R();
                    }
                }).f(i.R()).e(new a_2() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).c(new a_2() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    public static e0<UserPageResult> fetchUserPageDefault() {
        return ApiGenerator.create(NearbyApi.class).fetchUserPageDefault()
                .a(ResponseTransformer.forType(UserPageResult.class));
    }

    public static i<ActionResult> setUserState(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).setUserState(first, second, third)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    public static e0<KtvInfoResult> fetchKtvList(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchKtvList(id)
                .a(ResponseTransformer.forType(KtvInfoResult.class));
    }

    public static i<ActionResult> setUserFlag(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).setUserFlag(first, second)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * key goes as a text form part. The file goes as "image" with a generic binary type.
     */
    public static i<ActionResult> uploadImage(String key, String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        return ApiGenerator.create(NearbyApi.class).uploadImage(RequestBody.create(MultipartBody.FORM, key), part)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * All three values are signed. The int fields are signed as ints and sent as ints.
     */
    public static e0<ActionResult> setStreamSeatLock(String streamId, int location, int isLock) {
        String sign = DeviceUtils.signParams("stream_id", streamId, "location", location, "is_lock", isLock);
        return ApiGenerator.create(NearbyApi.class).setStreamSeatLock(streamId, location, isLock, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static i<ClubSummary> fetchClubSummary(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchClubSummary(id)
                .a(ResponseTransformer.forType(ClubSummary.class)).l();
    }

    /**
     * Anonymous subclass for the same reason as in fetchSearchTops: the list element type survives
     * at runtime.
     */
    public static e0<List<ClubConnectApply>> fetchConnectApplies(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchConnectApplies(id)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<ClubConnectApply>>() {}.b()));
    }

    public static e0<ActionResult> reportById(String id) {
        return ApiGenerator.create(NearbyApi.class).reportById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Uploads a photo and returns only the URL from the response map.
     */
    public static e0<String> uploadPhoto(String filePath) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        // getType can return null for a plain file Uri whose type is unknown, hence the fallback
        // below.
        String type = BaseApp.getInstance().getContentResolver().getType(uri);
        RequestBody fileBody = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        return ApiGenerator.create(NearbyApi.class).uploadPhoto(part)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<Map<String, String>>() {}.b()))
                .h(new o<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // Only the "iconurl" entry is used. A response without that key yields
                        // null from get.
                        return resp.get("iconurl");
                    }
                });
    }

    public static e0<ChatSendResult> sendRoomMessage(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).sendRoomMessage(first, second, third)
                .a(ResponseTransformer.forType(ChatSendResult.class));
    }

    public static e0<FullscreenResult> fetchFullscreen() {
        return ApiGenerator.create(NearbyApi.class).fetchFullscreen()
                .a(ResponseTransformer.forType(FullscreenResult.class));
    }

    public static i<List<MsgUserInfo>> fetchRecentMsgUsers(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchRecentMsgUsers(id)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<MsgUserInfo>>() {}.b())).l();
    }

    public static i<List<MsgUserInfo>> fetchMsgUsers(String id) {
        return ApiGenerator.create(NearbyApi.class).fetchMsgUsers(id)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<MsgUserInfo>>() {}.b())).l();
    }

    public static e0<ActionResult> setMicOpened(String id, int opened) {
        return ApiGenerator.create(NearbyApi.class).setMicOpened(id, opened)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> postStatus(String id, int status, String extra) {
        return ApiGenerator.create(NearbyApi.class).postStatus(id, status, extra)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> setBlogLike(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).setBlogLike(first, second)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static i<ActionResult> toggleRelation(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).toggleRelation(first, second)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * The text is encoded before signing. The encoded form is both signed and sent, so the
     * signature covers the exact content on the wire.
     */
    public static e0<ChatSendResult> sendTypedMessage(String roomId, int type, String extra, String text,
            String timestamp) {
        String content = DeviceUtils.encodeContent(text);
        // The signing order here is roomid, content, timestamp. The timestamp is the caller's
        // string, used unchanged.
        String sign = DeviceUtils.signParams("roomid", roomId, "content", content, "timestamp", timestamp);
        return ApiGenerator.create(NearbyApi.class).sendTypedMessage(roomId, content, timestamp, type, extra, sign)
                .a(ResponseTransformer.forType(ChatSendResult.class));
    }

    /**
     * Defaults the last argument of swipeUser to 0.
     */
    public static e0<ActionResult> swipeUserDefault(String first, String second, String third, int type) {
        return swipeUser(first, second, third, type, 0);
    }

    public static e0<SayHelloResult> fetchSayHello() {
        return ApiGenerator.create(NearbyApi.class).fetchSayHello()
                .a(ResponseTransformer.forType(SayHelloResult.class));
    }

    /**
     * banSpeak is signed and sent as the same int.
     */
    public static e0<ActionResult> setVoiceConnected(String voiceId, String streamId, int banSpeak) {
        String sign = DeviceUtils.signParams("voice_id", voiceId, "stream_id", streamId, "ban_speak", banSpeak);
        return ApiGenerator.create(NearbyApi.class).setVoiceConnected(voiceId, streamId, banSpeak, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<SecurityMenu> fetchSecurityMenu(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).fetchSecurityMenu(first, second, third)
                .a(ResponseTransformer.forType(SecurityMenu.class));
    }

    /**
     * This is the dynamic-list counterpart of loadFeed. With useCache the stored page-0 copy is
     * supplied whatever page is requested.
     */
    public static i<BlogListResult> loadDynamics(String tab, int page, int size, boolean useCache) {
        return useCache ? i.a(loadCachedDynamics(tab), fetchDynamicList(tab, page, size))
                : fetchDynamicList(tab, page, size);
    }

    public static i<SyncActionResult> fetchQuanziForm(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).fetchQuanziForm(first, second)
                .a(ResponseTransformer.forType(SyncActionResult.class)).l();
    }

    /**
     * Seconds-based timestamp. This request carries no signature, and location and status are sent
     * as strings.
     */
    public static e0<LiveSeatResult> fetchLiveSeat(String roomId, int location, int status) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        return ApiGenerator.create(NearbyApi.class)
                .fetchLiveSeat(roomId, String.valueOf(location), String.valueOf(status), timestamp)
                .a(ResponseTransformer.forType(LiveSeatResult.class));
    }

    public static e0<ActionResult> postTypedAction(String first, String second, String third, int type) {
        return ApiGenerator.create(NearbyApi.class).postTypedAction(first, second, third, type)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static i<ClubConnectResult> connectClub(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).connectClub(first, second, third)
                .a(ResponseTransformer.forType(ClubConnectResult.class)).l();
    }

    public static e0<List<ClubListItem>> fetchClubList() {
        return ApiGenerator.create(NearbyApi.class).fetchClubList()
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<ClubListItem>>() {}.b()));
    }

    /**
     * first and second are wrapped as text form parts. The two file parts are sent as the caller
     * built them.
     */
    public static e0<ActionResult> uploadFiles(String first, String second, MultipartBody.Part part,
            MultipartBody.Part secondPart) {
        return ApiGenerator.create(NearbyApi.class)
                .uploadFiles(RequestBody.create(MultipartBody.FORM, first), RequestBody.create(MultipartBody.FORM, second),
                        part, secondPart)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> updateFields(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).updateFields(first, second, third)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Same shape as setStreamSeatLock, but keyed by "roomid" instead of "stream_id".
     */
    public static e0<ActionResult> setRoomSeatLock(String roomId, int location, int isLock) {
        String sign = DeviceUtils.signParams("roomid", roomId, "location", location, "is_lock", isLock);
        return ApiGenerator.create(NearbyApi.class).setRoomSeatLock(roomId, location, isLock, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * All four values are signed in argument order, which matches their order in the request.
     */
    public static e0<ActionResult> submitSigned(String first, String second, String third, String fourth) {
        String sign = DeviceUtils.signValues(first, second, third, fourth);
        return ApiGenerator.create(NearbyApi.class).submitSigned(first, second, third, fourth, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static i<ActionResult> bindIds(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).bindIds(first, second)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * The boolean is sent as 1 or 0 and is not part of the signature.
     */
    public static e0<ChatSendResult> sendChatMessage(String roomId, String text, boolean flag, String timestamp) {
        String content = DeviceUtils.encodeContent(text);
        String sign = DeviceUtils.signParams("roomid", roomId, "content", content, "timestamp", timestamp);
        // The signed content and timestamp are the same values passed here.
        return ApiGenerator.create(NearbyApi.class).sendChatMessage(roomId, content, timestamp, flag ? 1 : 0, sign)
                .a(ResponseTransformer.forType(ChatSendResult.class));
    }

    public static e0<ActionResult> submitForm(String first, String second, String third, String fourth) {
        return ApiGenerator.create(NearbyApi.class).submitForm(first, second, third, fourth)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static i<ActionResult> setCommentLike(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).setCommentLike(first, second)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * Sends to one of two endpoints, depending on whether an image path is given.
     */
    public static e0<ActionResult> publishPost(String first, String second, String third, String imagePath) {
        // TextUtils.isEmpty is true for both null and "". Either one leads to the text-only
        // endpoint.
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // The part's filename is imagePath exactly as passed.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", imagePath,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return ApiGenerator.create(NearbyApi.class)
                    .publishPostWithImage(RequestBody.create(MultipartBody.FORM, first),
                            RequestBody.create(MultipartBody.FORM, second),
                            RequestBody.create(MultipartBody.FORM, third), part)
                    .a(ResponseTransformer.forType(ActionResult.class));
        }
        return ApiGenerator.create(NearbyApi.class)
                .publishPost(RequestBody.create(MultipartBody.FORM, first), RequestBody.create(MultipartBody.FORM, second),
                        RequestBody.create(MultipartBody.FORM, third))
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The page size is fixed at 20. The request order is id, page, size, extra, keyword, type,
     * which differs from this method's parameter order.
     */
    public static e0<UserPageResult> searchUserPage(String id, String keyword, int page, String extra, int type) {
        return ApiGenerator.create(NearbyApi.class).searchUserPage(id, page, 20, extra, keyword, type)
                .a(ResponseTransformer.forType(UserPageResult.class));
    }

    /**
     * The page size is fixed at 20 and sits right after page.
     */
    public static e0<OnlineUsersResult> fetchOnlineUsers(int page, String first, String second) {
        return ApiGenerator.create(NearbyApi.class).fetchOnlineUsers(page, 20, first, second)
                .a(ResponseTransformer.forType(OnlineUsersResult.class));
    }

    /**
     * Only id is signed. type and extra are sent without being covered.
     */
    public static e0<ActionResult> submitWithSign(String id, int type, String extra) {
        String sign = DeviceUtils.signValues(id);
        return ApiGenerator.create(NearbyApi.class).submitWithSign(id, type, extra, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> swipeUser(String first, String second, String third, int type, int flag) {
        return ApiGenerator.create(NearbyApi.class).swipeUser(first, second, third, type, flag)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults location, flag and state to 0. Location 0 then becomes part of the signature.
     */
    public static e0<ActionResult> reportLiveActionDefault(String key, String channelId, String liveUserId,
            String userId, String extra, int type) {
        return reportLiveAction(key, channelId, liveUserId, userId, extra, type, 0, 0, 0);
    }

    /**
     * Only location, channelid, live_userid and userid go into the signature. key, extra, type,
     * flag and state can change without affecting it.
     */
    public static e0<ActionResult> reportLiveAction(String key, String channelId, String liveUserId, String userId,
            String extra, int type, int location, int flag, int state) {
        String sign = DeviceUtils.signParams("location", location, "channelid", channelId, "live_userid", liveUserId,
                "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .reportLiveAction(key, location, channelId, liveUserId, userId, extra, type, flag, state, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Signed with the same four keys and order as reportLiveAction.
     */
    public static e0<ActionResult> reportLiveLocation(String key, String channelId, int location, String liveUserId,
            String userId, String extra) {
        String sign = DeviceUtils.signParams("location", location, "channelid", channelId, "live_userid", liveUserId,
                "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .reportLiveLocation(key, channelId, location, liveUserId, userId, extra, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> setUserRole(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).setUserRole(first, second, third)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The signing order starts with live_userid here, unlike reportLiveAction. Keep it as is, or
     * the signed string changes.
     */
    public static e0<ActionResult> reportLiveUser(String channelId, String liveUserId, String userId, String key,
            String extra, int type, int flag) {
        String sign = DeviceUtils.signParams("live_userid", liveUserId, "channelid", channelId, "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .reportLiveUser(key, channelId, liveUserId, userId, extra, type, flag, sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> postRoomAction(String id, int type, String extra, int flag) {
        return ApiGenerator.create(NearbyApi.class).postRoomAction(id, type, extra, flag)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The request takes size first, then page. Here the size is fixed at 20.
     */
    public static e0<UserPageResult> fetchUserPage(int page) {
        return ApiGenerator.create(NearbyApi.class).fetchUserPage(20, page)
                .a(ResponseTransformer.forType(UserPageResult.class));
    }

    public static e0<ActionResult> submitDetails(String first, String second, String third, String fourth,
            String fifth) {
        return ApiGenerator.create(NearbyApi.class).submitDetails(first, second, third, fourth, fifth)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<ActionResult> submitByType(int type, String id) {
        return ApiGenerator.create(NearbyApi.class).submitByType(type, id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The flags are signed as ints but sent as their decimal strings. For example, 1 is signed as
     * the int 1 and sent as "1".
     */
    public static e0<ActionResult> setVoiceMedia(String voiceId, String streamId, int isAudio, int isVideo) {
        String sign = DeviceUtils.signParams("voice_id", voiceId, "stream_id", streamId, "isaudio", isAudio,
                "isvideo", isVideo);
        return ApiGenerator.create(NearbyApi.class)
                .setVoiceMedia(voiceId, streamId, String.valueOf(isAudio), String.valueOf(isVideo), sign)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Club messages use a millisecond timestamp. The signing order is roomid, timestamp, content,
     * which differs from sendTypedMessage.
     */
    public static e0<ClubSendResult> sendClubMessage(String roomId, int type, String extra, String text) {
        long currentTimeMillis = System.currentTimeMillis();
        String content = DeviceUtils.encodeContent(text);
        // The long is signed, and its decimal string is what is sent. Both come from the single
        // currentTimeMillis read above.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", currentTimeMillis, "content", content);
        return ApiGenerator.create(NearbyApi.class)
                .sendClubMessage(roomId, content, String.valueOf(currentTimeMillis), type, extra, sign)
                .a(ResponseTransformer.forType(ClubSendResult.class));
    }

    public static i<ActionResult> linkIds(String first, String second) {
        return ApiGenerator.create(NearbyApi.class).linkIds(first, second)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    public static i<ActionResult> updateAll(String first, String second, String third, String fourth) {
        return ApiGenerator.create(NearbyApi.class).updateAll(first, second, third, fourth)
                .a(ResponseTransformer.forType(ActionResult.class)).l();
    }

    /**
     * The page size is fixed at 20 and goes before page.
     */
    public static e0<UserPageResult> fetchRelatedUserPage(String first, String second, int page) {
        return ApiGenerator.create(NearbyApi.class).fetchRelatedUserPage(first, second, 20, page)
                .a(ResponseTransformer.forType(UserPageResult.class));
    }

    public static e0<List<BlogCommentInfo>> fetchComments(String blogId, int page, int size) {
        return ApiGenerator.create(NearbyApi.class).fetchComments(blogId, page, size)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<BlogCommentInfo>>() {}.b()));
    }

    public static e0<ActionResult> deleteComment(String first, String second, String third) {
        return ApiGenerator.create(NearbyApi.class).deleteComment(first, second, third)
                .a(ResponseTransformer.forType(ActionResult.class));
    }

    public static e0<List<NewCommentInfo>> fetchNewComments(int page, int size) {
        return ApiGenerator.create(NearbyApi.class).fetchNewComments(page, size)
                .a(ResponseTransformer.forType(new com.google.gson.u.a_2<List<NewCommentInfo>>() {}.b()));
    }

    public static e0<NewBlogsResult> fetchNewBlogs() {
        return ApiGenerator.create(NearbyApi.class).fetchNewBlogs()
                .a(ResponseTransformer.forType(NewBlogsResult.class));
    }

    public static e0<ActionResult> markById(String id) {
        return ApiGenerator.create(NearbyApi.class).markById(id)
                .a(ResponseTransformer.forType(ActionResult.class));
    }
}
