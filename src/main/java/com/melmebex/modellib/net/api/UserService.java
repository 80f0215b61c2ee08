package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.InfoItem;
import com.melmebex.modellib.data.model.Account;
import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.RandomBoxPrizeResult;
import com.melmebex.modellib.data.model.RedPacketInfo;
import com.melmebex.modellib.data.model.SearchTopItem;
import com.melmebex.modellib.data.model.CallDetail;
import com.melmebex.modellib.data.model.CallSummary;
import com.melmebex.modellib.data.model.UserUpdateResp;
import com.melmebex.modellib.data.model.VipRecharge;
import com.melmebex.modellib.data.model.RedPacketDetail;
import com.melmebex.modellib.data.model.PageData;
import com.melmebex.modellib.data.model.RedPacketStatus;
import com.melmebex.modellib.data.model.ProfileInfo;
import com.melmebex.modellib.data.model.InviteResult;
import com.melmebex.modellib.data.model.UserStats;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.gift.AccostResult;
import com.melmebex.modellib.data.model.gift.GiftWall;
import com.melmebex.modellib.data.model.msg.RandomBoxCheckInfo;
import com.melmebex.modellib.data.model.UserRecord;
import com.melmebex.modellib.data.model.SimpleResult;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 用户服务接口
 *
 * 这是用户相关功能的核心接口，包含用户管理、聊天、支付、社交等功能。
 */
public interface UserService {
    // ==================== 注册登录类 ====================
    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("https://app.example/user/verifycode.php")
    Single<ApiResponse<ActionResult>> sendVerifyCode(@Field("type") int type, @Field("areacode") String areaCode, @Field("mobile") String mobile, @Field("udid") String udid, @Field("sign") String sign);
    /**
     * openid登录
     */
    @FormUrlEncoded
    @POST("https://app.example/user/openid_login.php")
    Single<ApiResponse<Account>> openIdLogin(@Field("type") String type, @Field("openid") String openId, @Field("unionid") String unionId, @Field("name") String name, @Field("gender") int gender, @Field("iconurl") String iconUrl, @Field("devicetoken") String deviceToken, @Field("device") String device, @Field("sign") String sign);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://app.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<ActionResult>> resetPassword(@Field("areacode") String areaCode, @Field("mobile") String mobile, @Field("verifycode") String verifyCode, @Field("passwd_one") String passwdOne, @Field("sign") String sign);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("https://app.example/user/register.php")
    Single<ApiResponse<Account>> register(@Field("areacode") String areaCode, @Field("mobile") String mobile, @Field("verifycode") String verifyCode, @Field("devicetoken") String deviceToken, @Field("password") String password, @Field("sign") String sign);

    /**
     * 随机昵称
     */
    @POST("https://app.example/user/rand/randName")
    Single<ApiResponse<SimpleResult>> getRandomName();
    /**
     * 用户登录：mobile 为手机号，userId 为用户ID
     */
    @FormUrlEncoded
    @POST("https://app.example/user/login.php")
    Single<ApiResponse<Account>> login(@Field("areacode") String areaCode, @Field("mobile") String mobile, @Field("userid") String userId, @Field("password") String password, @Field("devicetoken") String deviceToken, @Field("device") String device, @Field("sign") String sign);
    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://app.example/user/login/reset_passwd.php")
    Single<ApiResponse<ActionResult>> resetLoginPassword(@Field("passwd_one") String passwdOne, @Field("passwd_two") String passwdTwo);
    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("https://app.example/user/quicklogin.php")
    Single<ApiResponse<Account>> quickLogin(@Field("logintoken") String loginToken, @Field("devicetoken") String deviceToken, @Field("device") String device, @Field("sign") String sign);

    // ==================== 社交类 ====================

    /**
     * 取消关注
     */
    @GET("https://app.example/user/delfollow.php")
    Single<ApiResponse<ActionResult>> unfollow(@Query("userid") String userId);

    /**
     * 清除未读消息数
     */
    @GET("https://app.example/user/qingmi/clear_unreadmsgnum.php ")
    Single<ApiResponse<SimpleResult>> clearUnreadMessages();

