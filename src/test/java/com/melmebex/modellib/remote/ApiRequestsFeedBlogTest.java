/*
 * Builds five request Singles, answers and blocks on each in turn, and then checks the endpoint
 * path and the sent form fields of each, in the same order.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;

import org.junit.Test;

import io.reactivex.Single;

public class ApiRequestsFeedBlogTest extends ServerTestCase {

    @Test
    public void uncalledBlogCallsReachTheirPairedEndpoints() throws Exception {
        // disconnectClub does not return a Single, so singleOrError converts it to fit this array.
        for (Single<?> call : new Single<?>[]{ApiRequests.unlockBlog("b1"), ApiRequests.fetchNewBlogs(),
                ApiRequests.cancelAsk("r1", "c1"), ApiRequests.unfreezeAction("u1", "r1"),
                ApiRequests.disconnectClub("r1", "k1").singleOrError()}) {
            answer("{}");
            call.blockingGet();
        }
        // The expected strings list the fields in the order they were sent; new_blogs sends no
        // fields and has no .php suffix.
        expect("/nearby/blogs/unlock.php", "{blogid=b1}");
        expect("/nearby/blogs/new_blogs", "{}");
        expect("/nearby/club/cancel_ask", "{roomid=r1, connect_type=c1}");
        expect("/nearby/securitystaff/unfreeze_action.php", "{userid=u1, roomid=r1}");
        expect("/nearby/club/club_disconnect.php", "{roomid=r1, connect_id=k1}");
    }
}
