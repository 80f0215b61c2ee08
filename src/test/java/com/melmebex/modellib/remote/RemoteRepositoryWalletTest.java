package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;

import org.junit.Test;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class RemoteRepositoryWalletTest extends ServerTestCase {

    @Test
    public void vipRechargeSummaryAndBalanceAreFetched() throws Exception {
        answer("{}");
        assertNotNull(RemoteRepository.fetchVipRecharge("3").blockingGet());
        RecordedRequest request = take();
        assertEquals("/pay/huiyuan.php", request.getRequestUrl().encodedPath());
        assertEquals("3", fields(request).get("level"));

        answer("{}");
        assertNotNull(RemoteRepository.fetchSummary().blockingFirst());
        request = take();
        assertEquals("GET /user/supei/supei.php", request.getMethod() + " " + request.getPath());

        answer("{}");
        assertNotNull(RemoteRepository.fetchBalance("1").blockingGet());
        request = take();
        assertEquals("/user/dating_album_photo/set.php", request.getPath());
        assertEquals("1", fields(request).get("all_album"));
    }
}
