/*
 * Tests PayPresenter.requestWxApi. It fetches the given payment URL with the sign as a request
 * header, then posts that exchange to prepay_request.php. Request headers, response headers and
 * body go Base64-encoded, with paymode sent as it is, and the returned data is shown through
 * showVerifyCode. The recorded paths show both requests reach the mock server. The work finishes
 * after requestWxApi returns, so the view is a proxy that stores each call's first argument and
 * releases a latch, and each test waits up to five seconds.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.VerifyView;
import com.melmebex.modellib.net.ApiErrorParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayPresenterTest extends ServerTestCase {

    /**
     * Filled by the proxy on the callback thread and read by the test thread, so a concurrent map
     * is used.
     */
    private final Map<String, Object> shown = new ConcurrentHashMap<>();
    /**
     * A count of one lets the first view call of any kind end the wait.
     */
    private final CountDownLatch called = new CountDownLatch(1);
    private final PayPresenter presenter = new PayPresenter();

    {
        // The instance initializer runs after the field initializers above it, so shown and called
        // already exist when the proxy is attached.
        presenter.attachView((VerifyView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{VerifyView.class}, (p, m, a) -> {
                    shown.put(m.getName(), a[0]);
                    called.countDown();
                    return null;
                }));
    }

    private static String decoded(String base64) {
        // Decodes with the platform default charset, enough for these ASCII values.
        return new String(Base64.getDecoder().decode(base64));
    }

    @Test
    public void wxPageIsSentOnAsPrepayAndTheCodeShown() throws Exception {
        // The X-Pay header is there to be found in the Base64 response_headers sent on to prepay.
        server.enqueue(new MockResponse().setBody("wx-form").addHeader("X-Pay", "7"));
        answer("{\"data\":\"code-123\"}");
        presenter.requestWxApi("https://wx.example/pay?id=1", "s1", "{\"a\":1}");

        assertTrue(called.await(5, TimeUnit.SECONDS));
        assertEquals("code-123", shown.get("showVerifyCode"));
        RecordedRequest wx = take();
        assertEquals("/pay?id=1", wx.getPath());
        assertEquals("s1", wx.getHeader("sign"));
        RecordedRequest prepay = take();
        assertEquals("/pay/web_order/prepay_request.php", prepay.getPath());
        Map<String, String> sent = fields(prepay);
        // The request headers decode to a quoted string holding sign: s1 and an escaped newline,
        // not to raw header text.
        assertEquals("\"sign: s1\\n\"", decoded(sent.get("request_headers")));
        assertTrue(decoded(sent.get("response_headers")).contains("X-Pay: 7"));
        assertEquals("wx-form", decoded(sent.get("body")));
        assertEquals("{\"a\":1}", sent.get("paymode"));
    }

    @Test
    public void prepayApiErrorGoesToTheTip() throws Exception {
        server.enqueue(new MockResponse().setBody("wx-form"));
        // The wx page succeeds and the prepay answer fails with code 5, so its message reaches
        // onTipMsg.
        answerCode(5, "bad sign", "null");
        presenter.requestWxApi("https://wx.example/pay", "s1", "{}");

        assertTrue(called.await(5, TimeUnit.SECONDS));
        assertEquals("bad sign", shown.get("onTipMsg"));
    }

    @Test
    public void failedWxRequestGoesToTheTip() throws Exception {
        // Dropping the connection makes the view get ApiErrorParser.NETWORK_ERROR instead of a
        // server message.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        presenter.requestWxApi("https://wx.example/pay", "s1", "{}");

        assertTrue(called.await(5, TimeUnit.SECONDS));
        assertEquals(ApiErrorParser.NETWORK_ERROR, shown.get("onTipMsg"));
    }

    @Test
    public void emptyWxPageIsOnlyReported() throws Exception {
        server.enqueue(new MockResponse().setBody(""));
        presenter.requestWxApi("https://wx.example/pay", "s1", "{}");

        long end = System.currentTimeMillis() + 5000;
        // No view call follows an empty page, so the test polls the CrashReport log tag every 20
        // ms for up to five seconds.
        while (ShadowLog.getLogsForTag("CrashReport").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("PrePayPresenter.requestWxApi.onResponse:TextUtils.isEmpty(jsonStr)",
                ShadowLog.getLogsForTag("CrashReport").get(0).throwable.getMessage());
        // One request means the empty page stopped the flow before any prepay request, and no view
        // method was called.
        assertEquals(1, server.getRequestCount());
        assertTrue(shown.isEmpty());
    }
}
