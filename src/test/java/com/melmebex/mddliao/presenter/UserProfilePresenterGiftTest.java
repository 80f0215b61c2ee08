/*
 * Tests UserProfilePresenter.loadGift. The gift under the gifts key of the answer reaches
 * showGift, errors go to showMessage, and the request is signed over the user id and a timestamp
 * in seconds.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.BlockListView;
import com.melmebex.modellib.data.model.gift.Gift;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

public class UserProfilePresenterGiftTest extends ServerTestCase {

    private final UserProfilePresenter presenter = new UserProfilePresenter(view(BlockListView.class));

    @Test
    public void loadGiftShowsTheWallsGifts() throws Exception {
        answer("{\"gifts\":{\"id\":\"9\",\"name\":\"Rose\"}}");
        presenter.loadGift("42");

        assertEquals("Rose", ((Gift) args.get("showGift")[0]).name);
        RecordedRequest request = take();
        assertEquals("/gift/usergift.php", request.getPath());
        Map<String, String> sent = fields(request);
        assertEquals("42", sent.get("userid"));
        long ts = Long.parseLong(sent.get("timestamp"));
        // A tolerance of 5 against currentTimeMillis / 1000 shows this timestamp is in seconds,
        // unlike the millisecond one in the red packet detail request.
        assertEquals(System.currentTimeMillis() / 1000L, ts, 5);
        // The timestamp is passed to DeviceUtils.sign as the parsed long, not as the sent string.
        assertEquals(DeviceUtils.sign("userid", "42", "timestamp", ts), sent.get("sign"));
    }

    @Test
    public void loadGiftErrorGoesToShowMessage() {
        answerCode(1, "no gifts", "null");
        presenter.loadGift("42");

        assertEquals("[showMessage(no gifts)]", calls.toString());
    }
}
