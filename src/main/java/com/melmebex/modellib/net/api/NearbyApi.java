/*
 * Declares the HTTP endpoints for nearby users, blogs, live and voice rooms, clubs, chat rooms,
 * greetings and staff moderation, as a Retrofit service whose implementation is generated from
 * these annotations. Each method names an absolute URL, so the Retrofit base URL is not used.
 * Arguments become form fields, multipart parts or query parameters according to their
 * annotations. Every method returns an RxJava Single wrapping the server's ApiResponse envelope;
 * no request is sent until subscription, and each subscription sends a new one. Several URLs are
 * shared by two methods that send different field sets, and some calls carry a signature the
 * caller computes.
 */
package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.ChatRequest;
import com.melmebex.modellib.data.model.FollowUser;
import com.melmebex.modellib.data.model.FunInfo;
import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.SayHelloResult;
import com.melmebex.modellib.data.model.SearchResult;
import com.melmebex.modellib.data.model.SearchTopItem;
import com.melmebex.modellib.data.model.SecurityMenu;
import com.melmebex.modellib.data.model.FullscreenResult;
import com.melmebex.modellib.data.model.ChatRoomList;
import com.melmebex.modellib.data.model.club.ClubConnectApply;
import com.melmebex.modellib.data.model.club.ClubConnectResult;
import com.melmebex.modellib.data.model.club.ClubInfo;
import com.melmebex.modellib.data.model.club.ClubInviteDetail;
import com.melmebex.modellib.data.model.club.ClubInviteList;
import com.melmebex.modellib.data.model.club.ClubListItem;
import com.melmebex.modellib.data.model.club.ClubResult;
import com.melmebex.modellib.data.model.club.ClubSendResult;
import com.melmebex.modellib.data.model.club.CreateClubResult;
import com.melmebex.modellib.data.model.club.PartyInfo;
import com.melmebex.modellib.data.model.club.ChooseClubResult;
import com.melmebex.modellib.data.model.club.ClubNoticeResult;
import com.melmebex.modellib.data.model.club.ClubSessionResult;
import com.melmebex.modellib.data.model.dynamic.BlogCommentInfo;
import com.melmebex.modellib.data.model.dynamic.BlogDetail;
import com.melmebex.modellib.data.model.dynamic.BlogListResult;
import com.melmebex.modellib.data.model.dynamic.NewBlogsResult;
import com.melmebex.modellib.data.model.dynamic.NewCommentInfo;
import com.melmebex.modellib.data.model.live.EndBroadcastResult;
import com.melmebex.modellib.data.model.live.LiveInitResult;
import com.melmebex.modellib.data.model.live.LiveListResult;
import com.melmebex.modellib.data.model.live.LiveRecommendResult;
import com.melmebex.modellib.data.model.live.LiveRoomResult;
import com.melmebex.modellib.data.model.live.OnlineUsersResult;
import com.melmebex.modellib.data.model.live.StartLiveResult;
import com.melmebex.modellib.data.model.live.UserPageResult;
import com.melmebex.modellib.data.model.msg.ChatSendResult;
import com.melmebex.modellib.data.model.msg.SayHelloList;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit reads field names and URLs straight from these annotations at runtime, so renaming a
 * field here changes the wire request with no compile-time check against the server.
 */
public interface NearbyApi {

