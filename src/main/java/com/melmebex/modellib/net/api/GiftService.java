package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.GiftItem;
import com.melmebex.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 礼物服务接口
 *
 * 接口列表：
 * 1. getGiftShop - 获取商城礼物列表
 * 2. getUserGifts - 获取用户礼物
 * 3. getGifts - 按场景获取礼物列表
 */
public interface GiftService {

    /**
     * 获取商城礼物列表
     * @param isAll 是否获取全部礼物
     * @param streamsId 直播流ID (streams_id)
     * @return 礼物列表
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/giftshop.php")
    Single<ApiResponse<List<com.melmebex.modellib.data.model.gift.Gift>>> getGiftShop(
            @Field("is_all") int isAll,
            @Field("streams_id") String streamsId);

    /**
     * 获取用户礼物
     * @param userId 用户ID
     * @return 用户礼物列表
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/usergift.php")
    Single<ApiResponse<List<GiftItem>>> getUserGifts(
            @Field("userid") String userId);

    /**
     * 按场景获取礼物列表
     * @param scene 场景参数
     * @return 礼物列表
     */
    @FormUrlEncoded
    @POST("https://app.example/gift/giftshop/getGifts.php")
    Single<ApiResponse<List<com.melmebex.modellib.data.model.gift.GiftDetail>>> getGifts(
            @Field("scene") String scene);
}
