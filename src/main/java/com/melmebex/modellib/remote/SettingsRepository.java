/*
 * Reads and writes the user's settings and fee-rate lists, keeping Realm as a local copy of what
 * the SettingService endpoints return. When localFirst is set, each load method joins a one-shot
 * Realm read, which emits a detached copy or completes empty, to a network fetch whose success
 * handler writes the result back. Fee-rate lists share the ListItem table and are told apart by
 * the type field that fetchFeeRates sets on each item. updateSettings patches the stored
 * UserSettings only after the server accepts the change. sendFeedback and setFee only call the
 * server.
 */
package com.melmebex.modellib.remote;

import static com.melmebex.modellib.net.response.ResponseTransformer.forType;

import com.melmebex.modellib.data.model.ListItem;
import com.melmebex.modellib.data.model.UserSettings;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.SettingService;
import com.melmebex.modellib.net.response.ActionResult;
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

import java.util.List;

public class SettingsRepository {

    /**
     * In both cases fetchUserSettings also writes the network result to Realm.
     */
    public static Flowable<UserSettings> loadUserSettings(boolean localFirst) {
        if (localFirst) {
            // The stored settings come first only when a valid row exists. Otherwise the stream
            // goes straight on to the fetch.
            return Flowable.concat(
                    observeUserSettings(),
                    fetchUserSettings().toFlowable());
        } else {
            return fetchUserSettings().toFlowable();
        }
    }

