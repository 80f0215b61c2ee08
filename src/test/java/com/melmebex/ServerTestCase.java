package com.melmebex;

import com.melmebex.modellib.net.HttpClientManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmModel;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

/**
 * Runs each test against a MockWebServer on this machine: the api.base.url setting points every
 * request at it, a request with no answer queued gets a 404 at once, and the io and main schedulers
 * run in place so a chain completes on the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected MockWebServer server;
    /** Each call of a view from view(Class), as "name(arguments)": strings, numbers and null as they are, others by class. */
    protected final List<String> calls = new ArrayList<>();
    /** The arguments of the latest call of each view method, by name. */
    protected final Map<String, Object[]> args = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        QueueDispatcher queue = new QueueDispatcher();
        queue.setFailFast(true);
        server.setDispatcher(queue);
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

    /** Checks the path and the fields (as fields(request) lists them) of the next request. */
    protected void expect(String path, String sent) throws Exception {
        RecordedRequest request = take();
        assertEquals(path, request.getPath());
        assertEquals(sent, fields(request).toString());
    }

    /** A view that records each call in calls and args. */
    protected <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            List<String> shown = new ArrayList<>();
            for (Object o : a == null ? new Object[0] : a) {
                shown.add(o == null || o instanceof String || o instanceof Number
                        ? String.valueOf(o) : o.getClass().getSimpleName());
            }
            calls.add(method.getName() + "(" + String.join(", ", shown) + ")");
            args.put(method.getName(), a);
            return null;
        }));
    }

    /** Empties the stored rows of these classes in the shared Realm stand-in. */
    @SafeVarargs
    protected static void clear(Class<? extends RealmModel>... classes) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (Class<? extends RealmModel> c : classes) {
                realm.delete(c);
            }
        });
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
