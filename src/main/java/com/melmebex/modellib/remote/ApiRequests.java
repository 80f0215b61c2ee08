/*
 * Static wrappers turn calls on the Retrofit-style NearbyApi service into RxJava Single or
 * Flowable results. Most methods obtain the service through ApiGenerator, call one endpoint and
 * compose ResponseTransformer to parse the reply into a model type. Some wrappers first build a
 * signature with DeviceUtils from chosen key/value pairs, sometimes with a timestamp. Others wrap
 * text and files as multipart form parts. The feed, blog-list and chat-request data use a Realm
 * cache: network fetchers write the result, cache loaders read it back, and loadFeed, loadDynamics
 * and loadChatRequests concatenate the two so any cached copy is emitted before the fresh one.
 */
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
 * Has no fields and every method is static, so calls share no state apart from the default Realm
 * used by the cache readers and writers.
 */
public class ApiRequests {

    /**
     * No signature is built here. The userId goes straight to the endpoint, and the parsed
     * ActionResult is emitted once or the Single fails.
     */
    public static Single<ActionResult> unfreezeUser(String userId) {
        return ApiGenerator.create(NearbyApi.class).unfreezeUser(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults are isVideoVoice 0, no userId and cancel 1. Note that the cancel default here is 1, not 0.
     */
    public static Single<ActionResult> cancelVideoDefault(String liveUserId) {
        return cancelVideo(liveUserId, 0, null, 1);
    }

    /**
     * toFlowable turns the one-shot Single into a Flowable that emits one ClubInfo and then
     * completes. No cache step is involved, unlike the feed and blog loaders.
     */
    public static Flowable<ClubInfo> fetchClubInfo(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getClubInfo(roomId)
                .compose(ResponseTransformer.forType(ClubInfo.class)).toFlowable();
    }

    /**
     * Takes the same roomId and returns the same one-item Flowable as quitClubAlternate below.
     * Only the NearbyApi endpoint differs, so callers pick by which endpoint they need.
     */
    public static Flowable<ActionResult> quitClub(String roomId) {
        return ApiGenerator.create(NearbyApi.class).quitClub(roomId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Flowable<ActionResult> quitClubAlternate(String roomId) {
        return ApiGenerator.create(NearbyApi.class).quitClubAlternate(roomId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * One of several signed requests. The timestamp string built here is both signed and sent, so
     * the server can rebuild the same pairs.
     */
    public static Single<ChatRequest> initChat(String roomId) {
        // Integer division drops the milliseconds, so 12,345,678 ms becomes "12345". Requests
        // within the same second carry the same timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The keys and their order ("roomid", then "timestamp") are part of what is signed.
        // Changing either alters the signature passed to initChat.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", timestamp);
        return ApiGenerator.create(NearbyApi.class).initChat(roomId, timestamp, sign)
                .compose(ResponseTransformer.forType(ChatRequest.class));
    }

    /**
     * Adds a greeting text. The reply is only an ActionResult, so callers that need the new entry
     * must fetch the list again, for example via fetchSayHelloList.
     */
    public static Single<ActionResult> addSayHello(String content) {
        return ApiGenerator.create(NearbyApi.class).addSayHello(content)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> deleteSayHello(String id) {
        return ApiGenerator.create(NearbyApi.class).deleteSayHello(id)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * With useCache true, subscribers can get two items: the cached SearchResult for this tab, if
     * Realm holds one, and then the page from the network. With useCache false only the network
     * page arrives.
     */
    public static Flowable<SearchResult> loadFeed(String tab, int gender, int verified, float latitude, float longitude,
            int page, int timestamp, int limit, boolean useCache) {
        // Flowable.concat subscribes to the network fetch only after the cache Flowable completes.
        // Because loadCachedFeed turns its errors into an empty stream, a missing cache row still
        // leads on to the fetch.
        return useCache
                ? Flowable.concat(loadCachedFeed(tab), fetchFeedPage(tab, gender, verified, latitude, longitude, page, timestamp, limit))
                : fetchFeedPage(tab, gender, verified, latitude, longitude, page, timestamp, limit);
    }

    /**
     * Page and size go around a fixed "dbt" argument in the request. The anonymous TypeToken
     * subclass keeps the generic List<SearchTopItem> type at runtime so the parser can build a
     * typed list.
     */
    public static Flowable<List<SearchTopItem>> fetchSearchTops(int page, int size) {
        return ApiGenerator.create(NearbyApi.class).getTopSearch(page, "dbt", size)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<SearchTopItem>>() {}.getType())).toFlowable();
    }

    /**
     * Fetches one page of blogs for a tab. Only page 0 is also written to Realm, where
     * loadCachedDynamics reads it back by tab.
     */
    public static Flowable<BlogListResult> fetchDynamicList(String tab, int page, int size) {
        return ApiGenerator.create(NearbyApi.class).getBlogs(tab, page, size)
                .compose(ResponseTransformer.forType(BlogListResult.class))
                .doOnSuccess(new Consumer<BlogListResult>() {
                    // doOnSuccess runs on whatever thread the Single emits on and before the
                    // subscriber sees the result. If the Realm work throws, the Single fails
                    // instead of emitting.
                    @Override
                    public void accept(BlogListResult result) throws Exception {
                        // only the first page is cached
                        if (page == 0) {
                            // The tab is stored on the result before it is written, because the
                            // cache reader looks rows up by the "tab" field alone.
                            result.setTab(tab);
                            // A Realm instance is opened per write and closed after the
                            // transaction, so no Realm reference outlives this callback.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm transactionRealm) {
                                    // Removing the previous row for this tab before inserting
                                    // keeps the lookup by tab from returning an older copy of the
                                    // first page.
                                    BlogListResult old = transactionRealm.where(BlogListResult.class)
                                            .equalTo("tab", tab).findFirst();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    // insertOrUpdate copies the unmanaged result into Realm. The
                                    // same result object is what continues downstream to the
                                    // subscriber.
                                    transactionRealm.insertOrUpdate(result);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * Unlike loadFeed and loadDynamics there is no flag: the cached ChatRequest for this user, if
     * any, is always tried first, then the network copy follows.
     */
    public static Flowable<ChatRequest> loadChatRequests(String userId) {
        // The network half is fetchChatRequestOnce, which also rewrites the cache, so the next
        // call to this method starts from the newest stored copy.
        return Flowable.concat(loadCachedChatRequest(userId), fetchChatRequestOnce(userId).toFlowable());
    }

    public static Single<ChatRoomList> fetchChatRoomList() {
        return ApiGenerator.create(NearbyApi.class).getChatRooms()
                .compose(ResponseTransformer.forType(ChatRoomList.class));
    }

    /**
     * Fetches and caches a chat request for one user. A subscriber receives the same object that
     * was just written to Realm.
     */
    public static Single<ChatRequest> fetchChatRequestOnce(String userId) {
        return ApiGenerator.create(NearbyApi.class).getChatRequest(userId)
                .compose(ResponseTransformer.forType(ChatRequest.class)).doOnSuccess(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(ChatRequest request) throws Exception {
                        // The userId is set on the result before storing because the response is
                        // looked up later by the "userid" field. Without it the cache reader would
                        // not find this row.
                        request.setUserId(userId);
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm transactionRealm) {
                                // Uses the same "userid" key as loadCachedChatRequest; the two
                                // must stay identical for the cache to be found.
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
     * Uploads the file at filePath as the "image" part, with the room name as a separate text form
     * part.
     */
    public static Single<CreateClubResult> createClubWithImage(String roomName, String filePath) {
        // new File does not check that the path exists. A wrong path shows up only when the
        // request body is written, as a failed Single.
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        // The room name is sent as a form-encoded text part next to the image part, and the reply
        // is parsed as a CreateClubResult like createClub.
        return ApiGenerator.create(NearbyApi.class).createClubWithImage(RequestBody.create(MultipartBody.FORM, roomName), part)
                .compose(ResponseTransformer.forType(CreateClubResult.class));
    }

    /**
     * Takes the same three arguments and returns the same LiveRoomResult type as enterLiveRoom,
     * but goes to the getSessionData endpoint instead of joinRoom.
     */
    public static Single<LiveRoomResult> fetchSessionData(String roomId, String streamsId, String category) {
        return ApiGenerator.create(NearbyApi.class).getSessionData(roomId, streamsId, category)
                .compose(ResponseTransformer.forType(LiveRoomResult.class));
    }

    /**
     * The room name, room id and category are passed in that order to startLive. No signature is
     * built for this request.
     */
    public static Single<StartLiveResult> startLive(String roomName, String roomId, String category) {
        return ApiGenerator.create(NearbyApi.class).startLive(roomName, roomId, category)
                .compose(ResponseTransformer.forType(StartLiveResult.class));
    }

    /**
     * The argument order is (roomId, streamsId), but the signature and the request both put
     * streamsId first. Keep the two in step.
     */
    public static Single<ActionResult> disableStream(String roomId, String streamsId) {
        // Only the two values are signed, with no keys. Calling disableStream("r1", "s9") signs
        // ("s9", "r1") and sends streamsId "s9" first as well.
        String sign = DeviceUtils.signValues(streamsId, roomId);
        return ApiGenerator.create(NearbyApi.class).disableStream(streamsId, roomId, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Same signing order as disableStream, with streamsId first.
     */
    public static Single<ActionResult> shutDownStream(String roomId, String streamsId) {
        String sign = DeviceUtils.signValues(streamsId, roomId);
        return ApiGenerator.create(NearbyApi.class).shutDownStream(streamsId, roomId, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Note the parameter order here is category first, then roomId, which is reversed compared
     * with most room methods in this class.
     */
    public static Single<LiveInitResult> checkLiveInit(String category, String roomId) {
        return ApiGenerator.create(NearbyApi.class).checkLiveInit(category, roomId)
                .compose(ResponseTransformer.forType(LiveInitResult.class));
    }

    /**
     * Creates a club from a name alone. createClubWithImage is the multipart variant that also
     * uploads a picture and yields the same result type.
     */
    public static Single<CreateClubResult> createClub(String roomName) {
        return ApiGenerator.create(NearbyApi.class).createClub(roomName)
                .compose(ResponseTransformer.forType(CreateClubResult.class));
    }

    /**
     * Sends both a userId and a roomId, unlike unfreezeUser, which sends only the userId.
     */
    public static Single<ActionResult> unfreezeAction(String userId, String roomId) {
        return ApiGenerator.create(NearbyApi.class).unfreezeAction(userId, roomId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Returned as a one-item Flowable rather than a Single, so it can be concatenated or
     * flat-mapped with other Flowable calls.
     */
    public static Flowable<ActionResult> deleteFollow(String userId) {
        return ApiGenerator.create(NearbyApi.class).deleteFollow(userId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Counterpart of blockUser. Both send only the userId and return an ActionResult.
     */
    public static Single<ActionResult> unblockUser(String userId) {
        return ApiGenerator.create(NearbyApi.class).unblockUser(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Loads one blog by id. The result is not cached, in contrast to the blog list.
     */
    public static Single<BlogDetail> fetchDynamicDetail(String id) {
        return ApiGenerator.create(NearbyApi.class).getBlogDetail(id)
                .compose(ResponseTransformer.forType(BlogDetail.class));
    }

    public static Single<ActionResult> deleteBlog(String blogId) {
        return ApiGenerator.create(NearbyApi.class).deleteBlog(blogId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The reply is parsed as a BlogDetail, the same type fetchDynamicDetail returns. Callers can
     * therefore swap in the unlocked detail directly.
     */
    public static Single<BlogDetail> unlockBlog(String blogId) {
        return ApiGenerator.create(NearbyApi.class).unlockBlog(blogId)
                .compose(ResponseTransformer.forType(BlogDetail.class));
    }

    /**
     * Takes a userId and yields a SayHelloList, while fetchSayHello takes no argument and yields a
     * SayHelloResult.
     */
    public static Single<SayHelloList> fetchSayHelloList(String userId) {
        return ApiGenerator.create(NearbyApi.class).getSayHelloList(userId)
                .compose(ResponseTransformer.forType(SayHelloList.class));
    }

    /**
     * Looks up one club invite by its id. chooseClub later answers such an invite with a status
     * string.
     */
    public static Single<ClubInviteDetail> fetchInviteDetail(String inviteId) {
        return ApiGenerator.create(NearbyApi.class).getInviteDetail(inviteId)
                .compose(ResponseTransformer.forType(ClubInviteDetail.class));
    }

    /**
     * Fetches party data for a room as a PartyInfo model.
     */
    public static Single<PartyInfo> fetchPartyInfo(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getParty(roomId)
                .compose(ResponseTransformer.forType(PartyInfo.class));
    }

    /**
     * Emits at most one detached BlogListResult for the tab and then completes. It never signals
     * an error, so it can lead a concat chain safely.
     */
    public static Flowable<BlogListResult> loadCachedDynamics(String tab) {
        // A one-element array lets the anonymous callbacks below close the Realm and clear the
        // reference, which a plain local variable could not allow.
        Realm[] realm = {Realm.getDefaultInstance()};
        // findFirstAsync returns a placeholder at once and runs the query in the background. Realm
        // async queries need a thread with a Looper, so this must be subscribed on such a thread.
        return realm[0].where(BlogListResult.class).equalTo("tab", tab).findFirstAsync()
                .<BlogListResult>asFlowable()
                .filter(new Predicate<BlogListResult>() {
                    @Override
                    public boolean test(BlogListResult result) throws Exception {
                        // Emissions before the async query finishes are not loaded and are
                        // dropped. firstOrError then takes the first loaded one and ends the
                        // stream, so later changes to the row are not delivered.
                        return result.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<BlogListResult, Publisher<BlogListResult>>() {
                    @Override
                    public Publisher<BlogListResult> apply(BlogListResult result) throws Exception {
                        // When no row matches, the loaded placeholder is not valid. The branch
                        // then emits nothing, and a following concat moves on to the network
                        // fetch.
                        if (result != null && result.isValid()) {
                            // copyFromRealm detaches the object, so the subscriber can still read
                            // it after the Realm is closed in the terminate or cancel callbacks.
                            return Flowable.just(realm[0].copyFromRealm(result));
                        }
                        return Flowable.empty();
                    }
                }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
                    // onErrorResumeNext above turns any upstream error into an empty stream, so
                    // termination is normally a completion and this close runs once.
                    @Override
                    public void run() throws Exception {
                        // Nulling the slot after closing stops the cancel callback from closing
                        // the same Realm a second time.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Covers a subscriber that disposes before the cached item arrives, a path
                        // on which the terminate callback does not run.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * Same structure as loadCachedDynamics, but it reads SearchResult rows by tab. Its output
     * leads loadFeed's concat when useCache is set.
     */
    public static Flowable<SearchResult> loadCachedFeed(String tab) {
        Realm[] realm = {Realm.getDefaultInstance()};
        return realm[0].where(SearchResult.class).equalTo("tab", tab).findFirstAsync()
                .<SearchResult>asFlowable()
                .filter(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult result) throws Exception {
                        // Waits for the async query to finish loading before firstOrError takes a
                        // single result.
                        return result.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<SearchResult, Publisher<SearchResult>>() {
                    @Override
                    public Publisher<SearchResult> apply(SearchResult result) throws Exception {
                        if (result != null && result.isValid()) {
                            // Detached copy for the same reason as in loadCachedDynamics: the
                            // Realm is closed as soon as this stream ends.
                            return Flowable.just(realm[0].copyFromRealm(result));
                        }
                        return Flowable.empty();
                    }
                }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes on completion. After onErrorResumeNext, errors also end as a
                        // completion here.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes when the subscriber cancels before termination.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * This call sends milliseconds, unlike initChat, which sends seconds.
     */
    public static Single<ClubResult> enterClubRoom(String roomId) {
        // The same millisecond value feeds both the signature and the sent timestamp, so the two
        // always match digit for digit.
        long currentTimeMillis = System.currentTimeMillis();
        // Signs the long directly, while the request sends String.valueOf of it. Both give the
        // same decimal digits.
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", currentTimeMillis);
        return ApiGenerator.create(NearbyApi.class).getClub(roomId, String.valueOf(currentTimeMillis), sign)
                .compose(ResponseTransformer.forType(ClubResult.class));
    }

    /**
     * Disbands a club by roomId, with no confirmation or signature on this side.
     */
    public static Single<ActionResult> disbandClub(String roomId) {
        return ApiGenerator.create(NearbyApi.class).disbandClub(roomId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Enters a live room with the room id, the stream id and the category, and parses the reply as
     * a LiveRoomResult.
     */
    public static Single<LiveRoomResult> enterLiveRoom(String roomId, String streamsId, String category) {
        return ApiGenerator.create(NearbyApi.class).joinRoom(roomId, streamsId, category)
                .compose(ResponseTransformer.forType(LiveRoomResult.class));
    }

    /**
     * Requests one page of the user search feed. Only page 0 is written to Realm, where
     * loadCachedFeed reads it back.
     */
    public static Flowable<SearchResult> fetchFeedPage(String tab, int gender, int verified, float latitude, float longitude,
            int page, int timestamp, int limit) {
        // The request takes longitude before latitude, the reverse of this method's parameters.
        // Keep that order if either signature changes.
        return ApiGenerator.create(NearbyApi.class)
                .searchUsers(tab, gender, verified, longitude, latitude, page, timestamp, limit)
                .compose(ResponseTransformer.forType(SearchResult.class)).doOnSuccess(new Consumer<SearchResult>() {
                    // Runs before the subscriber receives the page. A Realm failure here turns the
                    // emission into an error.
                    @Override
                    public void accept(SearchResult result) throws Exception {
                        // only the first page is cached
                        if (page == 0) {
                            // Tagging the result with its tab is what makes it findable by
                            // loadCachedFeed's "tab" query.
                            result.setTab(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm transactionRealm) {
                                    // The cache key is the tab alone. Gender, verified, location
                                    // and timestamp are not stored as keys, so a cached page may
                                    // come from different filters.
                                    SearchResult old = transactionRealm.where(SearchResult.class).equalTo("tab", tab).findFirst();
                                    if (old != null) {
                                        old.deleteFromRealm();
                                    }
                                    // The result stays unmanaged after this copy and is the object
                                    // the subscriber receives.
                                    transactionRealm.insertOrUpdate(result);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * Recommendations are keyed by both the room and the stream id.
     */
    public static Single<LiveRecommendResult> fetchLiveRoomRecommend(String roomId, String streamsId) {
        return ApiGenerator.create(NearbyApi.class).getLiveRoomRecommend(roomId, streamsId)
                .compose(ResponseTransformer.forType(LiveRecommendResult.class));
    }

    /**
     * Ends a broadcast and yields an EndBroadcastResult instead of a plain ActionResult.
     */
    public static Single<EndBroadcastResult> endBroadcast(String roomId, String streamsId) {
        return ApiGenerator.create(NearbyApi.class).endBroadcast(roomId, streamsId)
                .compose(ResponseTransformer.forType(EndBroadcastResult.class));
    }

    /**
     * Returned as a Flowable, unlike fetchSessionData's Single, though it is still a single
     * network call.
     */
    public static Flowable<ClubSessionResult> fetchClubSession(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getClubSessionData(roomId)
                .compose(ResponseTransformer.forType(ClubSessionResult.class)).toFlowable();
    }

    /**
     * Adds a user as security staff. fetchSecurityStaff lists the current staff as a
     * UserPageResult.
     */
    public static Single<ActionResult> addSecurityStaff(String userId) {
        return ApiGenerator.create(NearbyApi.class).addSecurityStaff(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults are no streamsId, uid 0 and isVideoVoice 0. These are unsigned fields in saveVoice, so
     * the signature does not depend on them.
     */
    public static Single<ActionResult> saveVoiceDefault(String channelId, String liveUserId, String userId,
            String liveCategory) {
        return saveVoice(channelId, liveUserId, userId, liveCategory, null, 0, 0);
    }

    /**
     * Reads the chat request that fetchChatRequestOnce stored for this user. Like the other cache
     * readers, it emits one detached copy or nothing, and it never errors.
     */
    public static Flowable<ChatRequest> loadCachedChatRequest(String userId) {
        Realm[] realm = {Realm.getDefaultInstance()};
        // Looks the row up by "userid", the key the writer fills through setUserId.
        return realm[0].where(ChatRequest.class).equalTo("userid", userId).findFirstAsync()
                .<ChatRequest>asFlowable()
                .filter(new Predicate<ChatRequest>() {
                    @Override
                    public boolean test(ChatRequest request) throws Exception {
                        // Skips the unloaded placeholder from the async query.
                        return request.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<ChatRequest, Publisher<ChatRequest>>() {
                    @Override
                    public Publisher<ChatRequest> apply(ChatRequest request) throws Exception {
                        if (request != null && request.isValid()) {
                            // Detached before the Realm closes.
                            return Flowable.just(realm[0].copyFromRealm(request));
                        }
                        return Flowable.empty();
                    }
                }).onErrorResumeNext(Flowable.empty()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closing and clearing the Realm when the stream terminates.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closing when the stream is cancelled first.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * Takes no arguments, so it returns the staff list for whatever context the server infers from
     * the session.
     */
    public static Single<UserPageResult> fetchSecurityStaff() {
        return ApiGenerator.create(NearbyApi.class).getSecurityStaff()
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    /**
     * Takes the same arguments as connectClub but yields a plain ActionResult. cancelAsk withdraws
     * such a request.
     */
    public static Flowable<ActionResult> connectAsk(String roomId, String connectType, String location) {
        return ApiGenerator.create(NearbyApi.class).connectAsk(roomId, connectType, location)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Lists the pending invites of a room as a ClubInviteList.
     */
    public static Single<ClubInviteList> fetchInviteList(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getInviteList(roomId)
                .compose(ResponseTransformer.forType(ClubInviteList.class));
    }

    /**
     * Bans one member from a club by roomId and userId.
     */
    public static Flowable<ActionResult> banClubMember(String roomId, String userId) {
        return ApiGenerator.create(NearbyApi.class).banClubMember(roomId, userId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * roomId goes as a text form part. The file goes as "image" with a generic binary type.
     */
    public static Flowable<ActionResult> updateClubImage(String roomId, String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        // Returned as a Flowable, while createClubWithImage, which builds the same image part,
        // returns a Single.
        return ApiGenerator.create(NearbyApi.class).updateClubImage(RequestBody.create(MultipartBody.FORM, roomId), part)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Locks or unlocks a seat on a live stream. setRoomSeatLock is the club-room counterpart.
     */
    public static Single<ActionResult> setStreamSeatLock(String streamId, int location, int isLock) {
        // Pairs are signed in the order stream_id, location, is_lock, the same order as the
        // request arguments. The ints are signed as given.
        String sign = DeviceUtils.signParams("stream_id", streamId, "location", location, "is_lock", isLock);
        return ApiGenerator.create(NearbyApi.class).lockLiveLocation(streamId, location, isLock, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Club notices are fetched as a one-item Flowable. updateClubNotice writes them.
     */
    public static Flowable<ClubNoticeResult> fetchClubNotice(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getClubNotice(roomId)
                .compose(ResponseTransformer.forType(ClubNoticeResult.class)).toFlowable();
    }

    /**
     * Yields a typed list through a TypeToken so that generic erasure does not lose the element
     * type.
     */
    public static Single<List<ClubConnectApply>> fetchConnectApplies(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getConnectApplys(roomId)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<ClubConnectApply>>() {}.getType()));
    }

    /**
     * Blocks a user by id. unblockUser reverses it.
     */
    public static Single<ActionResult> blockUser(String userId) {
        return ApiGenerator.create(NearbyApi.class).blockUser(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Uploads an image and yields only its URL string, not a model.
     */
    public static Single<String> uploadPhoto(String filePath) {
        File file = new File(filePath);
        // A file: Uri is built so the app's ContentResolver can guess the MIME type from it.
        Uri uri = Uri.fromFile(file);
        String type = BaseApp.getInstance().getContentResolver().getType(uri);
        RequestBody fileBody = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        // The response is parsed as a flat string-to-string map rather than a model class.
        return ApiGenerator.create(NearbyApi.class).uploadBlogImage(part)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<Map<String, String>>() {}.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> resp) throws Exception {
                        // Only the "iconurl" entry is kept. If it is missing, get returns null and
                        // RxJava 2's map fails the Single with a NullPointerException.
                        return resp.get("iconurl");
                    }
                });
    }

    /**
     * Opens a video room with the category, the host and the user. The reply is a ChatSendResult,
     * the same type as sendChatMessage.
     */
    public static Single<ChatSendResult> openVideoRoom(String liveCategory, String liveUserId, String userId) {
        return ApiGenerator.create(NearbyApi.class).openVideoRoom(liveCategory, liveUserId, userId)
                .compose(ResponseTransformer.forType(ChatSendResult.class));
    }

    /**
     * Takes no arguments and returns a FullscreenResult.
     */
    public static Single<FullscreenResult> fetchFullscreen() {
        return ApiGenerator.create(NearbyApi.class).getFullscreen()
                .compose(ResponseTransformer.forType(FullscreenResult.class));
    }

    /**
     * Same shape as fetchMemberList, a typed list of MsgUserInfo, but it queries the active-users
     * endpoint instead of the member list.
     */
    public static Flowable<List<MsgUserInfo>> fetchActiveUsers(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getActiveUsers(roomId)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<MsgUserInfo>>() {}.getType())).toFlowable();
    }

    public static Flowable<List<MsgUserInfo>> fetchMemberList(String roomId) {
        return ApiGenerator.create(NearbyApi.class).getMemberList(roomId)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<MsgUserInfo>>() {}.getType())).toFlowable();
    }

    /**
     * The report type is an int passed through unchanged. Its allowed values are up to the server.
     */
    public static Single<ActionResult> reportUser(String userId, int type) {
        return ApiGenerator.create(NearbyApi.class).reportUser(userId, type)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Unlike freezeUser, this variant sends no signature at all.
     */
    public static Single<ActionResult> freezeUserAction(String userId, int scene, String roomId) {
        return ApiGenerator.create(NearbyApi.class).freezeUserAction(userId, scene, roomId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Withdraws a request made by connectAsk for the same roomId and connectType.
     */
    public static Single<ActionResult> cancelAsk(String roomId, String connectType) {
        return ApiGenerator.create(NearbyApi.class).cancelAsk(roomId, connectType)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Unbinds one member by roomId and userId, as a one-item Flowable.
     */
    public static Flowable<ActionResult> unbindClubMember(String roomId, String userId) {
        return ApiGenerator.create(NearbyApi.class).unbindClubMember(roomId, userId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Signs the room, content and timestamp. danmu and forcePushList are sent but not signed.
     */
    public static Single<ChatSendResult> sendChatMessage(String roomId, int danmu, String forcePushList, String text,
            String timestamp) {
        // The text is encoded first so the signature covers the exact content string that is sent.
        String content = DeviceUtils.encodeContent(text);
        // The caller supplies the timestamp string. It is signed and sent as given, with no unit
        // conversion here.
        String sign = DeviceUtils.signParams("roomid", roomId, "content", content, "timestamp", timestamp);
        return ApiGenerator.create(NearbyApi.class).sendChatMessage(roomId, content, timestamp, danmu, forcePushList, sign)
                .compose(ResponseTransformer.forType(ChatSendResult.class));
    }

    /**
     * Defaults the last argument of openLiveVoiceRoom to 0.
     */
    public static Single<ActionResult> openLiveVoiceRoomDefault(String liveCategory, String liveUserId, String userId, int location) {
        return openLiveVoiceRoom(liveCategory, liveUserId, userId, location, 0);
    }

    /**
     * Takes no arguments, unlike fetchSayHelloList, and yields a SayHelloResult.
     */
    public static Single<SayHelloResult> fetchSayHello() {
        return ApiGenerator.create(NearbyApi.class).getSayHello()
                .compose(ResponseTransformer.forType(SayHelloResult.class));
    }

    /**
     * Signs voice_id, stream_id and ban_speak in that order. The int flag is signed as given and
     * sent alongside.
     */
    public static Single<ActionResult> banSpeak(String voiceId, String streamId, int banSpeak) {
        String sign = DeviceUtils.signParams("voice_id", voiceId, "stream_id", streamId, "ban_speak", banSpeak);
        return ApiGenerator.create(NearbyApi.class).banSpeak(voiceId, streamId, banSpeak, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The scene is a string here, while freezeUser and freezeUserAction take an int scene.
     */
    public static Single<SecurityMenu> fetchSecurityMenu(String roomId, String userId, String scene) {
        return ApiGenerator.create(NearbyApi.class).getSecurityMenu(roomId, userId, scene)
                .compose(ResponseTransformer.forType(SecurityMenu.class));
    }

    /**
     * The cache reader ignores page and size, so with useCache true the stored first page of the
     * tab is emitted even when a later page is requested.
     */
    public static Flowable<BlogListResult> loadDynamics(String tab, int page, int size, boolean useCache) {
        return useCache ? Flowable.concat(loadCachedDynamics(tab), fetchDynamicList(tab, page, size))
                : fetchDynamicList(tab, page, size);
    }

    /**
     * Answers an invite from fetchInviteDetail. The status string is sent as given.
     */
    public static Flowable<ChooseClubResult> chooseClub(String inviteId, String status) {
        return ApiGenerator.create(NearbyApi.class).chooseClub(inviteId, status)
                .compose(ResponseTransformer.forType(ChooseClubResult.class)).toFlowable();
    }

    /**
     * Seconds-based timestamp. This request carries no signature, and offset and limit are sent
     * as strings.
     */
    public static Single<LiveListResult> fetchLiveList(String tab, int offset, int limit) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        return ApiGenerator.create(NearbyApi.class)
                .getLiveList(tab, String.valueOf(offset), String.valueOf(limit), timestamp)
                .compose(ResponseTransformer.forType(LiveListResult.class));
    }

    /**
     * Pictures go as one string and locked as an int flag. Neither is checked before sending.
     */
    public static Single<ActionResult> addBlog(String description, String pictures, String videoUrl, int locked) {
        return ApiGenerator.create(NearbyApi.class).addBlog(description, pictures, videoUrl, locked)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Same arguments as connectAsk, but yields a ClubConnectResult, which is what disconnectClub
     * and setAvOnOff later refer to by connect id.
     */
    public static Flowable<ClubConnectResult> connectClub(String roomId, String connectType, String location) {
        return ApiGenerator.create(NearbyApi.class).connectClub(roomId, connectType, location)
                .compose(ResponseTransformer.forType(ClubConnectResult.class)).toFlowable();
    }

    /**
     * Typed list through a TypeToken, emitted once as a Single.
     */
    public static Single<List<ClubListItem>> fetchClubList() {
        return ApiGenerator.create(NearbyApi.class).getClubList()
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<ClubListItem>>() {}.getType()));
    }

    /**
     * trueName and idNumber are wrapped as text form parts. The two file parts are sent as the caller
     * built them.
     */
    public static Single<ActionResult> submitRealNameAuth(String trueName, String idNumber, MultipartBody.Part front,
            MultipartBody.Part back) {
        return ApiGenerator.create(NearbyApi.class)
                .submitRealNameAuth(RequestBody.create(MultipartBody.FORM, trueName), RequestBody.create(MultipartBody.FORM, idNumber),
                        front, back)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Sends plain fields. updateClubNotice is the variant that uses multipart parts and an
     * optional image.
     */
    public static Single<ActionResult> updateClubInfo(String roomId, String roomName, String notice) {
        return ApiGenerator.create(NearbyApi.class).updateClubInfo(roomId, roomName, notice)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Signs roomid, location, is_lock in that order; the request is in the same order. The only
     * difference from setStreamSeatLock is the first key.
     */
    public static Single<ActionResult> setRoomSeatLock(String roomId, int location, int isLock) {
        String sign = DeviceUtils.signParams("roomid", roomId, "location", location, "is_lock", isLock);
        return ApiGenerator.create(NearbyApi.class).lockClubLocation(roomId, location, isLock, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> warnUser(String streamsId, String roomId, String userId, String message) {
        // Signs the bare values with no keys, in the same order as the request. A change to any of
        // the four, including the message text, changes the signature.
        String sign = DeviceUtils.signValues(streamsId, roomId, userId, message);
        return ApiGenerator.create(NearbyApi.class).warnUser(streamsId, roomId, userId, message, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * userIds is one string, so any list format is whatever the caller builds. kickClubMembers
     * takes the same form.
     */
    public static Flowable<ActionResult> inviteClub(String roomId, String userIds) {
        return ApiGenerator.create(NearbyApi.class).inviteClub(roomId, userIds)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Same signing keys and order as sendChatMessage. danmu is a boolean here, unlike the int used
     * there.
     */
    public static Single<ChatSendResult> sendLiveMessage(String roomId, String text, boolean danmu, String timestamp) {
        String content = DeviceUtils.encodeContent(text);
        String sign = DeviceUtils.signParams("roomid", roomId, "content", content, "timestamp", timestamp);
        // The boolean becomes 1 or 0 and is not part of the signature.
        return ApiGenerator.create(NearbyApi.class).sendLiveMessage(roomId, content, timestamp, danmu ? 1 : 0, sign)
                .compose(ResponseTransformer.forType(ChatSendResult.class));
    }

    /**
     * Answers an ask made by connectAsk for one user. deal is passed through as given.
     */
    public static Single<ActionResult> dealAsk(String roomId, String connectType, String userId, String deal) {
        return ApiGenerator.create(NearbyApi.class).dealAsk(roomId, connectType, userId, deal)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Ends a connection by connectId within the room.
     */
    public static Flowable<ActionResult> disconnectClub(String roomId, String connectId) {
        return ApiGenerator.create(NearbyApi.class).disconnectClub(roomId, connectId)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Chooses between two endpoints depending on whether an image path is given.
     */
    public static Single<ActionResult> updateClubNotice(String roomId, String title, String descript, String imagePath) {
        // TextUtils.isEmpty treats both null and "" as no image, so either sends the text-only
        // request.
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // The part's filename is the full imagePath, whereas updateClubImage uses only
            // file.getName().
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", imagePath,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return ApiGenerator.create(NearbyApi.class)
                    .updateClubNoticeWithImage(RequestBody.create(MultipartBody.FORM, roomId),
                            RequestBody.create(MultipartBody.FORM, title),
                            RequestBody.create(MultipartBody.FORM, descript), part)
                    .compose(ResponseTransformer.forType(ActionResult.class));
        }
        // Text-only branch: the same three form parts without an image.
        return ApiGenerator.create(NearbyApi.class)
                .updateClubNotice(RequestBody.create(MultipartBody.FORM, roomId), RequestBody.create(MultipartBody.FORM, title),
                        RequestBody.create(MultipartBody.FORM, descript))
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The page size is fixed at 20. The request order is type, page, size, streamId, userId, isRoom,
     * which differs from this method's parameter order.
     */
    public static Single<UserPageResult> fetchRoomRank(String type, String userId, int page, String streamId, int isRoom) {
        return ApiGenerator.create(NearbyApi.class).getRoomRank(type, page, 20, streamId, userId, isRoom)
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    /**
     * The page size is fixed at 20 and goes right after page, so with page 2 the request is (2,
     * 20, roomId, streamsId).
     */
    public static Single<OnlineUsersResult> fetchOnlineUsers(int page, String roomId, String streamsId) {
        return ApiGenerator.create(NearbyApi.class).getOnlineUsers(page, 20, roomId, streamsId)
                .compose(ResponseTransformer.forType(OnlineUsersResult.class));
    }

    /**
     * Only userId is signed. scene and roomId are sent without being covered.
     */
    public static Single<ActionResult> freezeUser(String userId, int scene, String roomId) {
        String sign = DeviceUtils.signValues(userId);
        return ApiGenerator.create(NearbyApi.class).freezeUser(userId, scene, roomId, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Has no signature, unlike addVoice. openLiveVoiceRoomDefault supplies isVideoVoice 0.
     */
    public static Single<ActionResult> openLiveVoiceRoom(String liveCategory, String liveUserId, String userId, int location, int isVideoVoice) {
        return ApiGenerator.create(NearbyApi.class).openLiveVoiceRoom(liveCategory, liveUserId, userId, location, isVideoVoice)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Defaults location, isAudio and isVideo to 0. Location 0 then becomes part of the signature.
     */
    public static Single<ActionResult> addVoiceDefault(String liveCategory, String channelId, String liveUserId,
            String userId, String voiceId, int isVideoVoice) {
        return addVoice(liveCategory, channelId, liveUserId, userId, voiceId, isVideoVoice, 0, 0, 0);
    }

    /**
     * Only location, channelid, live_userid and userid go into the signature. liveCategory, voiceId, isVideoVoice,
     * isAudio and isVideo can change without affecting it.
     */
    public static Single<ActionResult> addVoice(String liveCategory, String channelId, String liveUserId, String userId,
            String voiceId, int isVideoVoice, int location, int isAudio, int isVideo) {
        // Example: location 3 with channel "c" signs
        // ("location",3),("channelid","c"),("live_userid",…),("userid",…), while the request
        // starts with liveCategory and then location.
        String sign = DeviceUtils.signParams("location", location, "channelid", channelId, "live_userid", liveUserId,
                "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .addVoice(liveCategory, location, channelId, liveUserId, userId, voiceId, isVideoVoice, isAudio, isVideo, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Signed with the same four keys and order as addVoice.
     */
    public static Single<ActionResult> addVoiceChannel(String liveCategory, String channelId, int location, String liveUserId,
            String userId, String voiceId) {
        // The request order here is channelId before location, but the signing order still starts
        // with location, as in addVoice.
        String sign = DeviceUtils.signParams("location", location, "channelid", channelId, "live_userid", liveUserId,
                "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .addVoiceChannel(liveCategory, channelId, location, liveUserId, userId, voiceId, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Removes a user from a room and stream, without a signature.
     */
    public static Single<ActionResult> kickoutUser(String roomId, String streamsId, String userId) {
        return ApiGenerator.create(NearbyApi.class).kickoutUser(roomId, streamsId, userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * The signing order starts with live_userid here, unlike addVoice. Keep it as is, or
     * the signed string changes.
     */
    public static Single<ActionResult> saveVoice(String channelId, String liveUserId, String userId, String liveCategory,
            String streamsId, int uid, int isVideoVoice) {
        // Signs three keys and leaves out location, which addVoice includes. Server checks for the
        // two calls differ accordingly.
        String sign = DeviceUtils.signParams("live_userid", liveUserId, "channelid", channelId, "userid", userId);
        return ApiGenerator.create(NearbyApi.class)
                .saveVoice(liveCategory, channelId, liveUserId, userId, streamsId, uid, isVideoVoice, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * All four values are sent as given, with no signature. cancelVideoDefault fills in three of
     * them.
     */
    public static Single<ActionResult> cancelVideo(String liveUserId, int isVideoVoice, String userId, int cancel) {
        return ApiGenerator.create(NearbyApi.class).cancelVideo(liveUserId, isVideoVoice, userId, cancel)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<UserPageResult> fetchConnectList(int page) {
        // The page size 20 is sent before the page number, the reverse of fetchOnlineUsers.
        return ApiGenerator.create(NearbyApi.class).getConnectList(20, page)
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    public static Single<ActionResult> kickoutVoice(String roomId, String voiceId, String channelId, String streamsId,
            String userId) {
        // Removes a voice participant. All five ids are sent, with no signature.
        return ApiGenerator.create(NearbyApi.class).kickoutVoice(roomId, voiceId, channelId, streamsId, userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> upJoinRoom(int uid, String streamsId) {
        // Takes an int uid and the streamsId, with no signature.
        return ApiGenerator.create(NearbyApi.class).upJoinRoom(uid, streamsId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<ActionResult> setVoiceMedia(String voiceId, String streamId, int isAudio, int isVideo) {
        // The flags are signed as ints but sent as strings. Both forms hold the same digits, for
        // example 1 and "1".
        String sign = DeviceUtils.signParams("voice_id", voiceId, "stream_id", streamId, "isaudio", isAudio,
                "isvideo", isVideo);
        return ApiGenerator.create(NearbyApi.class)
                .toggleVoiceMedia(voiceId, streamId, String.valueOf(isAudio), String.valueOf(isVideo), sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Club messages use a millisecond timestamp. The signing order is roomid, timestamp, content,
     * which differs from sendChatMessage.
     */
    public static Single<ClubSendResult> sendClubMessage(String roomId, int danmu, String forcePushList, String text) {
        // One millisecond value is both signed and sent, so the timestamp string matches the
        // signed one exactly.
        long currentTimeMillis = System.currentTimeMillis();
        // Encoded before signing, as in sendChatMessage, so the signed content equals the sent
        // content.
        String content = DeviceUtils.encodeContent(text);
        String sign = DeviceUtils.signParams("roomid", roomId, "timestamp", currentTimeMillis, "content", content);
        return ApiGenerator.create(NearbyApi.class)
                .sendClubMessage(roomId, content, String.valueOf(currentTimeMillis), danmu, forcePushList, sign)
                .compose(ResponseTransformer.forType(ClubSendResult.class));
    }

    /**
     * Takes several users in one string, as inviteClub does. unbindClubMember and banClubMember
     * act on a single user.
     */
    public static Flowable<ActionResult> kickClubMembers(String roomId, String userIds) {
        return ApiGenerator.create(NearbyApi.class).kickClubMembers(roomId, userIds)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    /**
     * Audio and video states are strings passed through unchanged for the connection named by
     * connectId.
     */
    public static Flowable<ActionResult> setAvOnOff(String roomId, String connectId, String audioStatus, String videoStatus) {
        return ApiGenerator.create(NearbyApi.class).setAvOnOff(roomId, connectId, audioStatus, videoStatus)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Single<UserPageResult> fetchClubRank(String roomId, String rankType, int page) {
        // The page size 20 comes before page in the request, as in fetchConnectList.
        return ApiGenerator.create(NearbyApi.class).getClubRank(roomId, rankType, 20, page)
                .compose(ResponseTransformer.forType(UserPageResult.class));
    }

    public static Single<List<BlogCommentInfo>> fetchComments(String blogId, int page, int size) {
        // The page and size come from the caller here, unlike the rank and user lists, which fix
        // 20.
        return ApiGenerator.create(NearbyApi.class).getBlogComments(blogId, page, size)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<BlogCommentInfo>>() {}.getType()));
    }

    public static Single<ActionResult> addComment(String blogId, String replyToId, String content) {
        // replyToId is passed through as given to mark the comment being replied to.
        return ApiGenerator.create(NearbyApi.class).addComment(blogId, replyToId, content)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    public static Single<List<NewCommentInfo>> fetchNewComments(int page, int size) {
        // Caller-chosen paging, returned as a typed list via a TypeToken.
        return ApiGenerator.create(NearbyApi.class).getNewComments(page, size)
                .compose(ResponseTransformer.forType(new com.google.gson.reflect.TypeToken<List<NewCommentInfo>>() {}.getType()));
    }

    public static Single<NewBlogsResult> fetchNewBlogs() {
        // Takes no arguments and yields a NewBlogsResult.
        return ApiGenerator.create(NearbyApi.class).getNewBlogs()
                .compose(ResponseTransformer.forType(NewBlogsResult.class));
    }

    public static Single<ActionResult> praiseBlog(String blogId) {
        // Likes a blog by id. The reply carries only an ActionResult, not an updated count.
        return ApiGenerator.create(NearbyApi.class).praiseBlog(blogId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }
}
