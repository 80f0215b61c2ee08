package com.melmebex.mddliao.module.mine;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.MainActivity;
import com.melmebex.mddliao.R;
import com.melmebex.mddliao.module.mine.beauty.BeautySetActivity;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.FeatureConfig;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.UserSettings;
import com.melmebex.modellib.local.manager.AppConfigManager;
import com.melmebex.modellib.remote.RemoteRepository;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.melmebex.mddliao.AppStartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends ServerTestCase {

    private Activity activity;
    private String banners = "[{\"image\":\"\",\"link\":\"http://example.com/promo\"}]";

    @Before
    public void clearStore() {
        clear(UserProfile.class, AppConfig.class, UserSettings.class, EarningsInfo.class, BannerResponse.class);
    }

    private MineFragment start(int gender) {
        UserProfile profile = new UserProfile();
        profile.userId = "42";
        profile.gender = gender;
        RemoteRepository.cacheProfile(profile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (MineFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks, then lets ButterKnife's click debouncing (static, posted to the main looper) reset. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showingTheScreenAgainLoadsBannerSettingsEarningsAndStats() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data;
                switch (request.getPath()) {
                    case "/user/banner.php?pos=102":
                        data = "{\"banners\":" + banners + "}";
                        break;
                    case "/setting/get.php":
                        data = "{\"msgaccept\":1}";
                        break;
                    case "/pay/myaccount.php":
                        data = "{\"gold\":\"30\",\"earnings\":\"12.5\"}";
                        break;
                    case "/user/mygrowth.php":
                        data = "{\"guard\":{\"count\":\"3\",\"red_label\":\"new\",\"red_count\":\"2\"},"
                                + "\"follow\":{\"count\":\"5\",\"red_label\":\"\",\"red_count\":\"1\"},"
                                + "\"fans\":{\"count\":\"7\",\"red_label\":\"x\",\"red_count\":\"\"},"
                                + "\"dynamic\":{\"count\":\"8\"},\"visitor\":{\"count\":\"9\"}}";
                        break;
                    default:
                        return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":" + data + "}");
            }
        });
        MineFragment fragment = start(2);

        hideAndShow(fragment);

        assertEquals("3", text(activity, R.id.guard_me_num));
        assertEquals("2", text(activity, R.id.guard_me_red_num));
        assertEquals(View.VISIBLE, visibility(R.id.guard_me_red_num));
        assertEquals(View.GONE, visibility(R.id.guard_me_red));
        assertEquals("5", text(activity, R.id.follow_num));
        assertEquals(View.VISIBLE, visibility(R.id.follow_red));
        assertEquals(View.GONE, visibility(R.id.follow_red_num));
        assertEquals("7", text(activity, R.id.fans_num));
        assertEquals(View.GONE, visibility(R.id.fans_red));
        assertEquals(View.GONE, visibility(R.id.fans_red_num));
        assertEquals("8", text(activity, R.id.dynamic_num));
        assertEquals("9", text(activity, R.id.visitor_num));
        assertEquals("30", text(activity, R.id.my_earnings_num));
        assertEquals("Earnings: 12.5", text(activity, R.id.my_gold));
        assertTrue(((CheckBox) activity.findViewById(R.id.dnd_mode)).isChecked());
        ViewGroup banner = activity.findViewById(R.id.mine_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/promo", opened.getDataString());

        banners = "[]";
        hideAndShow(fragment);
        assertEquals(View.GONE, banner.getVisibility());
    }

    private void hideAndShow(MineFragment fragment) {
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().hide(fragment).commitNow();
        manager.beginTransaction().show(fragment).commitNow();
    }

    @Test
    public void withNoCachedProfileTheConfigFlagHidesThePriceSetting() {
        AppConfig config = new AppConfig();
        config.featureConfig = new FeatureConfig();
        config.featureConfig.hidePriceSetting = 1;
        AppConfigManager.getInstance().saveConfig(config);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, visibility(R.id.btn_price_setting));
    }

    @Test
    public void clicksOpenTheirScreens() {
        start(1);
        ShadowActivity shadow = shadowOf(activity);

        click(R.id.btn_settings);
        assertEquals("com.melmebex.mddliao.action.SETTINGS", shadow.getNextStartedActivity().getAction());

        click(R.id.tv_edit_profile);
        Intent profile = shadow.getNextStartedActivity();
        assertEquals("com.melmebex.mddliao.action.PROFILE", profile.getAction());
        assertEquals("42", profile.getStringExtra("userid"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.btn_beautyset);
        assertEquals(BeautySetActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dndSendsTheModeAndUpdatesTheBoxOrToastsOnError() throws Exception {
        MineFragment fragment = start(2);
        CheckBox box = activity.findViewById(R.id.dnd_mode);
        answer("{}");

        fragment.setDndMode(1);

        Map<String, String> sent = fields(take());
        assertEquals("1", sent.get("msgaccept"));
        assertEquals("1", sent.get("callaccept"));
        assertTrue(box.isChecked());

        answerCode(1, "fail", "null");
        click(R.id.dnd_mode);

        RecordedRequest request = take();
        assertEquals("/setting/set.php", request.getPath());
        assertEquals("2", fields(request).get("msgaccept"));
        assertEquals("Setting failed", ShadowToast.getTextOfLatestToast());
    }
}
