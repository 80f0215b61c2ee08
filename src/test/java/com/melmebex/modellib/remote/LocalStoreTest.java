/*
 * Exercises the local caches behind the repositories: the session account, profile and config;
 * banners per position; feed and dynamics page zero per tab; chat requests per user; and User rows
 * saved through RealmProvider. Most flows emit the stored value first and then the network value,
 * and the all helper collects every emission so that the tests can compare the full sequence.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.cache.db.RealmProvider;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.ChatRequest;
import com.melmebex.modellib.data.model.FeatureConfig;
import com.melmebex.modellib.data.model.SearchResult;
import com.melmebex.modellib.data.model.User;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.dynamic.BlogListResult;
import com.melmebex.modellib.local.manager.AppConfigManager;

import org.junit.Test;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The caches of the repositories, kept in the Realm stand-in and read back through the same code. */
public class LocalStoreTest extends ServerTestCase {

    @Test
    public void sessionCacheKeepsAccountProfileAndConfigUntilCleared() throws Exception {
        answer("{\"userid\":\"7\",\"token\":\"tk\"}");
        // loginByUserId stores the returned account, which gives the cached token "tk".
        RemoteRepository.loginByUserId("7", "pw").blockingGet();
        AppConfig config = new AppConfig();
        config.featureConfig = new FeatureConfig();
        config.featureConfig.hidePriceSetting = 1;
        UserProfile first = new UserProfile();
        first.nickname = "Bo";
        // Stores the profile and hands the config to AppConfigManager in one call.
        RemoteRepository.cacheProfileWithExtra(first, config);

        assertEquals("tk", RemoteRepository.getCachedAccount().getToken());
        assertEquals("Bo", RemoteRepository.getCachedProfile().getNickname());
        assertEquals(1, AppConfigManager.getInstance().getConfig().getFeatureConfig().getHidePriceSetting());

        // Clearing drops both the account and the profile; the config is not checked afterwards.
        RemoteRepository.clearCachedUser();
        assertNull(RemoteRepository.getCachedAccount());
        assertNull(RemoteRepository.getCachedProfile());
    }

    @Test
    public void bannerOfAPosIsReadBackFirstAndReplacedForThatPosOnly() throws Exception {
        clear(BannerResponse.class);
        Function<BannerResponse, String> type = BannerResponse::getType;
        answer("{\"type\":\"a\"}");
        // Trace: position 5 starts empty, so only "a" is emitted; loadBanner(5, false) skips the
        // cache and stores "b"; position 6 stores "c"; and loadBanner(5, true) then emits the
        // stored "b" before the fetched "d".
        assertEquals(asList("a"), all(RemoteRepository.loadBanner(5, true), type));
        answer("{\"type\":\"b\"}");
        assertEquals(asList("b"), all(RemoteRepository.loadBanner(5, false), type));
        answer("{\"type\":\"c\"}");
        assertEquals(asList("c"), all(RemoteRepository.loadBanner(6, false), type));
        answer("{\"type\":\"d\"}");
        assertEquals(asList("b", "d"), all(RemoteRepository.loadBanner(5, true), type));

        // observeBanner reads only the cache, and position 6 still holds "c" because nothing after
        // it wrote to that position.
        assertEquals(asList("c"), all(RemoteRepository.observeBanner(6), type));
        // The banner position travels as a query parameter, not as a form field.
        assertEquals("/user/banner.php?pos=5", take().getPath());
    }

    @Test
    public void feedPageZeroIsStoredPerTabAndReadBackFirst() throws Exception {
        clear(SearchResult.class);
        Function<SearchResult, Integer> total = SearchResult::getTotal;
        answer("{\"total\":3}");
        // The fourth argument becomes latitude and the fifth longitude, and the form sends
        // longitude first.
        assertEquals(asList(3), all(ApiRequests.loadFeed("near", 2, 1, 31.5f, 121.25f, 0, 0, 20, true), total));
        answer("{\"total\":9}");
        // At offset 1 the stored page-zero result 3 comes before the fetched 9, but 9 is not
        // stored, as the next assertion shows.
        assertEquals(asList(3, 9), all(ApiRequests.loadFeed("near", 2, 1, 31.5f, 121.25f, 1, 0, 20, true), total));

        assertEquals(asList(3), all(ApiRequests.loadCachedFeed("near"), total));
        // A tab with nothing stored emits nothing at all.
        assertEquals(asList(), all(ApiRequests.loadCachedFeed("far"), total));
        // each value in its named field
        expect("/nearby/search.php",
                "{tab=near, gender=2, verified=1, longitude=121.25, latitude=31.5, offset=0, timestamp=0, limit=20}");
        assertEquals("1", fields(take()).get("offset"));
    }

    @Test
    public void dynamicsPageZeroIsStoredPerTabAndReadBackFirst() throws Exception {
        clear(BlogListResult.class);
        Function<BlogListResult, Integer> size = r -> r.getItems().size();
        answer("{\"dynamicList\":[{},{}]}");
        assertEquals(asList(2), all(ApiRequests.loadDynamics("hot", 0, 20, true), size));
        answer("{\"dynamicList\":[{}]}");
        // The offset-1 call emits the stored two-item page first, and its own one-item result does
        // not replace it.
        assertEquals(asList(2, 1), all(ApiRequests.loadDynamics("hot", 1, 20, true), size));

        assertEquals(asList(2), all(ApiRequests.loadCachedDynamics("hot"), size));
        assertEquals(asList(), all(ApiRequests.loadCachedDynamics("new"), size));
    }

    @Test
    public void chatRequestIsStoredPerUserAndReadBackFirst() throws Exception {
        clear(ChatRequest.class);
        Function<ChatRequest, String> tips = r -> r.chatTips;
        answer("{\"chat_tips\":\"a\"}");
        assertEquals(asList("a"), all(ApiRequests.loadChatRequests("u1"), tips));
        answer("{\"chat_tips\":\"b\"}");
        // Unlike the feed, every chat request fetch is stored, so "b" replaces "a" for u1.
        assertEquals(asList("a", "b"), all(ApiRequests.loadChatRequests("u1"), tips));

        assertEquals(asList("b"), all(ApiRequests.loadCachedChatRequest("u1"), tips));
        assertEquals(asList(), all(ApiRequests.loadCachedChatRequest("u2"), tips));
        // The userid goes in the query string of the request.
        assertEquals("/nearby/chatrequest.php?userid=u1", take().getPath());
    }

    @Test
    public void usersAreSavedFoundAndDeletedThroughTheProvidedRealm() {
        clear(User.class);
        User user = new User();
        user.userid = "u1";
        UserRepository.saveUser(user);
        // Saving the same user twice still leaves a single row, as the count below shows.
        UserRepository.saveUser(user);

        User found = UserRepository.findUser("u1");
        // The stored row is still found under u1, so changing the object returned by findUser does
        // not touch the stored row.
        found.userid = "changed";
        User stored = RealmProvider.getRealm().where(User.class).equalTo("userid", "u1").findFirst();
        assertEquals(1, RealmProvider.getRealm().where(User.class).findAll().size());
        UserRepository.deleteUser(stored);
        // deleteUser removes the row, so the managed object it was given becomes invalid.
        assertFalse(stored.isValid());
        assertNull(UserRepository.findUser("u1"));
    }

    private static <T, R> List<R> all(Flowable<T> flowable, Function<T, R> value) {
        // Blocks until the flowable completes and keeps every mapped emission in order.
        return flowable.map(value).toList().blockingGet();
    }
}
