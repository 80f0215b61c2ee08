/*
 * Checks the account endpoints of RemoteRepository: the logins, registration, verification codes,
 * password changes, profile lookups and updates, uploads, follow list, guard status, report and
 * accost. The signed helper takes the next request, checks its path, and recomputes the "sign"
 * field from the sent values of the named keys, so both the key list and its order must match what
 * the client signs. The profile update tests also check that changes are mirrored into the cached
 * profile and that the config lands in AppConfigManager.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.Account;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.local.manager.AppConfigManager;
import com.melmebex.modellib.util.DeviceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RemoteRepositoryAccountTest extends ServerTestCase {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Checks the path and that "sign" is the signature of the sent values of keys, in that order. */
    private Map<String, String> signed(String path, String... keys) throws Exception {
        RecordedRequest request = take();
        assertEquals(path, request.getPath());
        Map<String, String> f = fields(request);
        // Pairs alternate key and sent value; for keys ("userid", "timestamp") this gives [userid,
        // f.userid, timestamp, f.timestamp], and a key that was not sent contributes null.
        Object[] pairs = new Object[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            pairs[2 * i] = keys[i];
            pairs[2 * i + 1] = f.get(keys[i]);
        }
        assertEquals(DeviceUtils.sign(pairs), f.get("sign"));
        return f;
    }

    @Test
    public void loginsSendWhatTheySignAndOnlyTheUserIdLoginStoresTheAccount() throws Exception {
        clear(Account.class);
        // One response per call below, with tokens t0 to t4, so the fifth call, loginByUserId,
        // receives t4.
        for (int i = 0; i < 5; i++) answer("{\"userid\":\"7\",\"token\":\"t" + i + "\"}");

        assertEquals("7", RemoteRepository.register("138", "1234", "pw", "gt").blockingGet().getUserId());
        // register sends the password encrypted and signs the five fields in the order listed.
        assertEquals(DeviceUtils.encrypt("pw"), signed("/user/register.php",
                "areacode", "mobile", "verifycode", "password", "devicetoken").get("password"));
        RemoteRepository.loginByPhone("138", "7", "pw", "gt").blockingGet();
        assertEquals(DeviceUtils.encrypt("pw"), signed("/user/login.php",
                "areacode", "mobile", "userid", "password", "device", "devicetoken").get("password"));
        // The int gender 2 is sent as the string "2".
        RemoteRepository.loginThirdParty("gt", "wx", "oid", "uid", "Ann", 2, "http://a/i.png").blockingGet();
        assertEquals("2", signed("/user/openid_login.php", "devicetoken", "gender", "iconurl", "name",
                "device", "openid", "unionid", "type").get("gender"));
        RemoteRepository.loginWithToken("tok", "gt").blockingGet();
        signed("/user/quicklogin.php", "logintoken", "devicetoken", "device");
        // None of the four calls so far stored an account, since the table was cleared at the
        // start and is still empty.
        assertNull(RemoteRepository.getCachedAccount());

        RemoteRepository.loginByUserId("7", "secret").blockingGet();
        // This login sends the password as given, not encrypted, and is the only call here that
        // stores the returned account.
        assertEquals("secret", signed("/user/login.php",
                "areacode", "mobile", "userid", "password", "device", "devicetoken").get("password"));
        assertEquals("t4", RemoteRepository.getCachedAccount().getToken());
    }

    @Test
    public void verifyCodePasswordResetAndChangeAndRandomName() throws Exception {
        for (int i = 0; i < 4; i++) answer("{}");

        assertNotNull(RemoteRepository.requestVerifyCode(1, "138").blockingGet());
        // The udid field carries DeviceUtils.getDeviceId().
        assertEquals(DeviceUtils.getDeviceId(), signed("/user/verifycode.php",
                "areacode", "mobile", "type", "udid").get("udid"));
        // resetPassword does not return a Single, hence blockingFirst.
        RemoteRepository.resetPassword("138", "99", "pw").blockingFirst();
        assertEquals(DeviceUtils.encrypt("pw"), signed("/user/dating_login/reset_passwd.php",
                "areacode", "mobile", "verifycode", "passwd_one").get("passwd_one"));
        RemoteRepository.resetLoginPassword("old", "new").blockingGet();
        // Both passwords are encrypted, and no sign field is sent.
        expect("/user/login/reset_passwd.php",
                "{passwd_one=" + DeviceUtils.encrypt("old") + ", passwd_two=" + DeviceUtils.encrypt("new") + "}");
        assertNotNull(RemoteRepository.fetchRandomName().blockingGet());
        assertEquals("/user/rand/randName", take().getPath());
    }

    @Test
    public void profileByPhoneAndByNameAsk() throws Exception {
        answer("{\"userid\":\"5\"}");
        answer("{\"userid\":\"6\"}");

        assertEquals("5", RemoteRepository.fetchProfileByPhone("138").blockingGet().getUserId());
        // Only the phone number is sent, under the key username.
        assertEquals("{username=138}", fields(take()).toString());
        assertEquals("6", RemoteRepository.fetchUserDetails("139", "m1", "g1").blockingGet().getUserId());
        // refer=group is always added to this call.
        expect("/user/viewinfo.php", "{userid=139, roomid=m1, club_roomid=g1, refer=group}");
    }

    @Test
    public void profileUpdatesFillTheirSlotsAndMirrorTheStoredProfile() throws Exception {
        // An empty cached profile gives the updates below a profile to write into.
        RemoteRepository.cacheProfile(new UserProfile());
        for (int i = 0; i < 4; i++) answer("{}");

        RemoteRepository.updateNickname("Nick").blockingGet();
        assertEquals("{nickname=Nick}", fields(take()).toString());
        RemoteRepository.updateSignature("Hi").blockingGet();
        assertEquals("{signtext=Hi}", fields(take()).toString());
        RemoteRepository.updateBirthday("1990-01-02").blockingGet();
        assertEquals("{birthday=1990-01-02}", fields(take()).toString());
        RemoteRepository.updateNameAndGender("Name", "2").blockingGet();
        assertEquals("{nickname=Name, gender=2}", fields(take()).toString());

        UserProfile cached = RemoteRepository.getCachedProfile();
        assertEquals("Name", cached.getNickname());
        assertEquals("Hi", cached.signature);
        assertEquals("1990-01-02", cached.birthday);
        // Each update kept the earlier fields, and the string gender "2" is read back as the int
        // 2.
        assertEquals(2, cached.getGender());
    }

    @Test
    public void updateUserInfoMirrorsTheProfileAndConfigOrStoresTheConfigAlone() throws Exception {
        // Clearing the UserProfile table leaves no cached profile for the first update to merge
        // into.
        clear(UserProfile.class, AppConfig.class);
        String resp = "{\"config\":{\"feature_config\":{\"hide_price_setting\":1}}}";
        answer(resp);
        answer(resp);

        RemoteRepository.updateUserInfo("Ann", "Hi", 1, "http://a/2.png", "170", "60").blockingGet();
        // The last two arguments, "170" and "60", do not appear in the form.
        assertEquals("{nickname=Ann, gender=1, signtext=Hi, iconurl=http://a/2.png}", fields(take()).toString());
        // With no cached profile, updateUserInfo creates none, yet it still stores the config from
        // the response.
        assertNull(RemoteRepository.getCachedProfile());
        assertEquals(1, AppConfigManager.getInstance().getConfig().getFeatureConfig().getHidePriceSetting());

        clear(AppConfig.class);
        UserProfile profile = new UserProfile();
        profile.region = "Paris";
        RemoteRepository.cacheProfile(profile);
        RemoteRepository.updateUserInfo("Bob", "Yo", 2, "http://a/3.png", null, null).blockingGet();
        UserProfile cached = RemoteRepository.getCachedProfile();
        assertEquals("Bob", cached.getNickname());
        assertEquals("http://a/3.png", cached.getAvatarUrl());
        // The update merges into the cached profile, so the region set before survives.
        assertEquals("Paris", cached.region);
        assertEquals(2, cached.getGender());
        assertNotNull(AppConfigManager.getInstance().getConfig());
    }

    @Test
    public void videoAndImageUploadsSendTheirPartAndReadTheirUrlKey() throws Exception {
        File video = tmp.newFile("v.mp4");
        File image = tmp.newFile("i.jpg");
        answer("{\"iconurl\":\"http://a/v.mp4\"}");
        // The image response carries both iconurl and iconurl_l, and uploadImageFile returns the
        // iconurl_l value, while the video upload returns iconurl.
        answer("{\"iconurl\":\"x\",\"iconurl_l\":\"http://a/i_l.jpg\"}");

        assertEquals("http://a/v.mp4", RemoteRepository.uploadVideoFile(video.getPath()).blockingGet());
        RecordedRequest request = take();
        assertEquals("/user/upload/image_video.php", request.getPath());
        // Unlike the club notice upload, the filename here is only the file name, not the full
        // path.
        assertTrue(request.getBody().readUtf8().contains("name=\"video\"; filename=\"v.mp4\""));
        assertEquals("http://a/i_l.jpg", RemoteRepository.uploadImageFile(image.getPath()).blockingGet());
        request = take();
        assertEquals("/user/upload.php", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("name=\"image\"; filename=\"i.jpg\""));
    }

    @Test
    public void followListGuardQueryAndReport() throws Exception {
        answer("[{\"userid\":\"3\",\"nickname\":\"Cy\"}]");
        answer("{}");
        answer("[{}]");

        // offset and limit are passed as strings and sent in that order.
        List<MsgUserInfo> follows = RemoteRepository.fetchFollowList("0", "20").blockingFirst();
        assertEquals("Cy", follows.get(0).nickname);
        expect("/user/followlist/json.php", "{offset=0, limit=20}");
        assertNotNull(RemoteRepository.fetchGuardStatus("3").blockingGet());
        assertEquals("/user/guardquery.php?userid=3", take().getPath());
        assertEquals(1, RemoteRepository.report("spam", "ads", "3").blockingFirst().size());
        // type=1 is added to the report by the client, not passed in.
        expect("/user/report.php", "{tag=spam, content=ads, type=1, userid=3}");
    }

    @Test
    public void accostSignsTheUserIdAndTimestamp() throws Exception {
        answer("{}");
        // accost only completes and emits no value; its signature covers userid and timestamp in
        // that order.
        RemoteRepository.accost("7").test().assertComplete();
        assertEquals("7", signed("/user/accost.php", "userid", "timestamp").get("userid"));
    }
}
