/*
 * Wraps the app's account, profile, social, upload, banner, red packet and room requests as static
 * methods, each building a UserService or InitService call through ApiGenerator and decoding it
 * with ResponseTransformer into a Single or Flowable. Many requests carry a DeviceUtils signature
 * built from named key/value pairs; the values signed must be exactly the values sent. Any
 * timestamp is taken in seconds when the method is called, not at subscription. loginByUserId,
 * fetchAndCacheProfile and most profile updates write their result through AppConfigManager, where
 * getCachedAccount and getCachedProfile read it back. Banners also pass through Realm: fetchBanner
 * stores the network result per pos, observeBanner reads the stored row once, and loadBanner puts
 * the stored copy before the network one.
 */
package com.melmebex.modellib.remote;

import android.content.ContentResolver;
import android.net.Uri;

import com.melmebex.modellib.data.model.Account;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.ProfileInfo;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.InfoItem;
import com.melmebex.modellib.data.model.InviteResult;
import com.melmebex.modellib.data.model.SimpleResult;
import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.PageData;
import com.melmebex.modellib.data.model.RandomBoxPrizeResult;
import com.melmebex.modellib.data.model.RedPacketDetail;
import com.melmebex.modellib.data.model.RedPacketInfo;
import com.melmebex.modellib.data.model.RedPacketStatus;
import com.melmebex.modellib.data.model.CallSummary;
import com.melmebex.modellib.data.model.CallDetail;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.UserRecord;
import com.melmebex.modellib.data.model.UserStats;
import com.melmebex.modellib.data.model.UserUpdateResp;
import com.melmebex.modellib.data.model.VipRecharge;
import com.melmebex.modellib.data.model.gift.AccostResult;
import com.melmebex.modellib.data.model.gift.GiftWall;
import com.melmebex.modellib.data.model.msg.RandomBoxCheckInfo;
import com.melmebex.modellib.local.manager.AppConfigManager;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.InitService;
import com.melmebex.modellib.net.api.UserService;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.ResponseTransformer;
import com.melmebex.modellib.util.DeviceUtils;
import com.melmebex.modellib.util.ImageCache;
import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.BaseApp;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("WeakerAccess")
public class RemoteRepository {

    private static Account cachedAccount;
    private static UserProfile cachedProfile;

