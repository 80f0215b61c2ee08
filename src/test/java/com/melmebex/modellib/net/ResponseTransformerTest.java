/*
 * Drives repository calls against queued server responses and checks how each response is turned
 * into data or an error. A plain body becomes the parsed object. Code 301 makes the client log in
 * again with the cached account and then repeat the call. Codes 202 and 207 post their extra
 * payload as a message to the handler registered in ApiMessageHub, while the observer's string
 * callback gets the info text. Other codes surface as ApiError, and an unreachable server surfaces
 * as the network message. The got array is shared between the handler installed by listen and the
 * observers.
 */
package com.melmebex.modellib.net;

import android.os.Handler;
import android.os.Looper;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.Account;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.ErrorButtonInfo;
import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.net.response.ApiMessageHub;
import com.melmebex.modellib.net.response.ApiSingleObserver;
import com.melmebex.modellib.net.response.ApiSubscriber;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ResponseTransformerTest extends ServerTestCase {

    /** what and obj of the message the handler got, and the string onError got. */
    private final Object[] got = new Object[3];

    @After
    public void dropHandler() {
        // The hub holds the handler statically, so it is reset after every test; otherwise a later
        // test could post into this instance's array.
        ApiMessageHub.setHandler(null);
    }

    @Test
    public void codeZeroHandsOnTheParsedData() throws Exception {
        answer("{\"userid\":\"42\",\"nickname\":\"Ann\"}");

        UserProfile profile = RemoteRepository.fetchProfile("42").blockingGet();

        assertEquals("Ann", profile.getNickname());
        // take returns requests in the order the server received them, so the first one is the
        // profile call.
        RecordedRequest request = take();
        assertEquals("/user/viewinfo.php", request.getPath());
        assertEquals("42", fields(request).get("userid"));
    }

    @Test
    public void code301LogsInAgainWithTheStoredAccountThenRepeatsTheCall() throws Exception {
        Account account = new Account();
        account.userId = "7";
        account.token = "old";
        RemoteRepository.cacheAccount(account);
        // The three queued responses are consumed in order: the first profile call gets 301, the
        // re-login gets token "new", and the repeated profile call gets Ann.
        answerCode(301, "expired", "null");
        answer("{\"userid\":\"7\",\"token\":\"new\"}");
        answer("{\"userid\":\"42\",\"nickname\":\"Ann\"}");

        assertEquals("Ann", RemoteRepository.fetchProfile("42").blockingGet().getNickname());

        assertEquals("/user/viewinfo.php", take().getPath());
        // The re-login sends the cached userid 7 and the cached token "old" as its password.
        RecordedRequest login = take();
        assertEquals("/user/login.php", login.getPath());
        Map<String, String> sent = fields(login);
        assertEquals("7", sent.get("userid"));
        assertEquals("old", sent.get("password"));
        assertEquals("42", fields(take()).get("userid"));
        // The login response replaces the cached account, so the stored token moves from "old" to
        // "new".
        assertEquals("new", RemoteRepository.getCachedAccount().getToken());
    }

    @Test
    public void code301WithNoStoredAccountFailsWithApiError() {
        // With no cached account there is nothing to log in with, so the 301 reaches the
        // subscriber as an ApiError and only one request is sent.
        RemoteRepository.clearCachedUser();
        answerCode(301, "expired", "null");

        RemoteRepository.fetchProfile("42").test().assertError(e -> ((ApiError) e).getCode() == 301);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void code202PostsTheButtonInfoAndOnErrorGetsInfo() {
        listen();
        // Enqueued raw so that content and button sit beside code and info at the top level of the
        // body.
        server.enqueue(new MockResponse().setBody(
                "{\"code\":202,\"info\":\"need vip\",\"content\":\"Buy?\",\"button\":{\"text\":\"OK\"}}"));

        RemoteRepository.fetchProfile("42").subscribe(new ApiSingleObserver<UserProfile>() {
            @Override
            public void onApiError(String error) {
                got[2] = error;
            }
        });
        // The handler runs on the main looper and only receives the posted message once the looper
        // is idled, so got[0] and got[1] are read after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(202, got[0]);
        assertEquals("Buy?", ((ErrorButtonInfo) got[1]).content);
        assertEquals("OK", ((ErrorButtonInfo) got[1]).button.text);
        assertEquals("need vip", got[2]);
    }

    @Test
    public void code207PostsTheDialogInfoAndOnErrorGetsInfo() {
        listen();
        server.enqueue(new MockResponse().setBody(
                "{\"code\":207,\"info\":\"verify\",\"data_err\":{\"title\":\"T\",\"button\":[{\"text\":\"Go\"}]}}"));

        // Code 207 reads its payload from data_err into an ErrorDialogInfo with a list of buttons;
        // here the SafeSubscriber's onError(String) receives the info text.
        RemoteRepository.loadBanner(3, false).subscribe(new SafeSubscriber<BannerResponse>() {
            @Override
            public void onError(String error) {
                got[2] = error;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(207, got[0]);
        assertEquals("T", ((ErrorDialogInfo) got[1]).title);
        assertEquals("Go", ((ErrorDialogInfo) got[1]).buttons.get(0).text);
        assertEquals("verify", got[2]);
    }

    @Test
    public void anotherCodeFailsWithApiErrorOfCodeAndInfo() {
        answerCode(500, "busy", "null");

        // test() captures the failure instead of throwing it, and ApiErrorParser.parse maps the
        // ApiError back to its info text "busy".
        Throwable error = RemoteRepository.fetchProfile("42").test().errors().get(0);

        assertEquals(500, ((ApiError) error).getCode());
        assertEquals("busy", ApiErrorParser.parse(error));
    }

    @Test
    public void networkFailureGivesThePlainMessage() {
        // Nothing listens on loopback port 1, so the connection fails; the assertion runs right
        // after subscribe, so it relies on onError having run by then.
        System.setProperty(HttpClientManager.BASE_URL_PROPERTY, "http://127.0.0.1:1");

        RemoteRepository.loadBanner(3, false).subscribe(new ApiSubscriber<BannerResponse>() {
            @Override
            public void onError(String error) {
                got[2] = error;
            }
        });

        assertEquals(ApiErrorParser.NETWORK_ERROR, got[2]);
    }

    private void listen() {
        // The callback returns true so the message counts as handled, after recording its what and
        // obj.
        ApiMessageHub.setHandler(new Handler(Looper.getMainLooper(), msg -> {
            got[0] = msg.what;
            got[1] = msg.obj;
            return true;
        }));
    }
}
