package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.Order;
import com.melmebex.modellib.data.model.PrePayResult;
import com.melmebex.modellib.data.model.ProductResponse;
import com.melmebex.modellib.data.model.VipInfo;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付服务接口
 *
 * 接口列表：
 * 1. getPayHistory - 获取充值记录
 * 2. createOrder - 创建充值订单
 * 3. withdraw - 提现
 * 4. getShopProducts - 获取商城产品列表
 * 5. getQuickList - 获取快速充值列表
 * 6. prepayRequest - 预请求
 * 7. getMyAccount - 获取我的账户
 * 8. notifyPayment - 通知支付结果
 */
public interface PayService {

    /**
     * 获取充值记录
     * @param type 类型
     * @return 充值记录
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/history.php")
    Single<ApiResponse<ActionResult>> getPayHistory(
            @Field("type") String type);

    /**
     * 创建充值订单
     * @param productId 产品ID
     * @param paymode 支付方式
     * @param quantity 数量
     * @param cardPwd 卡密
     * @param cardNo 卡号
     * @return 订单信息
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/order.php")
    Single<ApiResponse<Order>> createOrder(
            @Field("productid") String productId,
            @Field("paymode") String paymode,
            @Field("quantity") int quantity,
            @Field("cardpwd") String cardPwd,
            @Field("cardno") String cardNo);

    /**
     * 提现
     * @param userId 用户ID
     * @param type 提现类型
     * @return 提现结果
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/withdraw.php")
    Single<ApiResponse<ActionResult>> withdraw(
            @Field("userid") String userId,
            @Field("type") String type);

    /**
     * 获取商城产品列表
     * @param limit 返回数量限制
     * @param offset 偏移量
     * @param brand 品牌
     * @return 产品列表
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/shop.php")
    Single<ApiResponse<ProductResponse>> getShopProducts(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("brand") String brand);

    /**
     * 获取快速充值列表
     * @param brand 品牌
     * @param action 操作
     * @param scene 场景
     * @return 充值列表
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/quicklist.php")
    Single<ApiResponse<VipInfo>> getQuickList(
            @Field("brand") String brand,
            @Field("action") String action,
            @Field("scene") String scene);

    /**
     * 预请求接口
     * @param requestHeaders 请求头
     * @param responseHeaders 响应头
     * @param body 请求体
     * @param paymode 支付方式
     * @return 预支付结果
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PrePayResult>> prepayRequest(
            @Field("request_headers") String requestHeaders,
            @Field("response_headers") String responseHeaders,
            @Field("body") String body,
            @Field("paymode") String paymode);

    /**
     * 获取我的账户信息
     * @param type 账户类型
     * @return 账户信息
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/myaccount.php")
    Single<ApiResponse<EarningsInfo>> getMyAccount(
            @Field("type") String type);

    /**
     * 通知支付结果
     * @param paymode 支付方式
     * @param receiptData 支付凭证
     * @return 通知结果
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/notify.php")
    Single<ApiResponse<ActionResult>> notifyPayment(
            @Field("paymode") String paymode,
            @Field("receiptdata") String receiptData);
}