    /**
     * Runs synchronously on the calling thread. It clears the static fields, then in one Realm
     * transaction deletes the first stored Account row and the first stored UserProfile row, where
     * each exists. It makes no AppConfigManager call itself.
     */
    public static void clearCachedUser() {
        cachedAccount = null;
        cachedProfile = null;

        // Realm instances are reference counted per thread, so this getDefaultInstance is paired
        // with the close after the transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Account account = realm.where(Account.class).findFirst();
                // findFirst returns null when no row exists, so on an empty store the transaction
                // changes nothing.
                if (account != null) account.deleteFromRealm();
                UserProfile profile = realm.where(UserProfile.class).findFirst();
                if (profile != null) profile.deleteFromRealm();
            }
        });
        realm.close();
    }

    /**
     * Stored through AppConfigManager, which is also where getCachedAccount reads.
     */
    public static void cacheAccount(final Account account) {
        AppConfigManager.getInstance().saveAccount(account);
    }

    /**
     * Same as cacheProfileWithExtra with no AppConfig.
     */
    public static void cacheProfile(UserProfile profile) {
        cacheProfileWithExtra(profile, null);
    }
    public static void cacheProfileWithExtra(final UserProfile profile, AppConfig config) {
        AppConfigManager.getInstance().saveProfile(profile, config);
    }

    /**
     * getUserBrief takes an id slot and a phone slot. Here the phone slot is null;
     * fetchProfileByPhone fills the phone slot and leaves the id null.
     */
    public static io.reactivex.Single<UserProfile> fetchProfile(String userId) {
        return ApiGenerator.create(UserService.class)
                .getUserBrief(userId, null)
                .compose(ResponseTransformer.forType(UserProfile.class));
    }

    /**
     * The second slot is null and the last argument is the fixed "group" value; roomId and
     * clubRoomId go through as given.
     */
    public static io.reactivex.Single<UserProfile> fetchUserDetails(final String userId, final String roomId, final String clubRoomId) {
        return ApiGenerator.create(UserService.class)
                .getUserDetails(userId, null, roomId, clubRoomId, "group")
                .compose(ResponseTransformer.forType(UserProfile.class));
    }

    public static io.reactivex.Single<UserProfile> fetchProfileByPhone(final String phone) {
        return ApiGenerator.create(UserService.class)
                .getUserBrief(null, phone)
                .compose(ResponseTransformer.forType(UserProfile.class));
    }

    /**
     * areaCode is fixed, and register is passed the same value. The signature covers areacode,
     * mobile, verifycode, the encrypted password and devicetoken, so every value sent must equal
     * the one signed. Change both together.
     */
    public static io.reactivex.Single<Account> register(final String phone, final String verifyCode, final String passwd, final String deviceToken) {
        final String areaCode = "0086";
        String encodePasswd = DeviceUtils.encrypt(passwd);

        String sign = DeviceUtils.sign("areacode", areaCode, "mobile", phone, "verifycode", verifyCode,
                "password", encodePasswd, "devicetoken", deviceToken);

        // The call lists deviceToken before the password, unlike the signing order; the signature
        // is computed from the named pairs above, not from this argument list.
        return ApiGenerator.create(UserService.class)
                .register(areaCode, phone, verifyCode, deviceToken, encodePasswd, sign)
                .compose(ResponseTransformer.forType(Account.class));

    }

    /**
     * Signs area code, mobile, userid, encrypted password, device id and device token, then sends
     * the same values. The returned Account is not cached here, unlike in loginByUserId.
     */
    public static io.reactivex.Single<Account> loginByPhone(final String phone, final String userId, final String passwd, final String deviceToken) {
        final String areaCode = "0086";
        // The device id is read once and reused for both the signature and the request, so the two
        // cannot differ.
        final String deviceId = DeviceUtils.getDeviceId();
        String encodePasswd = DeviceUtils.encrypt(passwd);

        String sign = DeviceUtils.sign("areacode", areaCode, "mobile", phone, "userid", userId,
                "password", encodePasswd, "device", deviceId, "devicetoken", deviceToken);

        return ApiGenerator.create(UserService.class)
                .login(areaCode, phone, userId, encodePasswd, deviceToken, deviceId, sign)
                .compose(ResponseTransformer.forType(Account.class));
    }

    /**
     * Uses the same login endpoint as loginByPhone with fixed empty phone and deviceToken values,
     * which are signed exactly as sent. The password is signed and sent as passed, without the
     * DeviceUtils.encrypt step the phone login applies. On success cacheAccount stores the Account
     * before the subscriber receives it; on error nothing is stored.
     */
    public static io.reactivex.Single<Account> loginByUserId(final String userId, final String passwd) {
        final String areaCode = "0086";
        final String phone = "";
        final String deviceToken = "";
        final String deviceId = DeviceUtils.getDeviceId();
        String encodePasswd = passwd;

        String sign = DeviceUtils.sign("areacode", areaCode, "mobile", phone, "userid", userId,
                "password", encodePasswd, "device", deviceId, "devicetoken", deviceToken);

        return ApiGenerator.create(UserService.class)
                .login(areaCode, phone, userId, encodePasswd, deviceToken, deviceId, sign)
                .compose(ResponseTransformer.forType(Account.class))
                .doOnSuccess(new Consumer<Account>() {
                    @Override
                    public void accept(Account account) throws Exception {
                        cacheAccount(account);
                    }
                });
    }


    /**
     * gender is signed as an int and sent as the same int. Every signed value appears in the
     * openIdLogin call, in a different order.
     */
    public static io.reactivex.Single<Account> loginThirdParty(final String deviceToken, final String type, final String openId,
                                                           final String unionId, final String nickName, final int gender, final String avatar) {
        final String deviceId = DeviceUtils.getDeviceId();

        String sign = DeviceUtils.sign("devicetoken", deviceToken, "gender", gender, "iconurl", avatar, "name", nickName,
                "device", deviceId, "openid", openId, "unionid", unionId, "type", type);

        return ApiGenerator.create(UserService.class)
                .openIdLogin(type, openId, unionId, nickName, gender, avatar, deviceToken, deviceId, sign)
                .compose(ResponseTransformer.forType(Account.class));
    }

    /**
     * The signature covers the login token, device token and device id, all three of which are
     * sent.
     */
    public static io.reactivex.Single<Account> loginWithToken(final String token, final String deviceToken) {
        final String deviceId = DeviceUtils.getDeviceId();

        String sign = DeviceUtils.sign("logintoken", token, "devicetoken", deviceToken, "device", deviceId);

        return ApiGenerator.create(UserService.class)
                .quickLogin(token, deviceToken, deviceId, sign)
                .compose(ResponseTransformer.forType(Account.class));
    }

    /**
     * Reads from AppConfigManager, where cacheAccount writes.
     */
    public static Account getCachedAccount() {
        return AppConfigManager.getInstance().getAccount();
    }

    public static UserProfile getCachedProfile() {
        return AppConfigManager.getInstance().getProfile();
    }

    /**
     * On success, caches the profile and then clears ImageCache, both before the subscriber gets
     * the value. A failed fetch runs neither step.
     */
    public static io.reactivex.Single<UserProfile> fetchAndCacheProfile(String userId) {
        return fetchProfile(userId)
                .doOnSuccess(new Consumer<UserProfile>() {
                    @Override
                    public void accept(UserProfile userProfile) throws Exception {
                        cacheProfile(userProfile);
                        ImageCache.clear();
                    }
                });
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<MsgUserInfo> at runtime, which
     * a class literal cannot express, so Gson can build typed elements. toFlowable emits the one
     * list and completes.
     */
    public static Flowable<List<MsgUserInfo>> fetchFollowList(final String offset, String limit) {
        return ApiGenerator.create(UserService.class)
                .getFollowList(offset, limit)
                .compose(ResponseTransformer.<List<MsgUserInfo>>forType(new TypeToken<List<MsgUserInfo>>() {}.getType()))
                .toFlowable();
    }

    /**
     * Integer.valueOf runs when this method is called, not on subscription. "1" becomes 1, but a
     * non-numeric or null gender throws NumberFormatException straight out of this call instead of
     * reaching onError.
     */
    public static io.reactivex.Single<UserUpdateResp> updateNameAndGender(final String name, final String gender) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(name, null, Integer.valueOf(gender), null, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        // Reads the stored profile when the response arrives, edits it and saves
                        // it back. The gender text gets the raw string that was passed in. When no
                        // profile is stored, the change is not cached.
                        UserProfile profile = getCachedProfile();
                        if (profile != null) {
                            profile.setName(name);
                            profile.setGenderText(gender);
                            cacheProfile(profile);
                        }
                    }

                });
    }

    /**
     * Builds a multipart part named "image" from the file and returns the "iconurl" entry of the
     * response map. OkHttp reads the file only when it writes the request body, so a missing file
     * fails when the request is sent, not here.
     */
    public static io.reactivex.Single<String> uploadIconFile(String filePath) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = BaseApp.getContext().getContentResolver();
        String type = cR.getType(uri);
        if (type == null) {
            type = "image/*";
        }
        RequestBody image = RequestBody.create(
                MediaType.parse(type),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), image);
        return ApiGenerator.create(UserService.class)
                .uploadDatingPhoto(body)
                .compose(ResponseTransformer.<Map<String, String>>forType(new TypeToken<Map<String, String>>() {}.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }

    public static io.reactivex.Single<String> uploadVideoFile(String filePath) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = BaseApp.getContext().getContentResolver();
        String type = cR.getType(uri);
        if (type == null) {
            type = "video/*";
        }
        RequestBody video = RequestBody.create(
                MediaType.parse(type),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), video);
        return ApiGenerator.create(UserService.class)
                .uploadImageVideo(body)
                .compose(ResponseTransformer.<Map<String, String>>forType(new TypeToken<Map<String, String>>() {}.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }

    /**
     * Same steps as uploadIconFile against the uploadFile endpoint. Here the result is the
     * "iconurl_l" entry of the map.
     */
    public static io.reactivex.Single<String> uploadImageFile(String filePath) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = BaseApp.getContext().getContentResolver();
        String type = cR.getType(uri);
        if (type == null) {
            type = "image/*";
        }
        RequestBody image = RequestBody.create(
                MediaType.parse(type),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), image);
        return ApiGenerator.create(UserService.class)
                .uploadFile(body)
                .compose(ResponseTransformer.<Map<String, String>>forType(new TypeToken<Map<String, String>>() {}.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl_l");
                    }
                });
    }

    /**
     * The single decoded result is wrapped as a one-item Flowable.
     */
    public static Flowable<SimpleResult> deleteQingmiMessage(String userId) {
        return ApiGenerator.create(UserService.class)
                .deleteQingmiMessage(userId)
                .compose(ResponseTransformer.forType(SimpleResult.class))
                .toFlowable();
    }

    /**
     * This is the only method here that chooses schedulers itself: the call is subscribed on the
     * io scheduler and delivered on the main thread. It also skips ResponseTransformer, so the raw
     * ActionResult reaches the caller.
     */
    public static Flowable<ActionResult> fetchUrl(String url) {
        return ApiGenerator.create(UserService.class)
                .fetchStream(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The explicit type witness fixes forType's result to ActionResult.
     */
    public static Flowable<ActionResult> quitSupei(String roomId, String cmd, String quit) {
        return ApiGenerator.create(UserService.class)
                .quitSupei(roomId, cmd, quit)
                .compose(ResponseTransformer.<ActionResult>forType(ActionResult.class))
                .toFlowable();
    }

    /**
     * Signs roomid, cmd and supei_id. The call passes supeiId first, but the signature is computed
     * from the named pairs.
     */
    public static Flowable<InviteResult> startSupei(String roomId, String cmd, String supeiId) {
        String sign = DeviceUtils.sign("roomid", roomId, "cmd", cmd, "supei_id", supeiId);

        return ApiGenerator.create(UserService.class)
                .startSupei(supeiId, roomId, cmd, sign)
                .compose(ResponseTransformer.forType(InviteResult.class))
                .toFlowable();
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time int constants
     * usable as switch labels.
     */
    public interface ItemType {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
    }

    /**
     * When localFirst is true, the local stream of the stored banner for pos is combined with a
     * network fetch. fetchBanner writes the fresh result into Realm under the same pos, where
     * the local query reads it. When localFirst is false, only the network result is returned and
     * nothing is observed.
     */
    public static Flowable<BannerResponse> loadBanner(int pos, boolean localFirst) {
        // Flowable.concat subscribes to fetchBanner only after observeBanner completes. Example
        // for pos 3: if a row is stored, subscribers get its copy and then the network result; if
        // none is stored, observeBanner completes empty and only the network result follows. A
        // network error arrives after any stored value has been delivered.
        if (localFirst) {
            return Flowable.concat(
                    observeBanner(pos),
                    fetchBanner(pos).toFlowable());
        } else {
            return fetchBanner(pos).toFlowable();
        }
    }

    /**
     * On success it deletes any row stored for pos and inserts the new banner, both in one
     * transaction. The Realm is opened and closed inside the callback, on whatever thread emits.
     * If the transaction throws, Realm cancels it and the exception reaches the subscriber as an
     * error. Because setPos changes the emitted object itself, the subscriber receives the banner
     * with pos filled in.
     */
    public static Single<BannerResponse> fetchBanner(final int pos) {
        return ApiGenerator.create(UserService.class)
                .getBanners(pos)
                .compose(ResponseTransformer.forType(BannerResponse.class))
                .doOnSuccess(new Consumer<BannerResponse>() {
                    @Override
                    public void accept(final BannerResponse banner) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                BannerResponse item = realm.where(BannerResponse.class).equalTo("pos", pos).findFirst();
                                if (item != null) item.deleteFromRealm();
                                // Tag the object with the requested pos before saving, because the
                                // delete above and observeBanner both look rows up by "pos".
                                banner.setPos(pos);
                                realm.insertOrUpdate(banner);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Emits at most one detached copy of the banner stored for pos, then completes. The Realm is
     * opened when this method is called, on the caller's thread, and is closed when the stream
     * terminates or is cancelled.
     */
    public static Flowable<BannerResponse> observeBanner(int pos) {
        // Held in an array so the termination callbacks can close and clear it
        final Realm[] realm = {Realm.getDefaultInstance()};
        // findFirstAsync returns a placeholder at once. The filter drops emissions until the query
        // has loaded, and firstOrError keeps only the first loaded one, so later database changes
        // are not followed.
        return realm[0]
                .where(BannerResponse.class)
                .equalTo("pos", pos)
                .findFirstAsync()
                .<BannerResponse>asFlowable()
                .filter(new Predicate<BannerResponse>() {
                    @Override
                    public boolean test(BannerResponse banner) throws Exception {
                        return banner.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<BannerResponse, Publisher<BannerResponse>>() {
                    @Override
                    public Publisher<BannerResponse> apply(BannerResponse banner) throws Exception {
                        // A null result, or an object that is no longer valid, yields the fallback
                        // publisher instead of a value. A row deleted by fetchBanner is
                        // therefore never passed on.
                        if (banner != null && banner.isValid()) {
                            // copyFromRealm detaches the object, so it stays usable after the
                            // termination callbacks close this Realm.
                            return Flowable.just(realm[0].copyFromRealm(banner));
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * follow and unfollow each send only the user id and decode an ActionResult.
     */
    public static Single<ActionResult> follow(String userId) {
        return ApiGenerator.create(UserService.class)
                .addFollow(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * fetchSupeiStatus and fetchSupeiIndex both decode into CallSummary and emit it as a one-item
     * Flowable.
     */
    public static Flowable<CallSummary> fetchSupeiStatus() {
        return ApiGenerator.create(UserService.class)
                .getSupeiStatus()
                .compose(ResponseTransformer.forType(CallSummary.class))
                .toFlowable();
    }

    public static Flowable<CallSummary> fetchSupeiIndex() {
        return ApiGenerator.create(UserService.class)
                .getSupeiIndex()
                .compose(ResponseTransformer.forType(CallSummary.class))
                .toFlowable();
    }

    public static Flowable<ActionResult> dealSupei(String roomId, String cmd, String deal) {
        return ApiGenerator.create(UserService.class)
                .dealSupei(roomId, cmd, deal)
                .compose(ResponseTransformer.<ActionResult>forType(ActionResult.class))
                .toFlowable();
    }

    /**
     * The visibility value is passed through as the given string.
     */
    public static io.reactivex.Single<ProfileInfo> setAlbumVisibility(String allAlbum) {
        return ApiGenerator.create(UserService.class)
                .setAlbumVisibility(allAlbum)
                .compose(ResponseTransformer.forType(ProfileInfo.class));
    }

    /**
     * Integer division turns milliseconds into seconds; for example 12345678 ms gives 12345. The
     * same long is signed and sent. It is taken when this method is called, so a delayed
     * subscription sends the earlier time.
     */
    public static Single<AccostResult> accost(String userId) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String sign = DeviceUtils.sign("userid", userId, "timestamp", timestamp);
        return ApiGenerator.create(UserService.class)
                .accost(userId, timestamp, sign)
                .compose(ResponseTransformer.forType(AccostResult.class));
    }

    public static Single<ActionResult> unfollow(String userId) {
        return ApiGenerator.create(UserService.class)
                .unfollow(userId)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }


    /**
     * The values go to getQingmiMessages in the order offset, timestamp, limit, which differs from
     * this method's parameter order. Keep the two in step when changing either.
     */
    public static Flowable<PageData> fetchQingmiMessages(int offset, int limit, int timestamp) {
        return ApiGenerator.create(UserService.class)
                .getQingmiMessages(offset, timestamp, limit)
                .compose(ResponseTransformer.forType(PageData.class))
                .toFlowable();
    }


    public static Single<SimpleResult> fetchRandomName() {
        return ApiGenerator.create(UserService.class)
                .getRandomName()
                .compose(ResponseTransformer.forType(SimpleResult.class));
    }

    /**
     * This is the only method here that uses InitService.
     */
    public static Flowable<AppConfig> fetchAppConfig() {
        return ApiGenerator.create(InitService.class)
                .init()
                .compose(ResponseTransformer.forType(AppConfig.class))
                .toFlowable();
    }

    /**
     * The encrypted password is signed under the key "passwd_one", together with area code, mobile
     * and reset code. The same encrypted value is sent.
     */
    public static Flowable<ActionResult> resetPassword(String phone, String resetCode, String passwd) {
        final String areaCode = "0086";
        String encodePasswd = DeviceUtils.encrypt(passwd);

        String sign = DeviceUtils.sign("areacode", areaCode, "mobile", phone, "verifycode", resetCode,
                "passwd_one", encodePasswd);

        return ApiGenerator.create(UserService.class)
                .resetPassword(areaCode, phone, resetCode, encodePasswd, sign)
                .compose(ResponseTransformer.forType(ActionResult.class)).toFlowable();
    }

    public static Single<UserRecord> fetchGuardStatus(String userId) {
        return ApiGenerator.create(UserService.class)
                .getGuardStatus(userId)
                .compose(ResponseTransformer.forType(UserRecord.class));
    }


    public static Single<VipRecharge> fetchVipRecharge(String level) {
        return ApiGenerator.create(UserService.class)
                .getVipRecharge(level)
                .compose(ResponseTransformer.forType(VipRecharge.class));
    }


    /**
     * The third argument is a fixed "1". The response is decoded as a typed list through a
     * TypeToken.
     */
    public static Flowable<List<InfoItem>> report(String tag, String content, String userId) {
        return ApiGenerator.create(UserService.class)
                .report(tag, content, "1", userId)
                .compose(ResponseTransformer.<List<InfoItem>>forType(new TypeToken<List<InfoItem>>() {}.getType()))
                .toFlowable();
    }

    public static Flowable<CallDetail> createSupeiRoom(String supeiId) {
        return ApiGenerator.create(UserService.class)
                .createSupeiRoom(supeiId)
                .compose(ResponseTransformer.forType(CallDetail.class))
                .toFlowable();
    }

    public static Single<UserStats> fetchGrowth() {
        return ApiGenerator.create(UserService.class)
                .getGrowth()
                .compose(ResponseTransformer.forType(UserStats.class));
    }

    /**
     * All four values go through as strings, without checks at this level.
     */
    public static io.reactivex.Single<RedPacketInfo> putRedPackets(final String roomId, final String goldNum, final String num, final String remark) {
        return ApiGenerator.create(UserService.class)
                .putRedPackets(roomId, goldNum, num, remark)
                .compose(ResponseTransformer.forType(RedPacketInfo.class));
    }

    /**
     * A seconds timestamp taken at call time is signed together with the packet id, and both are
     * sent.
     */
    public static Single<RedPacketStatus> fetchRedPacketCheck(String redPacketId) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String sign = DeviceUtils.sign("redpacket_id", redPacketId, "timestamp", timestamp);

        return ApiGenerator.create(UserService.class)
                .getRedPacket(redPacketId, timestamp, sign)
                .compose(ResponseTransformer.forType(RedPacketStatus.class));
    }

    /**
     * The caller supplies the timestamp string, which is signed and sent exactly as given. Unlike
     * fetchRedPacketCheck, no timestamp is generated here.
     */
    public static Flowable<RedPacketDetail> fetchRedPacketDetail(String redPacketId, String timestamp) {
        String sign = DeviceUtils.sign("redpacket_id", redPacketId, "timestamp", timestamp);

        return ApiGenerator.create(UserService.class)
                .getRedPacketDetails(redPacketId, timestamp, sign)
                .compose(ResponseTransformer.forType(RedPacketDetail.class))
                .toFlowable();
    }

    /**
     * Uses the same seconds timestamp and signature as fetchRedPacketCheck. scene is sent but not
     * signed.
     */
    public static Single<RedPacketStatus> openRedPacket(String redPacketId, String scene) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String sign = DeviceUtils.sign("redpacket_id", redPacketId, "timestamp", timestamp);

        return ApiGenerator.create(UserService.class)
                .openRedPacket(redPacketId, timestamp, sign, scene)
                .compose(ResponseTransformer.forType(RedPacketStatus.class));
    }

    /**
     * type is signed as an int, and the udid is the device id. Area code, mobile, type and udid
     * are all signed and sent.
     */
    public static Single<ActionResult> requestVerifyCode(int type, String mobile) {
        String areaCode = "0086";
        String udid = DeviceUtils.getDeviceId();
        String sign = DeviceUtils.sign("areacode", areaCode, "mobile", mobile, "type", type, "udid", udid);
        return ApiGenerator.create(UserService.class)
                .sendVerifyCode(type, areaCode, mobile, udid, sign)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * Uses the same call-time seconds timestamp and signature pattern as accost.
     */
    public static Flowable<GiftWall> fetchGiftsOf(String userId) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String sign = DeviceUtils.sign("userid", userId, "timestamp", timestamp);

        return ApiGenerator.create(UserService.class)
                .getUserGifts(userId, timestamp, sign)
                .compose(ResponseTransformer.forType(GiftWall.class)).toFlowable();
    }

    /**
     * Each password is encrypted separately; this request carries no signature.
     */
    public static Single<ActionResult> resetLoginPassword(String passwdOne, final String passwdTwo) {
        String encodePasswdOne = DeviceUtils.encrypt(passwdOne);
        String encodePasswdTwo = DeviceUtils.encrypt(passwdTwo);
        return ApiGenerator.create(UserService.class)
                .resetLoginPassword(encodePasswdOne, encodePasswdTwo)
                .compose(ResponseTransformer.forType(ActionResult.class));
    }

    /**
     * A TypeToken of a non-generic class yields the same Type as RandomBoxCheckInfo.class.
     */
    public static Flowable<RandomBoxCheckInfo> fetchRandomBoxCheck(String id) {
        return ApiGenerator.create(UserService.class)
                .checkBoxOpened(id)
                .compose(ResponseTransformer.<RandomBoxCheckInfo>forType(new TypeToken<RandomBoxCheckInfo>() {}.getType())).toFlowable();
    }

    public static Flowable<RandomBoxPrizeResult> openRandomBox(String id) {
        return ApiGenerator.create(UserService.class)
                .openBox(id)
                .compose(ResponseTransformer.forType(RandomBoxPrizeResult.class)).toFlowable();
    }

    /**
     * The URL goes in the fifth updateProfile slot, the same slot updateUserInfo fills with
     * iconUrl.
     */
    public static Single<UserUpdateResp> updateAvatarUrl(final String avatarUrl) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(null, null, null, null, avatarUrl, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                    }
                });
    }

    /**
     * Sends userName, gender, signature and iconUrl. On success, each of those values is passed to
     * its profile setter as given, null included, and the profile is saved together with
     * resp.config. When no profile is stored, only resp.config is saved.
     */
    public static Single<UserUpdateResp> updateUserInfo(final String userName, final String signature,
                                                    final Integer gender, final String iconUrl, final String height, final String weight) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(userName, null, gender, signature, iconUrl, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        UserProfile profile = getCachedProfile();
                        if (profile != null) {
                            profile.setNickname(userName);
                            profile.setSignature(signature);
                            profile.setGender(gender);
                            profile.setAvatar(iconUrl);
                            cacheProfileWithExtra(profile, resp.config);
                        } else {
                            AppConfigManager.getInstance().saveConfig(resp.config);
                        }
                    }
                });
    }

    /**
     * Only the first updateProfile slot is filled. On success a stored profile takes the new
     * nickname; otherwise nothing is cached.
     */
    public static Single<UserUpdateResp> updateNickname(final String nickname) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(nickname, null, null, null, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getCachedProfile();
                        if (profile != null) {
                            profile.setNickname(nickname);
                            cacheProfile(profile);
                        }
                    }
                });
    }

    /**
     * Only the fourth updateProfile slot is filled. On success a stored profile takes the new
     * signature; otherwise nothing is cached.
     */
    public static Single<UserUpdateResp> updateSignature(final String signature) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(null, null, null, signature, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getCachedProfile();
                        if (profile != null) {
                            profile.setSignature(signature);
                            cacheProfile(profile);
                        }
                    }
                });
    }

    public static Single<UserUpdateResp> updateRegion(final String region) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(null, null, null, null, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                    }
                });
    }

    /**
     * The birthday goes in the birthday slot. The cached profile changes only if one
     * exists.
     */
    public static Single<UserUpdateResp> updateBirthday(final String birthday) {
        return ApiGenerator.create(UserService.class)
                .updateProfile(null, birthday, null, null, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userUpdateResp) throws Exception {
                        UserProfile profile = getCachedProfile();
                        if (profile != null) {
                            profile.setBirthday(birthday);
                            cacheProfile(profile);
                        }
                    }
                });
    }
}
