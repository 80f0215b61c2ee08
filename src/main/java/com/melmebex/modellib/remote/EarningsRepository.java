/*
 * Serves earnings, VIP info and shop products from a Realm cache, from the network through
 * PayService, or from both in turn, and sends order and prepay requests without caching their
 * results. When localFirst is set, each load method joins an observe method to a fetch method with
 * concat. The observe method reads the stored row or rows once, emits a detached copy or nothing,
 * and closes its own Realm instance. The fetch method's success handler rewrites the Realm table.
 * Earnings are also kept in the static cachedEarnings field, which getCachedEarnings fills lazily
 * from Realm and which saveEarnings and updateEarningsStatus change. Every network call is
 * converted with forType to its model class.
 */
package com.melmebex.modellib.remote;

import static com.melmebex.modellib.net.response.ResponseTransformer.forType;
import static com.melmebex.modellib.util.DeviceUtils.encode;

import android.os.Build;

import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.Order;
import com.melmebex.modellib.data.model.PrePayResult;
import com.melmebex.modellib.data.model.Product;
import com.melmebex.modellib.data.model.ProductResponse;
import com.melmebex.modellib.data.model.VipInfo;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.PayService;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import org.reactivestreams.Publisher;

import java.util.List;

/**
 * All members are static, so cachedEarnings holds one value for the whole process rather than one
 * per instance.
 */
public class EarningsRepository {

    /**
     * In-memory profile shared by getCachedEarnings, saveEarnings and updateEarningsStatus. It stays
     * null until it is read from Realm or saved.
     */
    private static EarningsInfo cachedEarnings;

    /**
     * Realm is queried only while the field is null. When the table is empty the field stays null,
     * so the next call queries again.
     */
    public static EarningsInfo getCachedEarnings() {
        if (cachedEarnings == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedEarnings = realm.where(EarningsInfo.class)
                    .findFirst();
            if (cachedEarnings != null) {
                // The copy is detached, so it stays readable after realm.close below; the managed
                // result would not.
                cachedEarnings = realm.copyFromRealm(cachedEarnings);
            }
            // Closed only after cachedEarnings has been set from this instance.
            realm.close();
        }
        return cachedEarnings;
    }


    /**
     * With localFirst set, a subscriber gets up to two lists. concat subscribes to the fetch only
     * after the cache stream completes, and the cache stream completes without emitting when the
     * table is empty. Without localFirst, only the network list arrives.
     */
    public static Flowable<List<Product>> loadProducts(boolean localFirst) {
        if (localFirst) {
            // cached products first, then the network result
            return Flowable.concat(
                    observeCachedProducts(),
                    fetchProducts().toFlowable());
        } else {
            return fetchProducts().toFlowable();
        }
    }

