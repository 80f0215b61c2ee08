/*
 * Checks GiftRepository's gift shop cache: loadGifts emits the stored list before the fetched one
 * and then replaces the stored list, and loadCachedGifts reads back whatever was stored last. It
 * also checks that fetching the icon list downloads the icon it names, through the same server.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.gift.Gift;
import com.melmebex.modellib.data.model.gift.GiftDetail;
import com.melmebex.modellib.util.ImageCache;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

public class GiftRepositoryTest extends ServerTestCase {

    @Test
    public void giftShopReplacesTheCacheAndIsServedFromItFirst() throws Exception {
        clear(Gift.class);
        answer("[{\"id\":\"1\",\"name\":\"Rose\",\"price\":5}]");

        // an empty cache emits nothing, so only the network list arrives
        List<List<Gift>> first = GiftRepository.loadGifts(true, "v9").toList().blockingGet();
        assertEquals(1, first.size());
        assertEquals("Rose", first.get(0).get(0).name);
        // The String overload sends is_all as 0 and the string as streams_id.
        Map<String, String> shop = fields(take());
        assertEquals("0", shop.get("is_all"));
        assertEquals("v9", shop.get("streams_id"));

        answer("[{\"id\":\"2\",\"name\":\"Car\"},{\"id\":\"3\",\"name\":\"Ship\"}]");
        // The int overload sends its number as is_all and an empty streams_id.
        List<List<Gift>> second = GiftRepository.loadGifts(true, 2).toList().blockingGet();
        // The stored Rose list comes first, then the fetched two-item list.
        assertEquals("Rose", second.get(0).get(0).name);
        assertEquals(2, second.get(1).size());
        RecordedRequest request = take();
        assertEquals("/gift/giftshop.php", request.getPath());
        shop = fields(request);
        assertEquals("2", shop.get("is_all"));
        assertEquals("", shop.get("streams_id"));
        assertEquals("Car", GiftRepository.loadCachedGifts().blockingFirst().get(0).name);
        // After the second fetch, the cache holds Car and Ship only, and Rose is gone.
        assertEquals(2, GiftRepository.loadCachedGifts().blockingFirst().size());
    }

    @Test
    public void shopIconsArePreloaded() throws Exception {
        ImageCache.clear();
        answer("[{\"icon\":\"https://img.example/rose.png\"},{}]");
        // The body served for the icon download.
        server.enqueue(new MockResponse().setBody("png"));
        List<GiftDetail> gifts = GiftRepository.fetchAndCacheGiftIcons("room").blockingFirst();
        assertEquals(2, gifts.size());
        RecordedRequest request = take();
        assertEquals("/gift/giftshop/getGifts.php", request.getPath());
        assertEquals("room", fields(request).get("scene"));
        // The second request taken is the icon fetch for /rose.png; the entry without an icon adds
        // no assertion.
        assertEquals("/rose.png", take().getPath());
    }
}