    /**
     * Like most mutating calls here, the response is the generic ActionResult rather than a club
     * model, so callers that need fresh club state must fetch it separately, for example with
     * getClubInfo.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/disband_club.php")
    Single<ApiResponse<ActionResult>> disbandClub(@Field("roomid") String roomid);

    /**
     * Works together with deleteSecurityStaff and getSecurityStaff, which manage and list the same
     * staff set by user id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/add.php")
    Single<ApiResponse<ActionResult>> addSecurityStaff(@Field("userid") String userId);

    @GET("https://server.example/nearby/blogs/new_blogs")
    Single<ApiResponse<NewBlogsResult>> getNewBlogs();

    /**
     * Java parameter order here is limit then offset, the reverse of getOnlineUsers; both are
     * ints, so a swap still compiles. For example, getConnectList(20, 40) sends limit=20 and
     * offset=40.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/connect.php")
    Single<ApiResponse<UserPageResult>> getConnectList(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * Offset comes first here, so getOnlineUsers(0, 50, room, stream) sends offset=0 and limit=50
     * along with both the room id and the stream id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/onlineusers.php")
    Single<ApiResponse<OnlineUsersResult>> getOnlineUsers(@Field("offset") int offset, @Field("limit") int limit, @Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * The uid is an int while most ids in this interface are strings; it is sent as decimal text,
     * so 1024 becomes uid=1024.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/upjoinroom.php")
    Single<ApiResponse<ActionResult>> upJoinRoom(@Field("uid") int uId, @Field("streams_id") String streamsId);

    /**
     * The arguments go offset, tab, limit, and the ApiResponse wraps the list directly instead of
     * a result object.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/search/index_top.php")
    Single<ApiResponse<List<SearchTopItem>>> getTopSearch(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    /**
     * Counterpart of addFollow, but it sends only the user id, while addFollow also sends roomid
     * and returns a map.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/delfollow.php")
    Single<ApiResponse<ActionResult>> deleteFollow(@Field("userid") String userId);

    /**
     * The report reason travels as the int field type; the meaning of its values is not defined in
     * this interface.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/report.php")
    Single<ApiResponse<ActionResult>> reportUser(@Field("userid") String userId, @Field("type") int type);

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/comments.php")
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@Field("blogid") String blogId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Takes eight positional arguments: three int filters, longitude before latitude, and an int
     * timestamp, unlike the String timestamps used elsewhere. Floats are encoded through
     * Float.toString, so 31.5f is sent as 31.5.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/search.php")
    Single<ApiResponse<SearchResult>> searchUsers(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified, @Field("longitude") float longitude, @Field("latitude") float latitude, @Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://server.example/nearby/funs.php")
    Single<ApiResponse<List<FunInfo>>> getFunsList(@Field("keyword") String keyword, @Field("offset") int offset, @Field("limit") int limit, @Field("lasttime") int lasttime);

    /**
     * Club variant of lockLiveLocation. It identifies the target by roomid rather than stream_id
     * and sends its signature under the short field name s.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/location_lock.php")
    Single<ApiResponse<ActionResult>> lockClubLocation(@Field("roomid") String roomId, @Field("location") int location, @Field("is_lock") int isLock, @Field("s") String sign);

    /**
     * Uses stream_id in the singular, while most live endpoints use streams_id; each endpoint's
     * field spelling must be kept exactly.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/roomrank.php")
    Single<ApiResponse<UserPageResult>> getRoomRank(@Field("type") String type, @Field("offset") int offset, @Field("limit") int limit, @Field("stream_id") String streamId, @Field("userid") String userId, @Field("isroom") int isroom);

    /**
     * Unsigned, unlike freezeUser, which adds an s field. It is undone by unfreezeAction, which
     * sends userid and roomid but no scene.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/freeze_action.php")
    Single<ApiResponse<ActionResult>> freezeUserAction(@Field("userid") String userId, @Field("scene") int scene, @Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/live/cancel_video.php")
    Single<ApiResponse<ActionResult>> cancelVideo(@Field("live_userid") String live_userid, @Field("is_video_voice") int is_video_voice, @Field("userid") String userId, @Field("cancel") int cancel);

    /**
     * Signed freeze. The matching unfreezeUser sends only the user id, with no scene or room.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/freeze_user.php")
    Single<ApiResponse<ActionResult>> freezeUser(@Field("userid") String userId, @Field("scene") int scene, @Field("roomid") String roomId, @Field("s") String sign);

    /**
     * Posts to the same add_voice.php as addVoiceChannel, but also sends is_video_voice, isaudio
     * and isvideo, and takes location before channelid. Five of its String arguments sit next to
     * each other, so a mis-ordered call still compiles. The signature goes in a field named sign,
     * not s.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/add_voice.php")
    Single<ApiResponse<ActionResult>> addVoice(@Field("live_category") String live_category, @Field("location") int location, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userId, @Field("voice_id") String voice_id, @Field("is_video_voice") int is_video_voice, @Field("isaudio") int isaudio, @Field("isvideo") int isvideo, @Field("sign") String sign);

    /**
     * Several members are passed as one userids string. This interface does no joining or
     * splitting, so the caller builds the exact format the server expects. inviteClub works the
     * same way.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/kick_club.php")
    Single<ApiResponse<ActionResult>> kickClubMembers(@Field("roomid") String roomid, @Field("userids") String userIds);

    /**
     * Limit precedes offset here, as in getConnectList, but unlike getBlogComments.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_rank.php")
    Single<ApiResponse<UserPageResult>> getClubRank(@Field("roomid") String roomid, @Field("rank_type") String rank_type, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * The ban_speak flag travels as an int, together with a signature in the field s.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/ban_speak.php")
    Single<ApiResponse<ActionResult>> banSpeak(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("ban_speak") int ban_speak, @Field("s") String sign);

    /**
     * Shorter field set for add_voice.php. It sends no media flags, and it takes channelid before
     * location, the reverse of addVoice.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/add_voice.php")
    Single<ApiResponse<ActionResult>> addVoiceChannel(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("location") int location, @Field("live_userid") String live_userid, @Field("userid") String userId, @Field("voice_id") String voice_id, @Field("sign") String sign);

    /**
     * The Java parameter roomId is sent under the field party_roomid, the same field and category
     * pair that checkLiveInit sends.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/start.php")
    Single<ApiResponse<StartLiveResult>> startLive(@Field("roomname") String roomName, @Field("party_roomid") String roomId, @Field("category") String category);

    /**
     * Retrofit drops null fields, so a post with no video can pass null for videoUrl and video_url
     * is left out. The lock flag is an int.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/add.php")
    Single<ApiResponse<ActionResult>> addBlog(@Field("description") String description, @Field("pictures") String pictures, @Field("video_url") String videoUrl, @Field("locked") int locked);

    @FormUrlEncoded
    @POST("https://server.example/nearby/live/live_voice_room.php")
    Single<ApiResponse<ActionResult>> openLiveVoiceRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userId, @Field("location") int location, @Field("is_video_voice") int is_video_voice);

    /**
     * Live-room send. Unlike sendChatMessage and sendClubMessage, it has no forcepushlist field.
     * The timestamp is a String and the signature goes in s.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatroom/live_send.php")
    Single<ApiResponse<ChatSendResult>> sendLiveMessage(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("s") String sign);

    /**
     * Same field set as sendChatMessage, but it posts to the club endpoint and returns a
     * ClubSendResult instead of a ChatSendResult.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_send.php")
    Single<ApiResponse<ClubSendResult>> sendClubMessage(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String sign);

    /**
     * Audio and video states are sent as strings, with vedio_status spelled as the server field
     * name.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/av_on_off.php")
    Single<ApiResponse<ActionResult>> setAvOnOff(@Field("roomid") String roomid, @Field("connect_id") String connect_id, @Field("audio_status") String audio_status, @Field("vedio_status") String vedio_status);

    /**
     * The free-text message is form-encoded by Retrofit, so spaces and punctuation need no
     * escaping by the caller.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/warning.php")
    Single<ApiResponse<ActionResult>> warnUser(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("userid") String userId, @Field("message") String message, @Field("s") String sign);

    /**
     * Mixes String ids with the int uid and is_video_voice, and signs with a field named sign.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/save_voice.php")
    Single<ApiResponse<ActionResult>> saveVoice(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userId, @Field("streams_id") String streams_id, @Field("uid") int uid, @Field("is_video_voice") int is_video_voice, @Field("sign") String sign);

    @Multipart
    @POST("https://server.example/nearby/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadBlogImage(@Part MultipartBody.Part image);

    /**
     * Shares update_club.php with updateClubInfo, which sends form fields. Here the room id must
     * be wrapped by the caller in a RequestBody part named roomid.
     */
    @Multipart
    @POST("https://server.example/nearby/club/update_club.php")
    Single<ApiResponse<ActionResult>> updateClubImage(@Part("roomid") RequestBody roomId, @Part MultipartBody.Part image);

