/*
 * Declares the Retrofit endpoints for video and audio rooms: joining, creating, call sessions,
 * call-record reporting and checking, and video upload. Each call returns an RxJava Single of the
 * server envelope ApiResponse, so it can be composed with ResponseTransformer to unwrap the data
 * or fail with ApiError. Most endpoints post form fields to fixed absolute URLs, while verifyVideo
 * and uploadVideo send multipart bodies.
 */
package com.melmebex.modellib.net.api;

import com.melmebex.modellib.data.model.JoinInfo;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface VideoApi {
    //获取房间子信息
    @FormUrlEncoded
    @POST("https://api.example/video/join.php")
    Single<ApiResponse<JoinInfo>> joinRoom(@Field("userid") String userid);

    //创建房间
    @FormUrlEncoded
    @POST("https://api.example/video/createroom.php")
    Single<ApiResponse<JoinInfo>> createRoom(@Field("userid") String userid);

    //获取房间子信息
    @FormUrlEncoded
    @POST("https://api.example/video/joinaudio.php")
    Single<ApiResponse<JoinInfo>> joinAudio(@Field("userid") String userid);

    //获取房间子信息
    @FormUrlEncoded
    @POST("https://api.example/video/session.php")
    Single<ApiResponse<JoinInfo>> createSession(@Field("caller_userid") String callerUserId, @Field("called_userid") String calledUserId,
                                                @Field("channelid") String channelId, @Field("streamtype") String type, @Field("sign") String sign);

    //CDR
    @FormUrlEncoded
    @POST("https://api.example/video/cdr.php")
    Single<ApiResponse<ActionResult>> reportCdr(@Field("called_userid") String calledUserId,
                                                @Field("channelid") String channelId, @Field("status") String status, @Field("type") String type, @Field("sign") String sign);

    //CDR验证
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> verifyCdr(@Field("caller_userid") String callerUserId, @Field("called_userid") String calledUserId,
                                            @Field("channelid") String channelId, @Field("streamtype") String type, @Field("sign") String sign);

    //验证视频
    @Multipart
    @POST("https://api.example/video/videoverify.php")
    Single<ApiResponse<ActionResult>> verifyVideo(@Part MultipartBody.Part videofile);

    //上传视频
    @Multipart
    @POST
    Single<ApiResponse<ActionResult>> uploadVideo(@Url String url, @Part MultipartBody.Part videofile,
                                                  @Part("channelid") RequestBody channelId, @Part("streamsid") RequestBody streamsId,
                                                  @Part("club_roomid") RequestBody clubRoomId, @Part("s") RequestBody sign);
}
