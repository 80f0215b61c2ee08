package com.melmebex;

import com.melmebex.modellib.net.HttpClientManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs each test against a MockWebServer on this machine: the api.base.url setting points every
 * request at it, and the io and main schedulers run in place so a chain completes on the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected MockWebServer server;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
        System.setProperty(HttpClientManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
        System.clearProperty(HttpClientManager.BASE_URL_PROPERTY);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Answers the next request with code 0 and the given JSON as data. */
    protected void answer(String dataJson) {
        answerCode(0, "ok", dataJson);
    }

    protected void answerCode(int code, String info, String dataJson) {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":" + code + ",\"info\":\"" + info + "\",\"data\":" + dataJson + "}"));
    }

    protected RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** The form fields (or query parameters of a GET) of a request, in the order they were sent. */
    protected static Map<String, String> fields(RecordedRequest request) throws Exception {
        String raw = "GET".equals(request.getMethod())
                ? request.getRequestUrl().encodedQuery()
                : request.getBody().readUtf8();
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }
}