    /**
     * 搭讪（打招呼）
     */
    @FormUrlEncoded
    @POST("https://app.example/user/accost.php")
    Single<ApiResponse<AccostResult>> accost(@Field("userid") String userId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    /**
     * 开红包
     */
    @FormUrlEncoded
    @POST("https://app.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<RedPacketStatus>> openRedPacket(@Field("redpacket_id") String redPacketId, @Field("timestamp") long timestamp, @Field("sign") String sign, @Field("scene") String scene);
    /**
     * 获取关注列表
     */
    @FormUrlEncoded
    @POST("https://app.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowList(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * 关注用户
     */
    @GET("https://app.example/user/addfollow.php")
    Single<ApiResponse<ActionResult>> addFollow(@Query("userid") String userId);

    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateProfile(@Field("nickname") String nickname, @Field("birthday") String birthday, @Field("gender") Integer gender, @Field("signtext") String signText, @Field("iconurl") String iconUrl, @Field("devicetoken") String deviceToken, @Field("invite") String invite);

    /**
     * 处理速配
     */
    @FormUrlEncoded
    @POST("https://app.example/user/supei/deal_supei")
    Single<ApiResponse<ActionResult>> dealSupei(@Field("roomid") String roomId, @Field("cmd") String cmd, @Field("deal") String deal);

    /**
     * 获取关注列表（分页）
     */
    @FormUrlEncoded
    @POST("https://app.example/user/followlist/json.php")
    Single<ApiResponse<List<SearchTopItem>>> getFollowTabList(@Field("tab") String tab, @Field("offset") String offset, @Field("scene") String scene, @Field("limit") String limit);

    /**
     * 获取用户详细信息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/viewinfo.php")
    Single<ApiResponse<UserProfile>> getUserDetails(@Field("userid") String userId, @Field("username") String userName, @Field("roomid") String roomId, @Field("club_roomid") String clubRoomId, @Field("refer") String refer);

    /**
     * 获取守护状态
     */
    @GET("https://app.example/user/guardquery.php")
    Single<ApiResponse<UserRecord>> getGuardStatus(@Query("userid") String userId);
    /**
     * 获取轻秘消息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/qingmi.php ")
    Single<ApiResponse<PageData>> getQingmiMessages(@Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit);

    // ==================== 媒体类 ====================

    /**
     * 上传交友照片
     */
    @Multipart
    @POST("https://app.example/user/dating_upload.php")
    Single<ApiResponse<Map<String, String>>> uploadDatingPhoto(@Part MultipartBody.Part image);

    /**
     * 上传错误日志
     */
    @Multipart
    @POST("https://app.example/user/upload/err_log.php")
    Single<ApiResponse<ActionResult>> uploadErrLog(@Part MultipartBody.Part... logs);

    /**
     * 上传图片/视频
     */
    @Multipart
    @POST("https://app.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("https://app.example/user/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 更新媒体文件
     */
    @FormUrlEncoded
    @POST("https://app.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateMedia(@Field("video_pictures_url") String videoPicturesUrl, @Field("image_video_url") String imageVideoUrl);

    // ==================== 用户相关 ====================

    /**
     * 获取 Banner 列表
     */
    @GET("https://app.example/user/banner.php")
    Single<ApiResponse<BannerResponse>> getBanners(@Query("pos") int pos);

    /**
     * 获取速配状态
     */
    @GET("https://app.example/user/supei/supei.php")
    Single<ApiResponse<CallSummary>> getSupeiStatus();

    /**
     * 获取速配首页信息
     */
    @GET("https://app.example/user/supei/index.php")
    Single<ApiResponse<CallSummary>> getSupeiIndex();

    /**
     * 退出速配
     */
    @FormUrlEncoded
    @POST("https://app.example/user/supei/quit_supei.php")
    Single<ApiResponse<ActionResult>> quitSupei(@Field("roomid") String roomId, @Field("cmd") String cmd, @Field("quit") String quit);

    /**
     * VIP 充值
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/huiyuan.php?level= ")
    Single<ApiResponse<VipRecharge>> getVipRecharge(@Field("level") String level);

    /**
     * 放红包
     */
    @FormUrlEncoded
    @POST("https://app.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPackets(@Field("roomid") String roomId, @Field("goldnum") String goldNum, @Field("num") String num, @Field("remark") String remark);

    /**
     * 获取红包
     */
    @FormUrlEncoded
    @POST("https://app.example/user/getredpacket.php")
    Single<ApiResponse<RedPacketStatus>> getRedPacket(@Field("redpacket_id") String redPacketId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    /**
     * 开始速配
     */
    @FormUrlEncoded
    @POST("https://app.example/user/supei/start_supei.php")
    Single<ApiResponse<InviteResult>> startSupei(@Field("supei_id") String supeiId, @Field("roomid") String roomId, @Field("cmd") String cmd, @Field("sign") String sign);

    /**
     * 创建速配房间
     */
    @GET("https://app.example/user/supei/createroom.php")
    Single<ApiResponse<CallDetail>> createSupeiRoom(@Query("supei_id") String supeiId);

    /**
     * 设置相册
     */
    @FormUrlEncoded
    @POST("https://app.example/user/dating_album_photo/set.php")
    Single<ApiResponse<ProfileInfo>> setAlbumVisibility(@Field("all_album") String allAlbum);

    /**
     * 获取红包详情
     */
    @FormUrlEncoded
    @POST("https://app.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetail>> getRedPacketDetails(@Field("redpacket_id") String redPacketId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * 获取我的成长信息
     */
    @POST("https://app.example/user/mygrowth.php")
    Single<ApiResponse<UserStats>> getGrowth();

    /**
     * 获取用户简要信息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/viewinfo.php")
    Single<ApiResponse<UserProfile>> getUserBrief(@Field("userid") String userId, @Field("username") String userName);

    /**
     * 开启宝箱
     */
    @FormUrlEncoded
    @POST("https://app.example/user/box/openBoxApi")
    Single<ApiResponse<RandomBoxPrizeResult>> openBox(@Field("boxid") String boxId);

    /**
     * 查询宝箱是否已开启
     */
    @FormUrlEncoded
    @POST("https://app.example/user/box/boxIsOpen")
    Single<ApiResponse<RandomBoxCheckInfo>> checkBoxOpened(@Field("boxid") String boxId);

    /**
     * 删除轻秘消息
     */
    @FormUrlEncoded
    @POST("https://app.example/user/qingmi/delete.php ")
    Single<ApiResponse<SimpleResult>> deleteQingmiMessage(@Field("userid") String userId);

    /**
     * 举报（文字）：举报标签、举报内容、类型、被举报用户
     */
    @FormUrlEncoded
    @POST("https://app.example/user/report.php")
    Single<ApiResponse<List<InfoItem>>> report(@Field("tag") String tag, @Field("content") String content, @Field("type") String type, @Field("userid") String userId);

    /**
     * 获取用户的礼物墙
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/usergift.php")
    Single<ApiResponse<GiftWall>> getUserGifts(@Field("userid") String userId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    // ==================== 数据流相关 ====================

    /**
     * 请求指定URL
     */
    @GET
    Flowable<ActionResult> fetchStream(@Url String streamUrl);
}