    /**
     * Sends two text parts and two unnamed file parts in one multipart request. Each file part
     * supplies its own name.
     */
    @Multipart
    @POST("https://server.example/nearby/live/realnameauth.php")
    Single<ApiResponse<ActionResult>> submitRealNameAuth(@Part("truename") RequestBody truename, @Part("idnumber") RequestBody idnumber, @Part MultipartBody.Part front, @Part MultipartBody.Part back);

    /**
     * Text-only notice update. updateClubNoticeWithImage posts to the same URL with one extra file
     * part.
     */
    @Multipart
    @POST("https://server.example/nearby/club/update_notice.php")
    Single<ApiResponse<ActionResult>> updateClubNotice(@Part("roomid") RequestBody roomId, @Part("title") RequestBody title, @Part("descript") RequestBody descript);

    @Multipart
    @POST("https://server.example/nearby/club/update_notice.php")
    Single<ApiResponse<ActionResult>> updateClubNoticeWithImage(@Part("roomid") RequestBody roomId, @Part("title") RequestBody title, @Part("descript") RequestBody descript, @Part MultipartBody.Part image);

    @GET("https://server.example/nearby/club/club_list.php")
    Single<ApiResponse<List<ClubListItem>>> getClubList();

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/new_comments.php")
    Single<ApiResponse<List<NewCommentInfo>>> getNewComments(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Form version of club creation. createClubWithImage posts the same room_name as a multipart
     * text part beside an image.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/create_club.php")
    Single<ApiResponse<CreateClubResult>> createClub(@Field("room_name") String roomName);

    /**
     * Shares blogs.php with getUserBlogs. That call adds a userid field, which narrows the listing
     * to one user.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getBlogs(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Live-stream version of lockClubLocation, keyed by stream_id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/location_lock.php")
    Single<ApiResponse<ActionResult>> lockLiveLocation(@Field("stream_id") String stream_id, @Field("location") int location, @Field("is_lock") int isLock, @Field("s") String sign);

    @FormUrlEncoded
    @POST("https://server.example/nearby/live/endbroadcast.php")
    Single<ApiResponse<EndBroadcastResult>> endBroadcast(@Field("roomid") String roomId, @Field("streams_id") String streams_id);

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getUserBlogs(@Field("tab") String tab, @Field("userid") String userid, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Sends the same three fields as joinRoom and is typed to the same LiveRoomResult, but targets
     * sessiondata.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/sessiondata.php")
    Single<ApiResponse<LiveRoomResult>> getSessionData(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("category") String category);

    @FormUrlEncoded
    @POST("https://server.example/nearby/chatroom/send.php")
    Single<ApiResponse<ChatSendResult>> sendChatMessage(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String sign);

    /**
     * Every argument is a String, including offset and limit, so callers convert numbers
     * themselves. For example, "0" and "20" send offset=0 and limit=20.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/livelist.php")
    Single<ApiResponse<LiveListResult>> getLiveList(@Field("tab") String tab, @Field("offset") String offset, @Field("limit") String limit, @Field("timestamp") String timestamp);

    /**
     * The isaudio and isvideo flags are Strings here, but ints in addVoice.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/toggle.php")
    Single<ApiResponse<ActionResult>> toggleVoiceMedia(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("isaudio") String isaudio, @Field("isvideo") String isvideo, @Field("s") String sign);

    @Multipart
    @POST("https://server.example/nearby/club/create_club.php")
    Single<ApiResponse<CreateClubResult>> createClubWithImage(@Part("room_name") RequestBody roomName, @Part MultipartBody.Part image);

    @GET("https://server.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ChatRoomList>> getChatRooms();

    @FormUrlEncoded
    @POST("https://server.example/nearby/followlist.php")
    Single<ApiResponse<List<FollowUser>>> getFollowList(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Returns members as MsgUserInfo entries, the same type getActiveUsers uses for the club's
     * active users.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/get_member_list.php")
    Single<ApiResponse<List<MsgUserInfo>>> getMemberList(@Field("roomid") String roomid);

    /**
     * Together with connectAsk, dealAsk and getConnectApplys, this handles a member's request to
     * connect: it is asked, listed, dealt with or cancelled by roomid and connect_type.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/cancel_ask")
    Single<ApiResponse<ActionResult>> cancelAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type);

    /**
     * A signed read. The timestamp and the s value come from the caller and are passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club.php")
    Single<ApiResponse<ClubResult>> getClub(@Field("roomid") String roomid, @Field("timestamp") String timestamp, @Field("s") String sign);

    /**
     * The decision is sent as a String deal field for the user being handled.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/deal_ask.php")
    Single<ApiResponse<ActionResult>> dealAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("userid") String userId, @Field("deal") String deal);

    /**
     * Takes five String ids in a row, which the compiler cannot check for order.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/kickout_voice.php")
    Single<ApiResponse<ActionResult>> kickoutVoice(@Field("roomid") String roomid, @Field("voice_id") String voice_id, @Field("channelid") String channelid, @Field("streams_id") String streams_id, @Field("userid") String userId);

    @GET("https://server.example/nearby/securitystaff.php")
    Single<ApiResponse<UserPageResult>> getSecurityStaff();

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_session_data.php")
    Single<ApiResponse<ClubSessionResult>> getClubSessionData(@Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_member_unbind.php")
    Single<ApiResponse<ActionResult>> unbindClubMember(@Field("roomid") String roomId, @Field("userid") String userId);

    /**
     * The scene is a String here, but an int in freezeUser and freezeUserAction.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitymenu.php")
    Single<ApiResponse<SecurityMenu>> getSecurityMenu(@Field("roomid") String roomid, @Field("userid") String userId, @Field("scene") String scene);

    /**
     * Greeting endpoints are split across nearby/fullscreen and user/accost paths, and each method
     * names its full URL.
     */
    @GET("https://server.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<SayHelloResult>> getSayHello();

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/detail.php")
    Single<ApiResponse<BlogDetail>> getBlogDetail(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_member_ban.php")
    Single<ApiResponse<ActionResult>> banClubMember(@Field("roomid") String roomId, @Field("userid") String userId);

    /**
     * Location is a String here and in connectClub, while the lock calls send it as an int.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/connect_ask.php")
    Single<ApiResponse<ActionResult>> connectAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    @GET("https://server.example/nearby/fullscreen.php")
    Single<ApiResponse<FullscreenResult>> getFullscreen();

    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/del.php")
    Single<ApiResponse<ActionResult>> deleteSecurityStaff(@Field("userid") String userId);

    /**
     * The invite field is spelled inviteid here but invite_id in getInviteDetail; each must match
     * its own endpoint.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/choose_club.php")
    Single<ApiResponse<ChooseClubResult>> chooseClub(@Field("inviteid") String inviteid, @Field("status") String status);

    /**
     * A null replyToId omits replyto_id, which the form encoder allows.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/add_comments.php")
    Single<ApiResponse<ActionResult>> addComment(@Field("blogid") String blogId, @Field("replyto_id") String replyToId, @Field("content") String content);

    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_delete.php")
    Single<ApiResponse<ActionResult>> deleteSayHello(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/unfreeze_action.php")
    Single<ApiResponse<ActionResult>> unfreezeAction(@Field("userid") String userId, @Field("roomid") String roomid);

    /**
     * Form-encoded update of name and notice on the URL that updateClubImage uses for multipart
     * uploads.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/update_club.php")
    Single<ApiResponse<ActionResult>> updateClubInfo(@Field("roomid") String roomid, @Field("room_name") String roomName, @Field("notice") String notice);

    @FormUrlEncoded
    @POST("https://server.example/nearby/delfuns.php")
    Single<ApiResponse<ActionResult>> deleteFun(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/live/initcheck.php")
    Single<ApiResponse<LiveInitResult>> checkLiveInit(@Field("category") String category, @Field("party_roomid") String roomid);

    /**
     * Sends the same fields as shutDownStream, targeting a different staff endpoint.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/disabled.php")
    Single<ApiResponse<ActionResult>> disableStream(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String sign);

    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_list.php")
    Single<ApiResponse<SayHelloList>> getSayHelloList(@Field("userid") String userId);

    /**
     * Ends a club connection by the connect_id, the same id that setAvOnOff uses.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_disconnect.php")
    Single<ApiResponse<ActionResult>> disconnectClub(@Field("roomid") String roomid, @Field("connect_id") String connect_id);

    /**
     * This GET puts roomid, timestamp and the signature in the URL query string rather than a
     * body; null query values are omitted.
     */
    @GET("https://server.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> initChat(@Query("roomid") String roomid, @Query("timestamp") String timestamp, @Query("s") String sign);

    @FormUrlEncoded
    @POST("https://server.example/nearby/unblock.php")
    Single<ApiResponse<ActionResult>> unblockUser(@Field("userid") String userId);

    /**
     * Returns a String-to-Integer map rather than ActionResult, and also sends a roomid, which
     * deleteFollow does not.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/addfollow.php")
    Single<ApiResponse<Map<String, Integer>>> addFollow(@Field("userid") String userId, @Field("roomid") String roomId);

    /**
     * Opens a video room but is typed to ChatSendResult, the same model the message-send calls
     * return.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/video_room.php")
    Single<ApiResponse<ChatSendResult>> openVideoRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/active_users.php")
    Single<ApiResponse<List<MsgUserInfo>>> getActiveUsers(@Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/liveroomrecommend.php")
    Single<ApiResponse<LiveRecommendResult>> getLiveRoomRecommend(@Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * Same three fields as connectAsk, but it returns a ClubConnectResult instead of an
     * ActionResult.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_connect.php")
    Single<ApiResponse<ClubConnectResult>> connectClub(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/connect_applys.php")
    Single<ApiResponse<List<ClubConnectApply>>> getConnectApplys(@Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/invite_club.php")
    Single<ApiResponse<ActionResult>> inviteClub(@Field("roomid") String roomid, @Field("userids") String userids);

    /**
     * Same fields as getSessionData, but it posts to joinroom.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/joinroom.php")
    Single<ApiResponse<LiveRoomResult>> joinRoom(@Field("roomid") String roomId, @Field("streams_id") String streamsId, @Field("category") String category);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/view_notice.php")
    Single<ApiResponse<ClubNoticeResult>> getClubNotice(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/kickout.php")
    Single<ApiResponse<ActionResult>> kickoutUser(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/delete.php")
    Single<ApiResponse<ActionResult>> deleteBlog(@Field("blogid") String blogId);

    /**
     * The signed stream shutdown takes streams_id, roomid and s, in that order.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/shut_down.php")
    Single<ApiResponse<ActionResult>> shutDownStream(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String sign);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/view_invite.php")
    Single<ApiResponse<ClubInviteDetail>> getInviteDetail(@Field("invite_id") String invite_id);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/get_club_info.php")
    Single<ApiResponse<ClubInfo>> getClubInfo(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/praise.php")
    Single<ApiResponse<ActionResult>> praiseBlog(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/unfreeze_user.php")
    Single<ApiResponse<ActionResult>> unfreezeUser(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/invite_list.php")
    Single<ApiResponse<ClubInviteList>> getInviteList(@Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_add.php")
    Single<ApiResponse<ActionResult>> addSayHello(@Field("content") String content);

    /**
     * Same single roomid field as quitClubAlternate, but it posts to quit_club.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/quit_club.php")
    Single<ApiResponse<ActionResult>> quitClub(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/get_party.php")
    Single<ApiResponse<PartyInfo>> getParty(@Field("roomid") String roomId);

    /**
     * A GET whose only parameter, userid, is sent in the query string.
     */
    @GET("https://server.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@Query("userid") String userid);

    /**
     * Returns a full BlogDetail, so the caller receives the unlocked post in the same response.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/unlock.php")
    Single<ApiResponse<BlogDetail>> unlockBlog(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/quit_club2.php")
    Single<ApiResponse<ActionResult>> quitClubAlternate(@Field("roomid") String roomid);

    /**
     * Counterpart of unblockUser, keyed by the same userid field.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blocked.php")
    Single<ApiResponse<ActionResult>> blockUser(@Field("userid") String userId);
}