    /**
     * Each success writes the settings with insertOrUpdate. Unlike fetchFeeRates, it deletes no
     * rows first.
     */
    public static Single<UserSettings> fetchUserSettings(){
        return ApiGenerator.create(SettingService.class)
                .get()
                .compose(forType(UserSettings.class))
                .doOnSuccess(new Consumer<UserSettings>() {
                    @Override
                    public void accept(final UserSettings settings) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Reads the first UserSettings row once. The first loaded state of the async query is copied
     * out if it is valid; otherwise the stream completes empty. The Realm is closed on completion,
     * on error or on cancel.
     */
    public static Flowable<UserSettings> observeUserSettings(){
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(UserSettings.class)
                .findFirstAsync()
                .asFlowable()
                .filter(new Predicate<UserSettings>() {
                    @Override
                    public boolean test(UserSettings settings) throws Exception {
                        return settings.isLoaded();
                    }
                })
                .firstOrError().toFlowable()
                .flatMap(new Function<UserSettings, Publisher<UserSettings>>() {
                    @Override
                    public Publisher<UserSettings> apply(UserSettings settings) throws Exception {
                        if (settings!=null && settings.isValid()) {
                            return Flowable.just(realm.copyFromRealm(settings));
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

    // replaces the cached items of the given type with the fetched list
    private static Single<List<ListItem>> fetchFeeRates(final int type){
        // Only TYPE_AUDIO reads the audio fee options; every other type reads the video fee
        // options. Both branches store the rows under the type passed in, so types 0 and 5 are
        // cached separately even though both come from the video endpoint.
        return type == FeeType.TYPE_AUDIO ? ApiGenerator.create(SettingService.class)
                .getAudioFeeRates()
                .compose(forType(new TypeToken<List<ListItem>>(){}.getType()))
                .doOnSuccess(new Consumer<List<ListItem>>() {
                    @Override
                    public void accept(final List<ListItem> list) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Only rows of this type are removed, so lists cached for other
                                // types survive this write.
                                realm.where(ListItem.class).equalTo("type",type).findAll().deleteAllFromRealm();
                                // Each item is tagged with the type before insertion, so
                                // observeFeeRates(type) finds it again.
                                for (ListItem item : list) {
                                    // An empty list leaves no rows of this type, and
                                    // observeFeeRates(type) then completes empty.
                                    item.setType(type);
                                }
                                // If any step throws, executeTransaction cancels the transaction,
                                // so the delete above is rolled back as well.
                                realm.insert(list);
                            }
                        });
                        realm.close();
                    }
                }) : ApiGenerator.create(SettingService.class)
                .getVideoFeeRates()
                .compose(forType(new TypeToken<List<ListItem>>(){}.getType()))
                .doOnSuccess(new Consumer<List<ListItem>>() {
                    @Override
                    public void accept(final List<ListItem> list) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Same delete, tag and insert as the audio branch, keyed by the
                                // caller's type rather than by TYPE_VIDEO.
                                realm.where(ListItem.class).equalTo("type",type).findAll().deleteAllFromRealm();
                                for (ListItem item : list) {
                                    item.setType(type);
                                }
                                realm.insert(list);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Any argument can be null to keep its current value. The stored row is patched only after the
     * server call succeeds, and the row is not touched on failure.
     */
    public static Single<ActionResult> updateSettings(final Integer msgAccept, final Integer callAccept, final Integer msgCharge){
        return ApiGenerator.create(SettingService.class)
                .updateSettings(msgAccept,callAccept,msgCharge)
                .compose(forType(ActionResult.class))
                .doOnSuccess(new Consumer<ActionResult>() {
                    @Override
                    public void accept(ActionResult actionResult) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                UserSettings storedSettings = realm.where(UserSettings.class)
                                        .findFirst();
                                UserSettings settings;
                                if (storedSettings!=null) {
                                    // A detached copy is edited as a plain object, and
                                    // insertOrUpdate then writes it back.
                                    settings = realm.copyFromRealm(storedSettings);
                                } else {
                                    // With no stored settings, a new row starts at callAccept 1,
                                    // msgAccept 1 and msgCharge 2 before the given values apply. For
                                    // example, updateSettings(5, null, null) stores msgAccept 5, callAccept
                                    // 1 and msgCharge 2.
                                    settings = new UserSettings();
                                    settings.setCallAccept(1);
                                    settings.setMsgAccept(1);
                                    settings.setMsgCharge(2);
                                }
                                // Each non-null argument overrides the stored or default value,
                                // one field at a time.
                                if (msgAccept!=null) {
                                    settings.setMsgAccept(msgAccept);
                                }
                                if (callAccept!=null) {
                                    settings.setCallAccept(callAccept);
                                }
                                if (msgCharge!=null) {
                                    settings.setMsgCharge(msgCharge);
                                }
                                realm.insertOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static Single<ActionResult> sendFeedback(String content, String contact){
        // The service takes contact before content, the reverse of this method's parameter order.
        return ApiGenerator.create(SettingService.class)
                .sendFeedback(contact,content)
                .compose(forType(ActionResult.class));
    }

    /**
     * Filters the cached ListItem rows by the type field that fetchFeeRates sets.
     */
    private static Flowable<List<ListItem>> observeFeeRates(final int type){
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(ListItem.class)
                .equalTo("type",type)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<ListItem>>() {
                    @Override
                    public boolean test(RealmResults<ListItem> results) throws Exception {
                        return results.isLoaded();
                    }
                })
                .firstOrError().toFlowable()
                .flatMap(new Function<RealmResults<ListItem>, Publisher<List<ListItem>>>() {
                    @Override
                    public Publisher<List<ListItem>> apply(RealmResults<ListItem> results) throws Exception {
                        // An empty result for this type completes without emitting, so
                        // loadFeeRates goes on to the fetch.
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
     * In both cases fetchFeeRates also replaces the cached rows of this type.
     */
    public static Flowable<List<ListItem>> loadFeeRates(int type, boolean localFirst){
        if (localFirst) {
            // Up to two lists reach the subscriber: the cached rows of this type, then the fetched
            // rows.
            return Flowable.concat(
                    observeFeeRates(type),
                    fetchFeeRates(type).toFlowable());
        } else {
            return fetchFeeRates(type).toFlowable();
        }
    }

    /**
     * cid is passed through unchanged, and the ActionResult is the only output.
     */
    public static Single<ActionResult> setFee(int type, String cid){
        // Same split as fetchFeeRates: TYPE_AUDIO sets the audio fee, and any other type sets
        // the video fee. Nothing is written locally.
        return (type == FeeType.TYPE_AUDIO ? ApiGenerator.create(SettingService.class)
                .setAudioFee(cid)
                : ApiGenerator.create(SettingService.class)
                .setVideoFee(cid)).compose(forType(ActionResult.class));
    }





    /**
     * Only TYPE_AUDIO is ever tested. TYPE_VIDEO and any other value take the video branch.
     */
    public interface FeeType {
        /**
         * When a caller passes this constant, video-fee rows are stored under type 0.
         */
        int TYPE_VIDEO = 0;
        int TYPE_AUDIO = 1;
    }


}