    /**
     * Emits at most one detached EarningsInfo and then completes. Only the first loaded state of
     * the async query is taken, so later Realm changes are not followed.
     */
    public static Flowable<EarningsInfo> observeEarnings() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(EarningsInfo.class)
                .findFirstAsync()
                .asFlowable()
                .filter(new Predicate<EarningsInfo>() {
                    @Override
                    public boolean test(EarningsInfo earningsInfo) throws Exception {
                        // findFirstAsync can first deliver an object that is not loaded yet. Only
                        // a loaded state passes, and firstOrError then stops listening to Realm
                        // after that one item.
                        return earningsInfo.isLoaded();
                    }
                })
                .firstOrError().toFlowable()
                .flatMap(new Function<EarningsInfo, Publisher<EarningsInfo>>() {
                    @Override
                    public Publisher<EarningsInfo> apply(EarningsInfo earningsInfo) throws Exception {
                        // saveEarnings deletes the stored row before writing a new one, so an
                        // observed object can become invalid. Such an object takes the other
                        // branch.
                        if (earningsInfo!=null && earningsInfo.isValid()) {
                            // The detached copy can still be read after realm is closed in
                            // doOnTerminate below.
                            return Flowable.just(realm.copyFromRealm(earningsInfo));
                        } else {
                            // An empty stream completes at once, so in loadEarnings the concat
                            // moves straight on to fetchEarnings.
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * getMyAccount is called with null. The result goes through saveEarnings, which also replaces
     * cachedEarnings.
     */
    public static Single<EarningsInfo> fetchEarnings() {
        return ApiGenerator.create(PayService.class)
                .getMyAccount(null)
                .compose(forType(EarningsInfo.class))
                .doOnSuccess(new Consumer<EarningsInfo>() {
                    @Override
                    public void accept(EarningsInfo earningsInfo) throws Exception {
                        // doOnSuccess runs before the subscriber's onSuccess, so the Realm row and
                        // cachedEarnings already hold the new value when the caller receives it.
                        saveEarnings(earningsInfo);
                    }
                });

    }

    /**
     * Observes the stored VipInfo row. fetchVipInfo deletes that row before
     * each write, so invalid objects are expected here.
     */
    public static Flowable<VipInfo> observeVipInfo() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(VipInfo.class)
                 .findFirstAsync()
                .asFlowable()
                .filter(new Predicate<VipInfo>() {
                    @Override
                    public boolean test(VipInfo vipInfo) throws Exception {
                        // Same flow as observeEarnings: the first loaded state is taken and copied
                        // out if it is valid. Otherwise the stream completes empty, so loadVipInfo
                        // goes on to the fetch.
                        return vipInfo.isLoaded();
                    }
                })
                .firstOrError().toFlowable()
                .flatMap(new Function<VipInfo, Publisher<VipInfo>>() {
                    @Override
                    public Publisher<VipInfo> apply(VipInfo vipInfo) throws Exception {
                        if (vipInfo!=null && vipInfo.isValid()) {
                            return Flowable.just(realm.copyFromRealm(vipInfo));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closing on terminate and again on cancel covers both ways the
                        // subscription can end.
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Same pattern as observeEarnings, but over all Product rows. An empty table takes the other
     * branch instead of emitting an empty list.
     */
    private static Flowable<List<Product>> observeCachedProducts() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Product.class)
                .findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<Product>>() {
                    @Override
                    public boolean test(RealmResults<Product> results) throws Exception {
                        return results.isLoaded();
                    }
                })
                .firstOrError().toFlowable()
                .flatMap(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(RealmResults<Product> results) throws Exception {
                        if (results != null && results.isValid() && !results.isEmpty()) {
                            // The whole result set is copied into a plain List before the Realm is
                            // closed.
                            return Flowable.just(realm.copyFromRealm(results));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });

    }

    /**
     * Asks for shop products with both numeric arguments set to 0 and with the device manufacturer
     * taken from Build.MANUFACTURER, then unwraps the products list from the response.
     */
    private static Single<List<Product>> fetchProducts() {
        return ApiGenerator.create(PayService.class)
                .getShopProducts(0,0, Build.MANUFACTURER)
                .compose(forType(ProductResponse.class))
                .map(new Function<ProductResponse, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductResponse productResponse) throws Exception {
                        // A null products field makes the Single fail, because RxJava 2 does not
                        // allow a mapper to return null.
                        return productResponse.products;
                    }
                })
                .doOnSuccess(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Clearing and refilling happen in one transaction, so the stored
                                // products are exactly the last fetched list and an observer never
                                // sees a half-written table.
                                realm.delete(Product.class);
                                realm.insert(products);
                            }
                        });
                        realm.close();
                    }
                });
    }


    /**
     * Emits one EarningsInfo or an error. A stored value is never emitted here.
     */
    public static Flowable<EarningsInfo> loadEarningsOnce(){
        // Network only. The cache and cachedEarnings are still updated through fetchEarnings.
        return fetchEarnings().toFlowable();
    }

    /**
     * Keeps at most one EarningsInfo row: any existing row is deleted before the new one is
     * written. cachedEarnings is set before the transaction, so it holds the given object even if
     * the write throws.
     */
    public static void saveEarnings(final EarningsInfo earningsInfo) {
        cachedEarnings = earningsInfo;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                EarningsInfo exist = realm.where(EarningsInfo.class).findFirst();
                if (exist!=null) {
                    exist.deleteFromRealm();
                }
                // insertOrUpdate copies the object into Realm, and earningsInfo itself stays
                // unmanaged. This lets updateEarningsStatus change cachedEarnings later without a
                // transaction.
                realm.insertOrUpdate(earningsInfo);
            }
        });
        realm.close();
    }

    /**
     * Acts on cachedEarnings only, and does nothing while it is null.
     */
    public static void updateEarningsStatus(int status) {
        if (cachedEarnings != null) {
            // Only the in-memory object changes. The Realm row keeps its old status until the next
            // saveEarnings.
            cachedEarnings.setStatus(status);
        }
    }

    /**
     * String codes for payment modes. createOrder and prepayRequest take payMode as a plain
     * String, so nothing in this class checks it against these values.
     */
    public interface PayType {
        String WECHAT_PAY = "wxpay";
        String ALI_PAY = "alipay";
        String HUAWEI_PAY = "huaweipay";
    }

    /**
     * action and scene are forwarded to fetchVipInfo.
     */
    public static Flowable<VipInfo> loadVipInfo(boolean localFirst, String action, String scene) {
        if (localFirst) {
            // The stored VipInfo, if there is a valid one, comes first, followed by the fetched
            // one.
            return Flowable.concat(
                    observeVipInfo(),
                    fetchVipInfo(action,scene).toFlowable());
        } else {
            return fetchVipInfo(action,scene).toFlowable();
        }
    }

    /**
     * Queries with the device manufacturer, action and scene. A success replaces the single stored
     * VipInfo row, so the cache holds only the result of the most recent call, whatever action and
     * scene that call used.
     */
    public static Single<VipInfo> fetchVipInfo(String action, String scene) {
        return ApiGenerator.create(PayService.class)
                .getQuickList(Build.MANUFACTURER, action,scene)
                .compose(forType(VipInfo.class))
                .doOnSuccess(new Consumer<VipInfo>() {
                    @Override
                    public void accept(final VipInfo vipInfo) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                VipInfo exist = realm.where(VipInfo.class).findFirst();
                                if (exist!=null) {
                                    exist.deleteFromRealm();
                                }
                                realm.insertOrUpdate(vipInfo);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Same shape as loadProducts: first the stored profile if there is one, then the fetched
     * profile. Both paths refresh Realm and cachedEarnings through fetchEarnings. observeEarnings
     * itself does not touch cachedEarnings.
     */
    public static Flowable<EarningsInfo> loadEarnings(boolean localFirst) {
        if (localFirst) {
            return Flowable.concat(
                    observeEarnings(),
                    fetchEarnings().toFlowable());
        } else {
            return fetchEarnings().toFlowable();
        }
    }

    /**
     * All five arguments go straight to the service. The returned Order is only converted by
     * forType and is not stored.
     */
    public static Single<Order> createOrder(String productId, String payMode, int quantity, String cardPwd, String cardNo){
        return ApiGenerator.create(PayService.class)
                .createOrder(productId,payMode,quantity,cardPwd,cardNo)
                .compose(forType(Order.class));
    }

    /**
     * requestHeaders, responseHeaders and body go through DeviceUtils.encode. payMode is sent as given.
     */
    public static Single<PrePayResult> prepayRequest(String requestHeaders, String responseHeaders,String body, String payMode){
        // Nothing from the result is cached.
        return ApiGenerator.create(PayService.class)
                .prepayRequest(encode(requestHeaders),encode(responseHeaders),encode(body),payMode)
                .compose(forType(PrePayResult.class));
    }
}
