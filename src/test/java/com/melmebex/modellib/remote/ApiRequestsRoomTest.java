/*
 * Checks room, club and live endpoints for their path, the field names, the order of fields in the
 * form, and signatures made by DeviceUtils.sign over a chosen subset of fields in a fixed order.
 * Timestamps generated at call time are read back from the request, checked only within a
 * tolerance, and then fed into the expected signature. Forms are compared as whole strings, so a
 * reordered field fails the test as surely as a wrong value.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ApiRequestsRoomTest extends ServerTestCase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void chatMessageIsSentEncodedAndSigned() throws Exception {
        answer("{}");
        // "hi you" goes out form-encoded as "hi+you" and is signed in that encoded form; the
        // boolean true is sent as danmu=1.
        assertNotNull(ApiRequests.sendLiveMessage("r1", "hi you", true, "123").blockingGet());

        expect("/nearby/chatroom/live_send.php", "{roomid=r1, content=hi+you, timestamp=123, danmu=1, s="
                + DeviceUtils.sign("roomid", "r1", "content", "hi+you", "timestamp", "123") + "}");
    }

    @Test
    public void roomInitSignsSecondsAndClubMessagesSignMilliseconds() throws Exception {
        answer("{}");
        answer("{}");
        ApiRequests.initChat("r1").blockingGet();
        ApiRequests.sendClubMessage("r2", 3, "u9", "a&b").blockingGet();

        RecordedRequest init = take();
        assertEquals("/nearby/chatroom/init.php", init.getRequestUrl().encodedPath());
        Map<String, String> f = fields(init);
        // Room init uses seconds with a 5 s tolerance, while the club message below uses
        // milliseconds with a 5000 ms tolerance; a seconds value checked against milliseconds
        // would be off by a factor of 1000 and fail.
        assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(f.get("timestamp")), 5);
        assertEquals(DeviceUtils.sign("roomid", "r1", "timestamp", f.get("timestamp")), f.get("s"));
        RecordedRequest club = take();
        assertEquals("/nearby/club/club_send.php", club.getPath());
        f = fields(club);
        assertEquals(System.currentTimeMillis(), Long.parseLong(f.get("timestamp")), 5000);
        // "a&b" is sent as a%26b; the signature covers roomid, timestamp and content in that
        // order, and leaves out danmu and forcepushlist.
        assertEquals("{roomid=r2, content=a%26b, timestamp=" + f.get("timestamp") + ", danmu=3, forcepushlist=u9, s="
                + DeviceUtils.sign("roomid", "r2", "timestamp", f.get("timestamp"), "content", "a%26b") + "}", f.toString());
    }

    @Test
    public void liveIsStarted() throws Exception {
        answer("{}");
        assertNotNull(ApiRequests.startLive("night", "p1", "music").blockingGet());

        expect("/nearby/live/start.php", "{roomname=night, party_roomid=p1, category=music}");
    }

    @Test
    public void userPagesSendTheFixedSizeInTheRequestOrder() throws Exception {
        answer("{}");
        answer("{}");
        ApiRequests.fetchRoomRank("t", "kw", 2, "s1", 1).blockingGet();
        ApiRequests.fetchConnectList(3).blockingGet();

        // limit=20 is sent although no limit is passed; the keyword argument "kw" goes out as
        // userid after stream_id, and the final 1 goes out as isroom.
        assertEquals("{type=t, offset=2, limit=20, stream_id=s1, userid=kw, isroom=1}", fields(take()).toString());
        // fetchConnectList puts the fixed limit before the given offset 3.
        assertEquals("{limit=20, offset=3}", fields(take()).toString());
    }

    @Test
    public void seatActionSignsLocationChannelAndUsers() throws Exception {
        answer("{}");
        assertNotNull(ApiRequests.addVoiceDefault("k", "c1", "l1", "u1", "v1", 2).blockingGet());

        // location, isaudio and isvideo are sent as 0 without being passed in; only location,
        // channelid, live_userid and userid are signed.
        expect("/nearby/live/add_voice.php", "{live_category=k, location=0, channelid=c1, live_userid=l1, userid=u1, "
                + "voice_id=v1, is_video_voice=2, isaudio=0, isvideo=0, sign="
                + DeviceUtils.sign("location", "0", "channelid", "c1", "live_userid", "l1", "userid", "u1") + "}");
    }

    @Test
    public void moderationSignsOnlyItsOwnFields() throws Exception {
        answer("{}");
        answer("{}");
        ApiRequests.saveVoice("c1", "l1", "u1", "k", "s1", 5, 1).blockingGet();
        ApiRequests.freezeUser("u2", 4, "r2").blockingGet();

        // The save_voice signature takes live_userid before channelid, unlike the form order, so
        // swapping them changes the sign.
        expect("/nearby/live/save_voice.php", "{live_category=k, channelid=c1, live_userid=l1, userid=u1, streams_id=s1, uid=5, "
                + "is_video_voice=1, sign=" + DeviceUtils.sign("live_userid", "l1", "channelid", "c1", "userid", "u1") + "}");
        // freezeUser signs only the userid value, through signValues rather than key/value pairs.
        expect("/nearby/securitystaff/freeze_user.php",
                "{userid=u2, scene=4, roomid=r2, s=" + DeviceUtils.signValues("u2") + "}");
    }

    @Test
    public void clubRoomIsEnteredWithASignedMillisecondTimestamp() throws Exception {
        answer("{}");
        assertNotNull(ApiRequests.enterClubRoom("r1").blockingGet());

        RecordedRequest request = take();
        assertEquals("/nearby/club.php", request.getPath());
        Map<String, String> f = fields(request);
        assertEquals(System.currentTimeMillis(), Long.parseLong(f.get("timestamp")), 5000);
        // The expected sign uses the roomid and timestamp read back from the request itself.
        assertEquals("{roomid=r1, timestamp=" + f.get("timestamp") + ", s="
                + DeviceUtils.sign("roomid", f.get("roomid"), "timestamp", f.get("timestamp")) + "}", f.toString());
    }

    @Test
    public void clubNoticeCarriesTheImageOnlyWhenAPathIsGiven() throws Exception {
        // An empty temporary file is enough, since only the multipart headers are checked.
        File image = folder.newFile("cover.jpg");
        answer("{}");
        answer("{}");
        ApiRequests.updateClubNotice("r1", "title", "text", image.getPath()).blockingGet();
        ApiRequests.updateClubNotice("r1", "title", "text", "").blockingGet();

        RecordedRequest withImage = take();
        assertEquals("/nearby/club/update_notice.php", withImage.getPath());
        String body = withImage.getBody().readUtf8();
        assertTrue(body.contains("name=\"descript\""));
        // The multipart filename is the full path that was passed in.
        assertTrue(body.contains("name=\"image\"; filename=\"" + image.getPath() + "\""));
        RecordedRequest textOnly = take();
        assertEquals("/nearby/club/update_notice.php", textOnly.getPath());
        body = textOnly.getBody().readUtf8();
        assertTrue(body.contains("name=\"roomid\""));
        // With an empty path the body is still multipart and carries roomid, but it has no image
        // part.
        assertFalse(body.contains("name=\"image\""));
    }
}
