/*
 * Tests MineFragment inside MainActivity: a feature flag that hides the price setting, entries
 * that do nothing without a profile, clicks that start screens, and the do-not-disturb request
 * with its success and error paths. Each test starts from cleared Realm rows. start caches a
 * profile, builds the activity and drains the requests sent at start-up, so that later take()
 * calls see only the test's own requests.
 */
package com.melmebex.mddliao.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.mockwebserver.RecordedRequest;

import static com.melmebex.mddliao.AppStartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends ServerTestCase {

    /**
     * Set by start or directly by a test, and read by click and visibility.
     */
    private Activity activity;

    @Before
    public void clearStore() {
        clear(UserProfile.class, AppConfig.class, UserSettings.class, EarningsInfo.class, BannerResponse.class);
    }

    /**
     * The profile has only userId "42" and the given gender, and the start-up loads are answered
     * 404 by the fail-fast queue.
     */
    private MineFragment start(int gender) throws InterruptedException {
        UserProfile profile = new UserProfile();
        profile.userId = "42";
        profile.gender = gender;
        RemoteRepository.cacheProfile(profile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getRequestCount counts every request received so far, so taking that many leaves the
        // queue of recorded requests empty.
        for (int i = server.getRequestCount(); i > 0; i--) {
            take(); // the loads of the screen's start
        }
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
    public void theConfigFlagHidesThePriceSettingAndNoProfileLeavesTheUserEntriesInert() throws Exception {
        AppConfig config = new AppConfig();
        config.featureConfig = new FeatureConfig();
        config.featureConfig.hidePriceSetting = 1;
        AppConfigManager.getInstance().saveConfig(config);
        // Collects undeliverable RxJava errors in calls, so the empty check below also proves that
        // the failed loads reached no global handler.
        RxJavaPlugins.setErrorHandler(e -> calls.add("uncaught " + e));
        // Answers are queued in the order the screen requests them at start-up: banner, settings,
        // then account.
        answerCode(1, "no", "null"); // banner
        answerCode(1, "no", "null"); // settings
        answer("{\"gold\":\"30\",\"earnings\":\"12.5\"}");

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, visibility(R.id.btn_price_setting));
        click(R.id.btn_my_earnings);
        click(R.id.charge_rll);
        click(R.id.btn_my_bill);
        // With no profile cached, the earnings, charge and bill entries start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(calls.isEmpty());

        // A cached profile with gender 2 and no userId still leaves the price setting hidden while
        // the flag is 1.
        UserProfile woman = new UserProfile();
        woman.gender = 2;
        RemoteRepository.cacheProfile(woman);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, visibility(R.id.btn_price_setting));
    }

    @Test
    public void clicksOpenTheirScreens() throws Exception {
        start(1);
        ShadowActivity shadow = shadowOf(activity);

        click(R.id.btn_settings);
        assertEquals("com.melmebex.mddliao.action.SETTINGS", shadow.getNextStartedActivity().getAction());

        click(R.id.tv_edit_profile);
        Intent profile = shadow.getNextStartedActivity();
        assertEquals("com.melmebex.mddliao.action.PROFILE", profile.getAction());
        // The profile screen gets the cached user's id under the extra key "userid".
        assertEquals("42", profile.getStringExtra("userid"));

        // Camera permission is granted first, so the click opens BeautySetActivity directly.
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

        // Mode 1 sends msgaccept and callaccept both as "1" and, on the empty success answer,
        // leaves the box checked.
        fragment.setDndMode(1);

        Map<String, String> sent = fields(take());
        assertEquals("1", sent.get("msgaccept"));
        assertEquals("1", sent.get("callaccept"));
        assertTrue(box.isChecked());

        // Queued before the click so the set request gets a failing code.
        answerCode(1, "fail", "null");
        click(R.id.dnd_mode);

        RecordedRequest request = take();
        assertEquals("/setting/set.php", request.getPath());
        // Clicking the checked box sends mode 2; with the failure the screen toasts "Setting
        // failed" and the box ends checked.
        assertEquals("2", fields(request).get("msgaccept"));
        assertEquals("Setting failed", ShadowToast.getTextOfLatestToast());
        assertTrue(box.isChecked());
    }
}
