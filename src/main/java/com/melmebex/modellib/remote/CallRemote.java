package com.melmebex.modellib.remote;

import com.melmebex.modellib.data.model.JoinInfo;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.VideoApi;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ResponseTransformer;
import com.melmebex.modellib.util.DeviceUtils;

import io.reactivex.Single;

/**
 * Video call requests on VideoApi. Each signs its fields in the order they are sent.
 */
public class CallRemote {

    /**
     * The call record (video/cdr.php): uid goes as called_userid and type as type; status is sent
     * empty.
     */
    public static Single<ActionResult> reportCallEvent(String channelId, String uid, String type) {
        String status = "";
        String sign = DeviceUtils.sign("called_userid", uid, "channelid", channelId, "status", status,
                "type", type);
        return ApiGenerator.create(VideoApi.class)
                .reportCdr(uid, channelId, status, type, sign)
                .compose(ResponseTransformer.<ActionResult>forType(ActionResult.class));
    }

    /**
     * Opens the call session (video/session.php) between caller and called user on the channel.
     */
    public static Single<JoinInfo> joinCall(String callerUserId, String calledUserId, String channelId,
            String streamType) {
        String sign = DeviceUtils.sign("caller_userid", callerUserId, "called_userid", calledUserId,
                "channelid", channelId, "streamtype", streamType);
        return ApiGenerator.create(VideoApi.class)
                .createSession(callerUserId, calledUserId, channelId, streamType, sign)
                .compose(ResponseTransformer.<JoinInfo>forType(JoinInfo.class));
    }
}
