package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.ServerConfig;
import com.melmebex.modellib.data.model.WXUserInfo;
import com.melmebex.modellib.data.model.UpdateInfo;
import com.melmebex.modellib.data.model.WechatToken;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 初始化服务接口
 *
 * 接口列表：
 * 1. fetchServerConfig - 获取服务器配置
 * 2. init - 系统初始化
 * 3. downloadFile - 下载文件
 * 4. getNewItems - 获取新功能公告
 * 5. getWechatAccessToken - 获取微信Token
 * 6. refreshWechatToken - 刷新微信Token
 * 7. getWechatUserInfo - 获取微信用户信息
 * 8. initDevice - 设备初始化
 */
public interface InitService {

    /**
     * 获取服务器配置
     * @return 服务器配置
     */
    @GET("https://203.0.113.10/bkdm.php")
    Single<ApiResponse<ServerConfig>> fetchServerConfig();

    /**
     * 系统初始化
     * 返回APP配置信息
     */
    @GET("https://app.example/sys/init.php")
    Single<ApiResponse<AppConfig>> init();

    /**
     * 初始化设备
     * @param device 设备信息
     * @param sign 签名
     * @return 初始化结果
     */
    @FormUrlEncoded
    @POST("https://app.example/sys/init/abc.php")
    Single<ApiResponse<ActionResult>> initDevice(
            @Field("device") String device,
            @Field("sign") String sign);

    /**
     * 下载文件(流式读取)
     * @param url 文件下载地址
     * @return 文件内容流
     */
    @GET
    @Streaming
    Flowable<ResponseBody> downloadFile(@Url String url);

    /**
     * 获取新功能公告
     * @return 新功能列表
     */
    @GET("https://app.example/sys/ext/get_new.php")
    Single<ApiResponse<UpdateInfo>> getNewItems();

    // ==================== 微信相关接口 ====================

    /**
     * 获取微信Token
     * @param appId 微信AppID
     * @param secret 微信AppSecret
     * @param code 微信授权码
     * @param grantType 授权类型
     * @return 微信Token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WechatToken> getWechatAccessToken(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grantType);

    /**
     * 刷新微信Token
     * @param appId 微信AppID
     * @param refreshToken 刷新Token
     * @param grantType 授权类型
     * @return 新的微信Token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WechatToken> refreshWechatToken(
            @Query("appid") String appId,
            @Query("refresh_token") String refreshToken,
            @Query("grant_type") String grantType);

    /**
     * 获取微信用户信息
     * @param accessToken 微信Token
     * @param openId 微信OpenID
     * @return 微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWechatUserInfo(
            @Query("access_token") String accessToken,
            @Query("openid") String openId);
}
