package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.melmebex.mddliao.view.VideoCallView;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.JoinInfo;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VideoCallPresenterTest extends ServerTestCase {

    private final Map<String, Object> calls = new LinkedHashMap<>();
    private final VideoCallPresenter presenter = new VideoCallPresenter((VideoCallView) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{VideoCallView.class},
            (p, m, a) -> calls.put(m.getName(), a == null ? null : a[0])));

    @Test
    public void roomStatusStartsTheMatchAndShowsTheResult() throws Exception {
        answer("{}");
        presenter.loadRoomStatus("ch1", "7");

        assertNotNull(calls.get("showResult"));
        RecordedRequest request = take();
        assertEquals("/user/supei/start_supei.php", request.getPath());
        Map<String, String> f = fields(request);
        assertEquals("{supei_id=7, roomid=ch1, cmd=video_joinroom_invite, sign=" + DeviceUtils.sign("roomid",
                f.get("roomid"), "cmd", f.get("cmd"), "supei_id", f.get("supei_id")) + "}", f.toString());
    }

    @Test
    public void roomStatusFailureIsToldOnlyWhileAViewIsAttached() {
        RxJavaPlugins.setErrorHandler(e -> calls.put("uncaught", e));
        answerCode(1, "busy", "null");
        presenter.loadRoomStatus("ch1", "7");
        assertEquals("{onRequestFailed=null}", calls.toString());

        calls.clear();
        presenter.detachView();
        answerCode(1, "busy", "null");
        presenter.loadRoomStatus("ch1", "7");
        answer("{}");
        presenter.loadRoomStatus("ch1", "7");
        assertEquals(3, server.getRequestCount());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void cancelInviteQuitsTheMatch() throws Exception {
        answer("{}");
        presenter.cancelInvite("ch1", "0");

        RecordedRequest request = take();
        assertEquals("/user/supei/quit_supei.php", request.getPath());
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, quit=0}", fields(request).toString());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void acceptedInviteIsShownOnlyForStatusOne() throws Exception {
        FastVideoInviteMsg msg = new FastVideoInviteMsg();
        msg.channelId = "ch1";
        answer("{}");
        answer("{}");
        presenter.acceptInvite(msg, "0");
        assertTrue(calls.isEmpty());
        presenter.acceptInvite(msg, "1");

        assertSame(msg, calls.get("showVideoInvite"));
        RecordedRequest request = take();
        assertEquals("/user/supei/deal_supei", request.getPath());
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, deal=0}", fields(request).toString());
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, deal=1}", fields(take()).toString());
    }

    @Test
    public void callInfoCreatesTheMatchRoom() throws Exception {
        answer("{}");
        presenter.loadCallInfo("s5");

        assertNotNull(calls.get("showDetail"));
        assertEquals("/user/supei/createroom.php?supei_id=s5", take().getPath());
    }

    @Test
    public void configShowsTheSummaryOrTellsTheFailure() throws Exception {
        answer("{}");
        presenter.loadConfig();
        assertNotNull(calls.remove("showInfo"));
        assertEquals("GET /user/supei/supei.php HTTP/1.1", take().getRequestLine());

        answerCode(1, "no", "null");
        presenter.loadConfig();
        assertEquals("{onLoadFailed=null}", calls.toString());
    }

    @Test
    public void accountShowsTheFetchedConfig() throws Exception {
        Realm.getDefaultInstance().b((Realm.Transaction) realm -> realm.b(AppConfig.class));
        answer("{\"feature_config\":{\"hide_price_setting\":1}}");
        presenter.loadAccount();

        assertEquals(1, ((AppConfig) calls.get("showAccount")).featureConfig.hidePriceSetting);
        assertEquals("/sys/init.php", take().getPath());
    }

    @Test
    public void joinRoomOpensASignedSession() throws Exception {
        answer("{\"roomid\":\"room9\"}");
        presenter.joinRoom("a1", "b2", "ch1", "video");

        assertEquals("room9", ((JoinInfo) calls.get("showJoinInfo")).roomId);
        RecordedRequest request = take();
        assertEquals("/video/session.php", request.getPath());
        Map<String, String> f = fields(request);
        assertEquals("{caller_userid=a1, called_userid=b2, channelid=ch1, streamtype=video, sign="
                + DeviceUtils.sign("caller_userid", f.get("caller_userid"), "called_userid", f.get("called_userid"),
                "channelid", f.get("channelid"), "streamtype", f.get("streamtype")) + "}", f.toString());
    }

    @Test
    public void endCallAndReportActionSendTheCallRecord() throws Exception {
        answer("{}");
        answer("{}");
        presenter.endCall("ch1", "b2", "end");
        presenter.reportAction("ch2", "b3", "hangup");

        String sign = DeviceUtils.sign("called_userid", "b2", "channelid", "ch1", "status", "", "type", "end");
        RecordedRequest request = take();
        assertEquals("/video/cdr.php", request.getPath());
        assertEquals("{called_userid=b2, channelid=ch1, status=, type=end, sign=" + sign + "}", fields(request).toString());
        sign = DeviceUtils.sign("called_userid", "b3", "channelid", "ch2", "status", "", "type", "hangup");
        assertEquals("{called_userid=b3, channelid=ch2, status=, type=hangup, sign=" + sign + "}", fields(take()).toString());
        assertTrue(calls.isEmpty());
    }
}
