/*
 * Checks that fetchVipRecharge sends its argument as the level form field to /pay/huiyuan.php.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;

import org.junit.Test;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class RemoteRepositoryWalletTest extends ServerTestCase {

    @Test
    public void vipRechargeIsFetched() throws Exception {
        answer("{}");
        assertNotNull(RemoteRepository.fetchVipRecharge("3").blockingGet());
        RecordedRequest request = take();
        // encodedPath leaves any query string out of the comparison, so only the path itself must
        // match.
        assertEquals("/pay/huiyuan.php", request.getRequestUrl().encodedPath());
        assertEquals("3", fields(request).get("level"));
    }
}
