package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.UserSettings;
import com.melmebex.modellib.data.model.ListItem;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 设置服务接口
 *
 * 接口列表：
 * 1. updateSettings - 更新设置
 * 2. setAudioFee - 设置语音收费
 * 3. get - 获取用户设置
 * 4. sendFeedback - 发送反馈
 * 5. getAudioFeeRates - 获取语音收费列表
 * 6. getVideoFeeRates - 获取视频收费列表
 * 7. setVideoFee - 设置视频收费
 */
public interface SettingService {

    /**
     * 更新设置
     * @param msgAccept 私信接受（可选）
     * @param callAccept 通话接受（可选）
     * @param msgCharge 私信收费（可选）
     * @return 更新结果
     */
    @FormUrlEncoded
    @POST("https://app.example/setting/set.php")
    io.reactivex.Single<ApiResponse<ActionResult>> updateSettings(
            @Field("msgaccept") Integer msgAccept,
            @Field("callaccept") Integer callAccept,
            @Field("msgcharge") Integer msgCharge);

    /**
     * 设置语音收费
     * @param cid 设置选项的ID
     * @return 设置结果
     */
    @GET("https://app.example/setting/setaudiofee.php")
    io.reactivex.Single<ApiResponse<ActionResult>> setAudioFee(@Query("cid") String cid);

    /**
     * 获取用户设置
     * @return 用户设置数据
     */
    @GET("https://app.example/setting/get.php")
    io.reactivex.Single<ApiResponse<UserSettings>> get();

    /**
     * 发送反馈
     * @param contact 联系方式
     * @param info 反馈内容
     * @return 发送结果
     */
    @FormUrlEncoded
    @POST("https://app.example/setting/feedback.php")
    io.reactivex.Single<ApiResponse<ActionResult>> sendFeedback(
            @Field("contact") String contact,
            @Field("info") String info);

    /**
     * 获取语音收费列表
     * @return 收费列表
     */
    @GET("https://app.example/setting/audiofeerate.php")
    io.reactivex.Single<ApiResponse<List<ListItem>>> getAudioFeeRates();

    /**
     * 获取视频收费列表
     * @return 收费列表
     */
    @GET("https://app.example/setting/videofeerate.php")
    io.reactivex.Single<ApiResponse<List<ListItem>>> getVideoFeeRates();

    /**
     * 设置视频收费
     * @param cid 设置选项的ID
     * @return 设置结果
     */
    @GET("https://app.example/setting/setvideofee.php")
    io.reactivex.Single<ApiResponse<ActionResult>> setVideoFee(@Query("cid") String cid);
}
