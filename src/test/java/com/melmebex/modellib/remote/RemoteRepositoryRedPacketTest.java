/*
 * Checks RemoteRepository's red packet and random box calls against a mock server. Each step
 * queues a JSON reply, makes the call and waits for its result, then reads back the recorded
 * request and checks its path and form fields. The red packet check and open calls must both carry
 * the same signed pair: redpacket_id plus a timestamp in seconds. assertSignedSeconds holds that
 * shared check.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.RandomBoxPrizeResult;
import com.melmebex.modellib.data.model.RedPacketInfo;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class RemoteRepositoryRedPacketTest extends ServerTestCase {

    @Test
    public void redPacketIsSentCheckedAndOpened() throws Exception {
        answer("{\"redpacket\":{\"redpacket_id\":\"r1\",\"money\":\"100\"}}");
        RedPacketInfo info = RemoteRepository.putRedPackets("room1", "100", "5", "hi").blockingGet();
        // The nested redpacket object of the reply maps to info.redPacket, and redpacket_id maps
        // to redPacketId; money is not checked.
        assertEquals("r1", info.redPacket.redPacketId);
        expect("/user/putpackets.php", "{roomid=room1, goldnum=100, num=5, remark=hi}");

        answer("{}");
        // An empty object is enough here, because only a non-null result is asserted.
        assertNotNull(RemoteRepository.fetchRedPacketCheck("r1").blockingGet());
        RecordedRequest request = take();
        assertEquals("/user/getredpacket.php", request.getPath());
        assertSignedSeconds(fields(request));

        answer("{}");
        assertNotNull(RemoteRepository.openRedPacket("r1", "chat").blockingGet());
        request = take();
        assertEquals("/user/getredpacket/openpacket.php", request.getPath());
        Map<String, String> sent = fields(request);
        // Opening sends scene on top of the same signed fields as the check.
        assertEquals("chat", sent.get("scene"));
        assertSignedSeconds(sent);
    }

    private static void assertSignedSeconds(Map<String, String> sent) {
        assertEquals("r1", sent.get("redpacket_id"));
        long ts = Long.parseLong(sent.get("timestamp"));
        // The sent timestamp is in whole seconds, and a tolerance of 5 allows for the clock moving
        // on between sending and asserting: a sent 100 read at 102 passes, read at 106 fails.
        assertEquals(System.currentTimeMillis() / 1000L, ts, 5);
        // The sign is recomputed locally from the redpacket_id and timestamp pairs, using the
        // timestamp that was actually sent.
        assertEquals(DeviceUtils.sign("redpacket_id", "r1", "timestamp", ts), sent.get("sign"));
    }

    @Test
    public void randomBoxIsCheckedAndOpened() throws Exception {
        answer("{}");
        // These calls are read with blockingFirst, so only the first value they emit is checked.
        assertNotNull(RemoteRepository.fetchRandomBoxCheck("b1").blockingFirst());
        RecordedRequest request = take();
        assertEquals("/user/box/boxIsOpen", request.getPath());
        assertEquals("b1", fields(request).get("boxid"));

        // The two empty list entries become two prizes, and button.text comes from the nested
        // button object.
        answer("{\"list\":[{},{}],\"button\":{\"text\":\"OK\"}}");
        RandomBoxPrizeResult prize = RemoteRepository.openRandomBox("b1").blockingFirst();
        assertEquals(2, prize.prizes.size());
        assertEquals("OK", prize.button.text);
        request = take();
        assertEquals("/user/box/openBoxApi", request.getPath());
        assertEquals("b1", fields(request).get("boxid"));
    }
}
