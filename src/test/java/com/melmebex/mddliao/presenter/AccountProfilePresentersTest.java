/*
 * Checks that the account, profile, video-call, config and upload presenters send each request to
 * its endpoint with the expected fields, and that the parsed answers reach the right view
 * callbacks. Each test queues answers with answer or answerCode in the order the requests will be
 * made, then runs presenter methods. It then pops the recorded requests with take in that same
 * order and compares the recorded view calls. calls keeps growing through a test, so a later
 * assertion reads the whole sequence of callbacks so far, not only the newest one.
 */
package com.melmebex.mddliao.presenter;

import android.graphics.Bitmap;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.AccountView;
import com.melmebex.mddliao.view.BlockListView;
import com.melmebex.mddliao.view.DialogView;
import com.melmebex.mddliao.view.ProfileEditView;
import com.melmebex.mddliao.view.VideoCallView;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.remote.RemoteRepository;
import com.melmebex.modellib.user.UserUpdatePresenter;
import com.melmebex.modellib.util.ImageCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountProfilePresentersTest extends ServerTestCase {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads the whole request body as UTF-8 text, for multipart uploads where a field map is not
     * enough and the part's content-disposition line is what gets checked.
     */
    private String body(RecordedRequest request) {
        return request.getBody().readUtf8();
    }

    @Test
    public void profileReadsReachTheirViews() throws Exception {
        // ImageCache's static cache map is reached by reflection and given one entry first, so the
        // isEmpty check further down shows loadUserDetail emptied it rather than that it started
        // empty.
        Field cache = ImageCache.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<String, byte[]>) cache.get(null)).put("http://a/old.png", new byte[1]);
        // loadUserDetail makes two requests, so two answers go in: the profile with nickname Ann
        // answers the first (sent with userid=9), and "{}" answers /pay/myaccount.php.
        answer("{\"userid\":\"9\",\"nickname\":\"Ann\"}");
        answer("{}");
        new AccountPresenter(view(AccountView.class)).loadUserDetail("9");
        // Only one callback is recorded although two requests ran; the account answer adds nothing
        // to calls here.
        assertEquals("[showUserInfo(UserProfile)]", calls.toString());
        // Besides reaching the view, the loaded profile is kept as RemoteRepository's cached
        // profile.
        assertEquals("Ann", RemoteRepository.getCachedProfile().getNickname());
        assertTrue(((Map<?, ?>) cache.get(null)).isEmpty());
        assertEquals("{userid=9}", fields(take()).toString());
        assertEquals("/pay/myaccount.php", take().getPath());

        // calls still holds the account load's showUserInfo, which is why the expectation below
        // starts with it before the two new callbacks.
        answer("{\"userid\":\"8\",\"nickname\":\"Bo\"}");
        answer("[{},{}]");
        new UserProfilePresenter(view(BlockListView.class)).loadUserInfo("8", false);
        assertEquals("/user/viewinfo.php", take().getPath());
        expect("/gift/usergift.php", "{userid=8}");
        // loadUserInfo reports the profile twice, through showUserInfo and getUserSuccess, then
        // passes the gift answer "[{},{}]" to showUserGifts as an ArrayList of two entries.
        assertEquals("[showUserInfo(UserProfile), getUserSuccess(UserProfile), showUserGifts(ArrayList)]", calls.toString());
        assertEquals(2, ((List<?>) args.get("showUserGifts")[0]).size());

        answer("{\"userid\":\"7\",\"nickname\":\"Cy\"}");
        // loadUser sends the id as a form field, and the parsed profile comes back as the first
        // argument of showUser.
        new VideoCallPresenter(view(VideoCallView.class)).loadUser("7");
        assertEquals("{userid=7}", fields(take()).toString());
        assertEquals("Cy", ((UserProfile) args.get("showUser")[0]).getNickname());
    }

    @Test
    public void profileUpdateAndAlbumVisibility() throws Exception {
        // Two answers: the first is taken by updateUser and the second by setAlbumVisibility
        // further down. UserUpdatePresenter is built without a view, so only its request is
        // checked.
        answer("{}");
        answer("{}");
        new UserUpdatePresenter().updateUser("http://a/me.png");
        expect("/user/update.php", "{iconurl=http://a/me.png}");

        ConfigPresenter presenter = new ConfigPresenter();
        presenter.attachView(view(ProfileEditView.class));
        presenter.setAlbumVisibility("1");
        expect("/user/dating_album_photo/set.php", "{all_album=1}");
        // The only callback is showProfile from setAlbumVisibility; updateUser adds nothing to
        // calls.
        assertEquals("[showProfile(ProfileInfo)]", calls.toString());
    }

    @Test
    public void uploadsReachTheirViews() throws Exception {
        // An empty temp file is enough: both uploads send it as a multipart part named image that
        // carries the file's own name.
        File icon = tmp.newFile("icon.jpg");
        answer("{\"iconurl\":\"http://a/icon.jpg\"}");
        ConfigPresenter config = new ConfigPresenter();
        config.attachView(view(ProfileEditView.class));
        config.uploadIcon(icon.getPath());
        RecordedRequest request = take();
        assertEquals("/user/dating_upload.php", request.getPath());
        assertTrue(body(request).contains("name=\"image\"; filename=\"icon.jpg\""));

        UploadPresenter upload = new UploadPresenter(view(DialogView.class));
        answer("{\"iconurl\":\"http://a/p.jpg\"}");
        // The 7 comes back unchanged as the second argument of showUploadedUrl.
        upload.uploadFile(icon.getPath(), 7);
        request = take();
        assertEquals("/nearby/blogs/upload.php", request.getPath());
        assertTrue(body(request).contains("name=\"image\"; filename=\"icon.jpg\""));

        answer("{}");
        upload.addBlog("desc", "http://a/p.jpg", "http://a/v.mp4");
        // locked=0 is sent although addBlog takes no lock argument, and hideDialog is the callback
        // it records.
        expect("/nearby/blogs/add.php", "{description=desc, pictures=http://a/p.jpg, video_url=http://a/v.mp4, locked=0}");
        // showSubtitle carries the iconurl of the config upload answer and showUploadedUrl that of
        // the blog upload answer, each paired with its own request.
        assertEquals("[showSubtitle(http://a/icon.jpg), showUploadedUrl(http://a/p.jpg, 7), hideDialog()]", calls.toString());
    }

    @Test
    public void videoUploadUploadsTheCoverCompressedOrAsItIsAndRefusesLargeVideos() throws Exception {
        // video and cover are empty files, and the cover's .txt content cannot be decoded as an
        // image. png holds a real 4x4 PNG written through Bitmap.compress.
        File video = tmp.newFile("v.mp4");
        File cover = tmp.newFile("c.txt");
        File png = tmp.newFile("c.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With invalid image data refused, the text cover cannot be decoded, so it is uploaded
        // under its own name. The decodable PNG is instead sent as a copy whose name starts with
        // compress_.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        UploadPresenter presenter = new UploadPresenter(view(DialogView.class));
        answer("{\"iconurl\":\"http://a/v.mp4\"}");
        answer("{\"iconurl\":\"http://a/c.txt\"}");
        // The video is uploaded before the cover, one answer each, and uploadVideo leaves the
        // video file in place.
        presenter.uploadVideo(cover.getPath(), video.getPath());
        assertTrue(body(take()).contains("filename=\"v.mp4\""));
        assertTrue(body(take()).contains("filename=\"c.txt\""));
        assertTrue(video.exists());

        answer("{\"iconurl\":\"http://a/v2.mp4\"}");
        answer("{\"iconurl\":\"http://a/c.jpg\"}");
        // The true flag makes uploadAndDelete delete the video file once its upload is done, which
        // is what the exists check below shows.
        presenter.uploadAndDelete(video.getPath(), png.getPath(), true);
        assertTrue(body(take()).contains("filename=\"v.mp4\""));
        assertTrue(body(take()).contains("filename=\"compress_"));
        assertFalse(video.exists());

        File big = tmp.newFile("big.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 30 * 1024 * 1024 = 31,457,280 bytes. setLength gives the file that size without
            // writing data, enough for uploadVideo to refuse it.
            f.setLength(30L * 1024 * 1024);
        }
        presenter.uploadVideo(cover.getPath(), big.getPath());
        // The request count stays at 4 (two uploads each for two calls), so the large video is
        // refused before any request and only showWarning is recorded.
        assertEquals(4, server.getRequestCount());
        assertEquals("[showResultText(http://a/v.mp4, http://a/c.txt), showResultText(http://a/v2.mp4, http://a/c.jpg), "
                + "showWarning(视频文件过大，请重新选择文件)]", calls.toString());
    }

    @Test
    public void accountScreensData() throws Exception {
        clear(AppConfig.class);
        // Four answers in request order: fullscreen, say_hello, fullscreen again, then init with
        // feature_config.hide_price_setting set to 1.
        answer("{}");
        answer("{}");
        answer("{}");
        answer("{\"feature_config\":{\"hide_price_setting\":1}}");
        AccountPresenter presenter = new AccountPresenter(view(AccountView.class));
        presenter.loadFullscreen();
        assertEquals("/nearby/fullscreen.php", take().getPath());
        // loadSayHelloAndFullscreen requests say_hello first and fullscreen second, then reports
        // both results together in one showErrorDialog call whose middle argument is null.
        presenter.loadSayHelloAndFullscreen();
        assertEquals("/nearby/fullscreen/say_hello.php", take().getPath());
        assertEquals("/nearby/fullscreen.php", take().getPath());
        presenter.loadConfig();
        assertEquals("/sys/init.php", take().getPath());
        // The same fullscreen request is reported through showStatusInfo by loadFullscreen but
        // through showErrorDialog by the combined load.
        assertEquals("[showStatusInfo(FullscreenResult), showErrorDialog(SayHelloResult, null, FullscreenResult), "
                + "showAccountInfo(AppConfig)]", calls.toString());
        assertEquals(1, ((AppConfig) args.get("showAccountInfo")[0]).getFeatureConfig().getHidePriceSetting());
    }

    @Test
    public void followBlockAndReport() throws Exception {
        // Six answers: five for the presenter calls and one for BlockPresenter.blockUser.
        for (int i = 0; i < 6; i++) answer("{}");
        UserProfilePresenter presenter = new UserProfilePresenter(view(BlockListView.class));
        presenter.follow("9");
        // follow and unfollow send the user id in the query string, while block, unblock and
        // report send it as form fields.
        assertEquals("/user/addfollow.php?userid=9", take().getPath());
        presenter.unfollow("9");
        assertEquals("/user/delfollow.php?userid=9", take().getPath());
        presenter.addToBlack("9");
        expect("/nearby/blocked.php", "{userid=9}");
        presenter.unBlocked("9");
        expect("/nearby/unblock.php", "{userid=9}");
        presenter.startReport("9", 3);
        expect("/nearby/report.php", "{userid=9, type=3}");
        // startReport answers with onTipMsg and a fixed message instead of a success callback of
        // its own.
        assertEquals("[followSuccess(), unfollowSuccess(), blockedSuccess(), unBlockedSuccess(), onTipMsg(举报成功)]",
                calls.toString());

        // blockUser requests exactly the URL it is given, query included, and has no view to
        // report to.
        new BlockPresenter().blockUser(server.url("/stream/check.php?id=9").toString());
        assertEquals("/stream/check.php?id=9", take().getPath());
    }

    @Test
    public void errorsReachTheCallbacksThePresentersName() throws Exception {
        // Five error answers cover loadFullscreen, both requests of loadSayHelloAndFullscreen, the
        // upload and the album setting, so each request still goes out after an earlier one fails.
        for (int i = 0; i < 5; i++) answerCode(500, "busy", "null");
        AccountPresenter account = new AccountPresenter(view(AccountView.class));
        account.loadFullscreen();
        account.loadSayHelloAndFullscreen();
        new UploadPresenter(view(DialogView.class)).uploadFile(tmp.newFile("a.jpg").getPath(), 7);
        ConfigPresenter config = new ConfigPresenter();
        config.attachView(view(ProfileEditView.class));
        config.setAlbumVisibility("0");
        // Each presenter chooses its own error callback. The combined load shows showErrorDialog
        // with all three arguments null, and showUploadError keeps the 7 it was given.
        assertEquals("[onTipMsg(busy), showErrorDialog(null, null, null), showUploadError(busy, 7), showHint(busy)]",
                calls.toString());
    }
}
