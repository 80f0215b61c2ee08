/*
 * Checks EarningsRepository's cache-then-network flows over Realm. With the cache enabled, the
 * stored rows are emitted first, then the network result, which replaces them, so each table ends
 * with the latest data only. Also checks that the earnings status can change in memory without
 * touching the stored row, and that orders send their arguments under fixed field names.
 */
package com.melmebex.modellib.remote;

import android.os.Build;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.Product;
import com.melmebex.modellib.data.model.VipInfo;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class EarningsRepositoryTest extends ServerTestCase {

    @Test
    public void earningsAreFetchedAndKeptAsOneRow() throws Exception {
        clear(EarningsInfo.class);
        answer("{\"gold\":\"10\",\"earnings\":\"3\",\"status\":1}");
        // The table was cleared, so loadEarningsOnce emits just the network result and stores it
        // as the single row.
        assertEquals("10", EarningsRepository.loadEarningsOnce().blockingFirst().getGoldAmount());
        expect("/pay/myaccount.php", "{}");

        answer("{\"gold\":\"12\",\"earnings\":\"4\",\"status\":1}");
        // With the cache on, the stored "10" is emitted before the fetched "12".
        List<EarningsInfo> both = EarningsRepository.loadEarnings(true).toList().blockingGet();
        assertEquals("10", both.get(0).getGoldAmount());
        assertEquals("12", both.get(1).getGoldAmount());

        // the status changes only in memory
        EarningsRepository.updateEarningsStatus(5);
        assertEquals(5, EarningsRepository.getCachedEarnings().status);
        RealmResults<EarningsInfo> rows = Realm.getDefaultInstance().where(EarningsInfo.class).findAll();
        assertEquals(1, rows.size());
        assertEquals("12", rows.get(0).getGoldAmount());
        // The row holds the fetched "12" with its original status 1, although the cached object
        // now reports 5.
        assertEquals(1, rows.get(0).status);
    }

    @Test
    public void productsReplaceTheCachedOnes() throws Exception {
        // Seeds one product titled Old so that the first emission comes from Realm.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(Product.class);
            Product old = new Product();
            old.title = "Old";
            realm.insertOrUpdate(old);
        });
        answer("{\"products\":[{\"id\":\"p1\",\"title\":\"Gold\"}]}");

        List<List<Product>> lists = EarningsRepository.loadProducts(true).toList().blockingGet();
        assertEquals("Old", lists.get(0).get(0).title);
        assertEquals("Gold", lists.get(1).get(0).title);
        // offset and limit go out as 0, and brand is whatever Build.MANUFACTURER holds in this
        // runtime.
        expect("/pay/shop.php", "{limit=0, offset=0, brand=" + Build.MANUFACTURER + "}");
        RealmResults<Product> rows = Realm.getDefaultInstance().where(Product.class).findAll();
        assertEquals(1, rows.size());
        // The fetched list replaced the seeded row rather than adding to it.
        assertEquals("p1", rows.get(0).productId);
    }

    @Test
    public void vipListKeepsOneRowAndOrdersSendTheCardFields() throws Exception {
        clear(VipInfo.class);
        answer("{}");
        answer("{}");
        EarningsRepository.fetchVipInfo("vip", "android").blockingGet();
        // fetchVipInfo hits the network once, and loadVipInfo(true) then emits the stored list and
        // a second fetched list: 2 emissions and 2 quicklist requests in total.
        assertEquals(2, EarningsRepository.loadVipInfo(true, "vip", "android").toList().blockingGet().size());
        RecordedRequest request = take();
        assertEquals("/pay/quicklist.php", request.getPath());
        Map<String, String> sent = fields(request);
        assertEquals("vip", sent.get("action"));
        assertEquals("android", sent.get("scene"));
        assertEquals("/pay/quicklist.php", take().getPath());
        assertEquals(1, Realm.getDefaultInstance().where(VipInfo.class).findAll().size());

        answer("{}");
        assertNotNull(EarningsRepository.createOrder("p1", "wxpay", 2, "dev", "recv").blockingGet());
        // The fourth and fifth arguments are sent as cardpwd and cardno.
        expect("/pay/order.php", "{productid=p1, paymode=wxpay, quantity=2, cardpwd=dev, cardno=recv}");
    }
}
