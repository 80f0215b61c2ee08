/*
 * Tests RankPresenter and ProfileFeedPresenter. refreshFeed makes four requests: the user search
 * page, banners at pos 30 and pos 3, and top users. It merges them into one onRefreshSuccess
 * holding rows, tips, top users and total. Because those requests may arrive in any order, serve
 * installs a dispatcher keyed by path and query instead of the ordered queue. Each row's
 * FeedItem.type is joined into a string, so a layout such as "2022" can be compared in one
 * assertion.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.HomeView;
import com.melmebex.mddliao.view.ItemListView;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.feed.FeedItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FeedPresentersTest extends ServerTestCase {

    /**
     * In refresh, IMAGE answers the pos 30 banner request and can become a card row in the feed.
     * WEB answers pos 3 and lands in the tips list.
     */
    private static final String IMAGE = "{\"type\":\"image\",\"images\":[\"a.png\"]}";
    private static final String WEB = "{\"type\":\"webview\"}";

    private final ProfileFeedPresenter feed = new ProfileFeedPresenter(view(HomeView.class));

    /**
     * Gender 2 is sent as gender=2 and shows up as the type of each user row.
     */
    private static UserProfile woman() {
        UserProfile profile = new UserProfile();
        profile.gender = 2;
        return profile;
    }

    /** Answers by path and query, whatever the order of the requests; unknown ones fail with "down". */
    private void serve(String users, String pos30, String pos3) {
        Map<String, String> data = new HashMap<>();
        data.put("/nearby/search.php", users);
        data.put("/user/banner.php?pos=30", pos30);
        data.put("/user/banner.php?pos=3", pos3);
        data.put("/nearby/search/index_top.php", "[{},{}]");
        // Unknown paths, and paths whose value is null, get an error body with code 9 and message
        // "down", which is how the error test fails the search page.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String json = data.get(request.getPath());
                return new MockResponse().setBody(json == null ? "{\"code\":9,\"info\":\"down\"}"
                        : "{\"code\":0,\"info\":\"ok\",\"data\":" + json + "}");
            }
        });
    }

    /** Runs refreshFeed (pos 3) and gives the onRefreshSuccess arguments: rows, tips, top users, total. */
    private Object[] refresh(String users, String pos30, String pos3, int span, boolean head) {
        serve(users, pos30, pos3);
        feed.refreshFeed("near", false, woman(), span, 3, head);
        return args.get("onRefreshSuccess");
    }

    private static String types(Object rows) {
        StringBuilder sb = new StringBuilder();
        for (Object row : (List<?>) rows) sb.append(((FeedItem) row).type);
        return sb.toString();
    }

    @Test
    public void rankListShowsTheTopUsers() throws Exception {
        answer("[{},{}]");
        new RankPresenter(view(ItemListView.class)).loadRankList(3, 10);

        assertEquals(2, ((List<?>) args.get("showItems")[0]).size());
        expect("/nearby/search/index_top.php", "{offset=3, tab=dbt, limit=10}");
    }

    @Test
    public void loadProfileCombinesPageBannersAndTopUsers() throws Exception {
        // Worked case: three users, span 1, head true. The image card goes before user index 1,
        // giving types 2, 0, 2, 2, while the webview banner alone goes to tips and the two top
        // users and total 9 pass through.
        Object[] got = refresh("{\"users\":[{},{},{}],\"total\":9}", IMAGE, WEB, 1, true);

        // the image card row goes before the user at index span; user rows take the gender
        assertEquals("2022", types(got[0]));
        FeedItem card = (FeedItem) ((List<?>) got[0]).get(1);
        assertEquals("image", card.banners.get(0).getType());
        assertEquals("webview", ((BannerResponse) ((List<?>) got[1]).get(0)).getType());
        assertEquals(1, ((List<?>) got[1]).size());
        assertEquals(2, ((List<?>) got[2]).size());
        assertEquals(9, got[3]);
        List<String> sent = new ArrayList<>();
        // The four requests are gathered and checked with contains, since the dispatcher does not
        // fix their order.
        for (int i = 0; i < 4; i++) {
            RecordedRequest request = take();
            sent.add(request.getPath() + " " + fields(request));
        }
        assertTrue(sent.contains("/nearby/search.php {tab=near, gender=2, verified=0, longitude=0.0,"
                + " latitude=0.0, offset=0, timestamp=0, limit=20}"));
        assertTrue(sent.contains("/user/banner.php?pos=30 {pos=30}"));
        assertTrue(sent.contains("/user/banner.php?pos=3 {pos=3}"));
        assertTrue(sent.contains("/nearby/search/index_top.php {offset=0, tab=dbt, limit=5}"));
    }

    @Test
    public void withoutHeadTheCardsFollowTheTips() {
        // With head false no card row is added: the rows are just the two users, and the image
        // banner is appended to tips after the webview one.
        Object[] got = refresh("{\"users\":[{},{}],\"total\":2}", IMAGE, WEB, 1, false);

        assertEquals("22", types(got[0]));
        assertEquals("webview", ((BannerResponse) ((List<?>) got[1]).get(0)).getType());
        assertEquals("image", ((BannerResponse) ((List<?>) got[1]).get(1)).getType());
    }

    @Test
    public void cardsAppearNowhereWhenSpanIsPastTheUsersOrThereAreNoUsers() {
        // Span 2 with only two users leaves no user at index 2, so no card row is added and the
        // image banner does not reach tips either, leaving one tip.
        Object[] got = refresh("{\"users\":[{},{}],\"total\":2}", IMAGE, WEB, 2, true);
        assertEquals("22", types(got[0]));
        assertEquals(1, ((List<?>) got[1]).size());

        // without a user list the banners are not sorted at all
        got = refresh("{\"total\":0}", IMAGE, WEB, 0, true);
        assertEquals("", types(got[0]));
        assertEquals(0, ((List<?>) got[1]).size());
        assertEquals(2, ((List<?>) got[2]).size());
    }

    @Test
    public void loadFeedGivesOneRowPerUserTypedByGender() throws Exception {
        // The offset 20 goes into the request unchanged, and the two users become two rows typed
        // by gender.
        answer("{\"users\":[{},{}],\"total\":30}");
        feed.loadFeed("near", 20, woman(), 4);
        assertEquals("22", types(args.get("onLoadMoreSuccess")[0]));
        assertEquals("{tab=near, gender=2, verified=0, longitude=0.0, latitude=0.0, offset=20, timestamp=0, limit=20}",
                fields(take()).toString());

        answer("{\"total\":30}");
        feed.loadFeed("near", 40, woman(), 4);
        // An answer without a users key gives an empty row list, not an error.
        assertEquals("", types(args.get("onLoadMoreSuccess")[0]));
    }

    @Test
    public void errorsReachTheirCallbacks() {
        answerCode(1, "busy", "null");
        new RankPresenter(view(ItemListView.class)).loadRankList(0, 10);
        // A failed rank load reports its message through onTipMsg.
        assertEquals("busy", args.get("onTipMsg")[0]);

        answerCode(1, "busy", "null");
        feed.loadFeed("near", 20, woman(), 4);
        // loadFeed's failure passes false as the second argument of onLoadFailed; the failed
        // refresh below passes true.
        assertEquals("[busy, false]", Arrays.toString(args.get("onLoadFailed")));

        // the first page failing fails the whole refresh
        serve(null, null, null);
        feed.refreshFeed("near", false, woman(), 1, 3, true);
        assertEquals("[down, true]", Arrays.toString(args.get("onLoadFailed")));
    }
}
