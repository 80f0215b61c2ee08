package com.melmebex.modellib.net.api;

import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * URL请求接口
 *
 * 功能说明：
 * - 向调用方给出的完整地址发起GET请求
 */
public interface UrlService {

    /**
     * 请求指定URL
     * @param url 完整请求地址
     * @return ActionResult 处理结果
     */
    @GET
    io.reactivex.Single<ApiResponse<ActionResult>> fetchUrl(@Url String url);
}
