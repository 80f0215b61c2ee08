/*
 * Loads the gift shop list from a Realm cache and from the network through GiftService, and
 * fetches a user's gifts and gift details without caching them. fetchAndCacheGifts is the only
 * network path for the shop list: each success clears the Gift table and inserts the new list.
 * loadCachedGifts reads that table once into a detached list. When local is set, both loadGifts
 * overloads run the cache read before the fetch, so a caller can receive up to two lists. Gift
 * detail icons are passed to ImageCache.preload as the details arrive.
 */
package com.melmebex.modellib.remote;

import static com.melmebex.modellib.net.response.ResponseTransformer.forType;

import com.melmebex.modellib.data.model.GiftItem;
import com.melmebex.modellib.data.model.gift.Gift;
import com.melmebex.modellib.data.model.gift.GiftDetail;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.GiftService;
import com.melmebex.modellib.util.ImageCache;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import org.reactivestreams.Publisher;

import java.lang.reflect.Type;
import java.util.List;

public class GiftRepository {

    /**
     * type and streamsId are passed to getGiftShop unchanged. The two private wrappers below pass
     * an empty streamsId.
     */
    private static Single<List<Gift>> fetchAndCacheGifts(int type, String streamsId){
        return ApiGenerator.create(GiftService.class)
                .getGiftShop(type,streamsId)
                .compose(forType(new TypeToken<List<Gift>>(){}.getType()))
                .doOnSuccess(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        // replace the cached gifts with the fetched ones
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Clearing and inserting in one transaction leaves the table
                                // holding only the latest list, whatever type or streamsId
                                // produced it.
                                realm.delete(Gift.class);
                                realm.insert(gifts);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static Single<List<GiftItem>> fetchUserGifts(String userId){
        // The TypeToken carries the full List<GiftItem> type, which a class literal cannot express
        // because generic types are erased at runtime.
        Type type = new TypeToken<List<GiftItem>>(){}.getType();
        return ApiGenerator.create(GiftService.class)
                .getUserGifts(userId)
                .compose(forType(type));
    }

    private static Single<List<Gift>> fetchGiftsByType(int type){
        return  fetchAndCacheGifts(type,"");
    }

    /**
     * Type 0 is the same value that loadGifts(boolean, String) sends.
     */
    private static Single<List<Gift>> fetchAllGifts(){
        return  fetchAndCacheGifts(0,"");
    }

    /**
     * Emits the stored gifts once as a detached list, or completes empty when the table is empty
     * or the results are invalid. The Realm is closed on completion, on error or on cancel.
     */
    public static Flowable<List<Gift>> loadCachedGifts() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Gift.class)
                .findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> results) throws Exception {
                        return results.isLoaded();
                    }
                })
                .firstOrError().toFlowable()
                .flatMap(new Function<RealmResults<Gift>, Publisher<List<Gift>>>() {
                    @Override
                    public Publisher<List<Gift>> apply(RealmResults<Gift> results) throws Exception {
                        if (results != null && results.isValid() && !results.isEmpty()) {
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
     * Always requests type 0 with the given streamsId. When local is set, a non-empty cache is
     * emitted first.
     */
    public static Flowable<List<Gift>> loadGifts(boolean local, String streamsId) {
        if (local) {
            // cached gifts first, then the network result
            return Flowable.concat(
                    loadCachedGifts(),
                    fetchAndCacheGifts(0, streamsId).toFlowable());
        } else {
            return fetchAndCacheGifts(0, streamsId).toFlowable();
        }
    }

    /**
     * Requests by type with an empty streamsId. The cache read is not filtered by type, so the
     * first list can hold gifts cached by any earlier fetch.
     */
    public static Flowable<List<Gift>> loadGifts(boolean local, int type) {
        if (local) {
            return Flowable.concat(
                    loadCachedGifts(),
                    fetchGiftsByType(type).toFlowable());
        } else {
            return fetchGiftsByType(type).toFlowable();
        }
    }



    /**
     * The single fetched list is returned as a one-item Flowable. Icons are queued for preload
     * before subscribers receive the list, and nothing is written to Realm.
     */
    public static Flowable<List<GiftDetail>> fetchAndCacheGiftIcons(String scene){
        return ApiGenerator.create(GiftService.class)
                .getGifts(scene)
                .compose(forType(new TypeToken<List<GiftDetail>>(){}.getType()))
                .doOnSuccess(new Consumer<List<GiftDetail>>() {
                    @Override
                    public void accept(List<GiftDetail> gifts) throws Exception {
                        // A null list and null icons are skipped; each other icon is passed to
                        // preload in list order.
                        if (gifts != null) {
                            for (int i = 0; i < gifts.size(); i++) {
                                if (gifts.get(i).icon != null) {
                                    ImageCache.preload(gifts.get(i).icon);
                                }
                            }
                        }
                    }
                }).toFlowable();
    }

}
