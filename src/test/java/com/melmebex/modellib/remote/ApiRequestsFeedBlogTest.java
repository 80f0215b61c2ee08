package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.SearchResult;

import org.junit.Test;

import java.util.List;

import io.reactivex.Single;
import io.realm.Realm;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

public class ApiRequestsFeedBlogTest extends ServerTestCase {

    @Test
    public void feedPageSendsEachValueInItsNamedField() throws Exception {
        answer("{\"users\":[{}],\"total\":7}");
        SearchResult page = ApiRequests.loadFeed("near", 2, 1, 31.5f, 121.25f, 40, 0, 20, false).blockingFirst();

        assertEquals(7, page.getTotal());
        RecordedRequest request = take();
        assertEquals("/nearby/search.php", request.getPath());
        assertEquals("{tab=near, gender=2, verified=1, longitude=121.25, latitude=31.5, offset=40, timestamp=0, limit=20}",
                fields(request).toString());
    }

    @Test
    public void uncalledBlogCallsReachTheirPairedEndpoints() throws Exception {
        Single<?>[] calls = {ApiRequests.fetchBlogDetail("b1"), ApiRequests.fetchNewBlogs(),
                ApiRequests.setBlogLike("r1", "c1"), ApiRequests.setBlogLock("u1", "r1"),
                ApiRequests.setCommentLike("r1", "k1").singleOrError()};
        StringBuilder sent = new StringBuilder();
        for (Single<?> call : calls) {
            answer("{}");
            call.blockingGet();
            RecordedRequest request = take();
            sent.append(request.getPath()).append(' ').append(fields(request)).append('\n');
        }
        assertEquals("/nearby/blogs/unlock.php {blogid=b1}\n"
                + "/nearby/blogs/new_blogs {}\n"
                + "/nearby/club/cancel_ask {roomid=r1, connect_type=c1}\n"
                + "/nearby/securitystaff/unfreeze_action.php {userid=u1, roomid=r1}\n"
                + "/nearby/club/club_disconnect.php {roomid=r1, connect_id=k1}\n", sent.toString());
    }
}
