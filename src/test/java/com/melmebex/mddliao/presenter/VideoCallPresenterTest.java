/*
 * Tests VideoCallPresenter's match, invite, room, config, session and call-record requests, their
 * signatures and the view callback each one reaches. Expected signatures are recomputed with
 * DeviceUtils.sign over the key and value pairs, in the order the presenter signs them, which can
 * differ from the order the fields are sent. Each test queues answers in request order and reads
 * the requests back with take or expect.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.melmebex.mddliao.view.VideoCallView;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.JoinInfo;
import com.melmebex.modellib.remote.RemoteRepository;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VideoCallPresenterTest extends ServerTestCase {

    private final VideoCallPresenter presenter = new VideoCallPresenter(view(VideoCallView.class));

    @Test
    public void roomStatusStartsTheMatchAndShowsTheResult() throws Exception {
        answer("{}");
        // The match is started with cmd video_joinroom_invite. The signature covers roomid, cmd
        // and supei_id in that order, while the fields are sent as supei_id, roomid, cmd, sign.
        presenter.startSupei("ch1", "7");

        assertEquals("[showResult(InviteResult)]", calls.toString());
        expect("/user/supei/start_supei.php", "{supei_id=7, roomid=ch1, cmd=video_joinroom_invite, sign="
                + DeviceUtils.sign("roomid", "ch1", "cmd", "video_joinroom_invite", "supei_id", "7") + "}");

        answer("{}");
        // Calling RemoteRepository.startSupei directly with another cmd shows the signature
        // follows the cmd argument; blockingFirst waits for the answer.
        RemoteRepository.startSupei("ch2", "video_joinroom_cancel", "8").blockingFirst();
        assertEquals(DeviceUtils.sign("roomid", "ch2", "cmd", "video_joinroom_cancel", "supei_id", "8"),
                fields(take()).get("sign"));
    }

    @Test
    public void roomStatusFailureIsToldOnlyWhileAViewIsAttached() {
        // Errors that reach no subscriber are recorded in calls as "uncaught ...", so the empty
        // check below also proves no such error escaped after detach.
        RxJavaPlugins.setErrorHandler(e -> calls.add("uncaught " + e));
        answerCode(1, "busy", "null");
        presenter.startSupei("ch1", "7");
        assertEquals("[onRequestFailed()]", calls.toString());

        calls.clear();
        presenter.detachView();
        answerCode(1, "busy", "null");
        presenter.startSupei("ch1", "7");
        answer("{}");
        presenter.startSupei("ch1", "7");
        // Three requests in all: the detached presenter still sends both the failing and the
        // succeeding request but reports neither.
        assertEquals(3, server.getRequestCount());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void cancelInviteQuitsTheMatch() throws Exception {
        answer("{}");
        // Quitting sends quit=0 with the invite command and reports nothing to the view.
        presenter.cancelInvite("ch1", "0");

        expect("/user/supei/quit_supei.php", "{roomid=ch1, cmd=video_joinroom_invite, quit=0}");
        assertTrue(calls.isEmpty());
    }

    @Test
    public void acceptedInviteIsShownOnlyForStatusOne() throws Exception {
        FastVideoInviteMsg msg = new FastVideoInviteMsg();
        msg.channelId = "ch1";
        answer("{}");
        answer("{}");
        // Status "0" sends deal=0 and shows nothing; status "1" passes the very message object to
        // showVideoInvite.
        presenter.acceptInvite(msg, "0");
        assertTrue(calls.isEmpty());
        presenter.acceptInvite(msg, "1");

        assertSame(msg, args.get("showVideoInvite")[0]);
        expect("/user/supei/deal_supei", "{roomid=ch1, cmd=video_joinroom_invite, deal=0}");
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, deal=1}", fields(take()).toString());
    }

    @Test
    public void callInfoCreatesTheMatchRoom() throws Exception {
        answer("{}");
        presenter.createSupeiRoom("s5");

        assertEquals("[showDetail(CallDetail)]", calls.toString());
        // The match id goes in the query string, not in a form body.
        assertEquals("/user/supei/createroom.php?supei_id=s5", take().getPath());
    }

    @Test
    public void configShowsTheSummaryOrTellsTheFailure() throws Exception {
        answer("{}");
        presenter.loadSupeiStatus();
        // loadSupeiStatus is a plain GET; success gives showInfo and failure onLoadFailed with no
        // message.
        assertEquals("GET /user/supei/supei.php HTTP/1.1", take().getRequestLine());

        answerCode(1, "no", "null");
        presenter.loadSupeiStatus();
        assertEquals("[showInfo(CallSummary), onLoadFailed()]", calls.toString());
    }

    @Test
    public void accountShowsTheFetchedConfig() throws Exception {
        clear(AppConfig.class);
        answer("{\"feature_config\":{\"hide_price_setting\":1}}");
        presenter.loadAccount();

        // loadAccount passes the AppConfig parsed from /sys/init.php, with hide_price_setting read
        // into featureConfig.hidePriceSetting.
        assertEquals(1, ((AppConfig) args.get("showAccount")[0]).featureConfig.hidePriceSetting);
        assertEquals("/sys/init.php", take().getPath());
    }

    @Test
    public void joinRoomOpensASignedSessionOrTellsTheFailure() throws Exception {
        answer("{\"roomid\":\"room9\"}");
        presenter.joinRoom("a1", "b2", "ch1", "video");

        // The roomid of the answer becomes JoinInfo.roomId; the signature covers caller, called
        // user, channel and stream type in the order sent.
        assertEquals("room9", ((JoinInfo) args.get("showJoinInfo")[0]).roomId);
        expect("/video/session.php", "{caller_userid=a1, called_userid=b2, channelid=ch1, streamtype=video, sign="
                + DeviceUtils.sign("caller_userid", "a1", "called_userid", "b2", "channelid", "ch1", "streamtype", "video")
                + "}");

        answerCode(1, "busy", "null");
        presenter.joinRoom("a1", "b2", "ch1", "video");
        // A failed join reports onRequestFailed without the message.
        assertEquals("[showJoinInfo(JoinInfo), onRequestFailed()]", calls.toString());
    }

    @Test
    public void endCallAndReportActionSendTheCallRecord() throws Exception {
        answer("{}");
        answer("{}");
        presenter.endCall("ch1", "b2", "end");
        presenter.reportAction("ch2", "b3", "hangup");

        // Both calls go to /video/cdr.php with an empty status. The type is the last argument, and
        // the empty status is still part of the signature, for example status "" between channelid
        // and type.
        String sign = DeviceUtils.sign("called_userid", "b2", "channelid", "ch1", "status", "", "type", "end");
        expect("/video/cdr.php", "{called_userid=b2, channelid=ch1, status=, type=end, sign=" + sign + "}");
        sign = DeviceUtils.sign("called_userid", "b3", "channelid", "ch2", "status", "", "type", "hangup");
        assertEquals("{called_userid=b3, channelid=ch2, status=, type=hangup, sign=" + sign + "}", fields(take()).toString());
        assertTrue(calls.isEmpty());
    }
}
