/*
 * Covers SystemRepository and related RemoteRepository calls against the mock server. It tests
 * config loading that hits the server once and then reads the Realm store, the update and
 * device-init requests, and file downloads. Downloads are checked for overwriting the target, for
 * the outcome reported through the async variant's callback, and for failures on a bad connection,
 * a 404 and a missing folder. downloadAsync turns the callback into a returned string by waiting
 * on a one-slot queue.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;

public class SystemRepositoryTest extends ServerTestCase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void configIsFetchedOnceThenServedFromTheStore() throws Exception {
        clear(AppConfig.class);
        answer("{\"feature_config\":{\"hide_price_setting\":1}}");
        assertEquals(1, SystemRepository.loadConfig().blockingGet().featureConfig.hidePriceSetting);
        assertEquals(1, SystemRepository.loadConfig().blockingGet().featureConfig.hidePriceSetting);
        assertEquals("GET /sys/init.php HTTP/1.1", take().getRequestLine());
        // The second load must be served from the store: only one request reaches the server.
        assertEquals(1, server.getRequestCount());

        answer("{\"feature_config\":{\"hide_price_setting\":0}}");
        // fetchAppConfig goes to the server even though a config is stored, so it reads the new
        // value 0.
        assertEquals(0, RemoteRepository.fetchAppConfig().blockingFirst().featureConfig.hidePriceSetting);
        assertEquals("/sys/init.php", take().getPath());
    }

    @Test
    public void updateInfoAndDeviceInitAreSent() throws Exception {
        answer("{}");
        answer("{}");
        SystemRepository.fetchNewItems().blockingGet();
        SystemRepository.initDevice().blockingGet();

        assertEquals("GET /sys/ext/get_new.php HTTP/1.1", take().getRequestLine());
        String id = DeviceUtils.getDeviceId();
        // The form carries the device id and a sign field whose value is the text device= followed
        // by that id.
        expect("/sys/init/abc.php", "{device=" + id + ", sign=device=" + id + "}");
    }

    @Test
    public void downloadsWriteTheBodyOverTheFileOrReportTheFailure() throws Exception {
        File file = folder.newFile();
        // The old content is longer than the new body, so reading back exactly "new" proves the
        // file was truncated rather than partly overwritten.
        Files.write(file.toPath(), "old file content".getBytes());
        server.enqueue(new MockResponse().setBody("new"));
        SystemRepository.downloadFile("https://cdn.example/a.apk", file.getPath()).blockingFirst();
        assertEquals("new", new String(Files.readAllBytes(file.toPath())));
        // The request still reaches the mock server, which records only the path of the given URL.
        assertEquals("/a.apk", take().getPath());

        server.enqueue(new MockResponse().setBody("async"));
        assertEquals("ok", downloadAsync(server.url("/b.apk").toString(), file));
        assertEquals("async", new String(Files.readAllBytes(file.toPath())));
        // A connection to port 1 on the loopback address is expected to fail, and no reply is
        // queued for it.
        assertEquals("error", downloadAsync("http://127.0.0.1:1/c.apk", file));

        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        assertEquals("error", downloadAsync(server.url("/d.apk").toString(), file));
        // A 404 is reported as an error, and the file still holds the earlier content, so a failed
        // response leaves it untouched.
        assertEquals("async", new String(Files.readAllBytes(file.toPath())));
        server.enqueue(new MockResponse().setBody("lost"));
        // When the parent folder is missing, the stream fails with FileNotFoundException instead
        // of creating the folder.
        SystemRepository.downloadFile("https://cdn.example/e.apk", folder.getRoot() + "/no/dir/e.apk")
                .test().assertError(FileNotFoundException.class);
    }

    /**
     * Returns "ok" or "error" from the callback, or null if neither arrives within 5 seconds,
     * which then fails the caller's comparison.
     */
    private static String downloadAsync(String url, File to) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        SystemRepository.downloadFileAsync(url, to.getPath(), new SystemRepository.DownloadCallback() {
            @Override
            public void onSuccess() {
                result.add("ok");
            }

            @Override
            public void onError() {
                result.add("error");
            }
        });
        return result.poll(5, TimeUnit.SECONDS);
    }
}
