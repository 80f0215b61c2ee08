/*
 * Tests DetailPresenter.loadDetail. A success answer reaches showCheckResult and an error code
 * reaches onTipMsg, and the request carries the packet id, a millisecond timestamp and a signature
 * over both.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.CheckView;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

public class DetailPresenterTest extends ServerTestCase {

    private final DetailPresenter presenter = new DetailPresenter(view(CheckView.class));

    @Test
    public void loadDetailSendsAMillisecondTimestampAndShowsTheDetail() throws Exception {
        answer("{}");
        presenter.loadDetail("r1");

        assertEquals("[showCheckResult(RedPacketDetail)]", calls.toString());
        RecordedRequest request = take();
        assertEquals("/user/getredpacket/getpacketdetails.php", request.getPath());
        Map<String, String> sent = fields(request);
        assertEquals("r1", sent.get("redpacket_id"));
        // Checking within 5000 of System.currentTimeMillis shows the timestamp is in milliseconds;
        // a seconds value would be off by about a thousandfold.
        assertEquals(System.currentTimeMillis(), Long.parseLong(sent.get("timestamp")), 5000);
        // The signature is recomputed with DeviceUtils.sign over the same key and value pairs, in
        // the order they were sent.
        assertEquals(DeviceUtils.sign("redpacket_id", "r1", "timestamp", sent.get("timestamp")), sent.get("sign"));
    }

    @Test
    public void loadDetailErrorGoesToTheTip() {
        // Code 2 is handled as an error like any other non-success code, and its message reaches
        // onTipMsg.
        answerCode(2, "expired", "null");
        presenter.loadDetail("r1");

        assertEquals("[onTipMsg(expired)]", calls.toString());
    }
}
