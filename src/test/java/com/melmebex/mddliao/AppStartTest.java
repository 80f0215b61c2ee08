/*
 * Starts MainActivity under Robolectric against a dispatcher that answers by request path, and
 * checks what the Mine screen shows. The first test caches a profile, lets the screen load its
 * banner, settings, account and growth data, then checks texts, visibility, the banner's click and
 * a reload after the fragment is hidden and shown. The second test checks that an API error
 * carrying a content message is toasted while the launcher is open. The static helpers read texts
 * and visibility by view id, and one of them is shared with MineFragmentTest.
 */
package com.melmebex.mddliao;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.BannerResponse;
import com.melmebex.modellib.data.model.EarningsInfo;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.data.model.UserSettings;
import com.melmebex.modellib.net.ApiError;
import com.melmebex.modellib.remote.RemoteRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the launcher activity in Robolectric, the API pointed at a server on this
 * machine, the Mine screen bound from the cached profile and loaded with the served banner, settings,
 * earnings and stats. Prints the texts the screen shows.
 */
public class AppStartTest extends ServerTestCase {

    /**
     * Not final: the dispatcher reads it on each banner request, and the test swaps it to an empty
     * list to check the reload.
     */
    private String banners = "[{\"image\":\"\",\"link\":\"http://example.com/promo\"}]";

    @Test
    public void launcherShowsTheMineScreenWithTheCachedProfileAndTheServedData() throws Exception {
        List<String> paths = new ArrayList<>();
        // Replaces the fail-fast queue from ServerTestCase, so responses are chosen by path and
        // the same path can be answered any number of times.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path is recorded before the switch, including ones answered 404, such as
                // the avatar image checked further down.
                paths.add(request.getPath());
                String data;
                switch (request.getPath()) {
                    // The banner case matches the path together with its query string, so a
                    // different pos value falls to the 404 default.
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
                        // Three growth entries cover the badge rules traced below: guard, with
                        // label "new" and count "2", shows the number and hides the dot; follow,
                        // with an empty label and count "1", shows the dot only; fans, with label
                        // "x" and an empty count, shows neither.
                        data = "{\"guard\":{\"count\":\"3\",\"red_label\":\"new\",\"red_count\":\"2\"},"
                                + "\"follow\":{\"count\":\"5\",\"red_label\":\"\",\"red_count\":\"1\"},"
                                + "\"fans\":{\"count\":\"7\",\"red_label\":\"x\",\"red_count\":\"\"},"
                                + "\"dynamic\":{\"count\":\"8\"},\"visitor\":{\"count\":\"9\"}}";
                        break;
                    default:
                        return new MockResponse().setResponseCode(404);
                }
                // The body has no info field; only code and data are given.
                return new MockResponse().setBody("{\"code\":0,\"data\":" + data + "}");
            }
        });
        // Clears cached rows so that what the screen shows comes from the served answers, not from
        // earlier runs.
        clear(AppConfig.class, UserSettings.class, EarningsInfo.class, BannerResponse.class);
        UserProfile profile = new UserProfile();
        profile.userId = "42";
        profile.nickname = "Ann";
        profile.gender = 2;
        profile.verifyStatus = 1;
        profile.avatar = server.url("/avatar.png").toString();
        // Cached before the activity is built, so the Mine screen binds name, id and verify status
        // from it on its first layout.
        RemoteRepository.cacheProfile(profile);

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Mine screen shows:" + texts(activity.findViewById(R.id.fragment_container)));
        assertEquals("Ann", text(activity, R.id.tv_name));
        assertEquals("ID: 42", text(activity, R.id.tv_id));
        assertEquals("Verified", text(activity, R.id.tv_verify_status));
        // The label texts cross their ids: tv_gold shows the earnings label and tv_my_earnings the
        // gold label, and the served numbers cross the same way, with gold 30 in my_earnings_num
        // and earnings 12.5 in my_gold.
        assertEquals("My earnings", text(activity, R.id.tv_gold));
        assertEquals("My gold", text(activity, R.id.tv_my_earnings));
        assertEquals(View.VISIBLE, visibility(activity, R.id.dndmode));
        assertEquals(View.VISIBLE, visibility(activity, R.id.videoVerifyLayout));
        assertEquals(View.GONE, visibility(activity, R.id.tv_vip));
        assertTrue(paths.contains("/avatar.png"));
        assertEquals("3", text(activity, R.id.guard_me_num));
        assertEquals("2", text(activity, R.id.guard_me_red_num));
        assertEquals(View.VISIBLE, visibility(activity, R.id.guard_me_red_num));
        assertEquals(View.GONE, visibility(activity, R.id.guard_me_red));
        assertEquals("5", text(activity, R.id.follow_num));
        assertEquals(View.VISIBLE, visibility(activity, R.id.follow_red));
        assertEquals(View.GONE, visibility(activity, R.id.follow_red_num));
        assertEquals("7", text(activity, R.id.fans_num));
        assertEquals(View.GONE, visibility(activity, R.id.fans_red));
        assertEquals(View.GONE, visibility(activity, R.id.fans_red_num));
        assertEquals("8", text(activity, R.id.dynamic_num));
        assertEquals("9", text(activity, R.id.visitor_num));
        assertEquals("30", text(activity, R.id.my_earnings_num));
        assertEquals("Earnings: 12.5", text(activity, R.id.my_gold));
        // The served msgaccept of 1 leaves the do-not-disturb box checked.
        assertTrue(((CheckBox) activity.findViewById(R.id.dnd_mode)).isChecked());
        ViewGroup banner = activity.findViewById(R.id.mine_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Clicking the first banner child starts an ACTION_VIEW intent with the banner's link as
        // its data.
        banner.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/promo", opened.getDataString());

        // Hiding and then showing the fragment makes it fetch banners again; with an empty list
        // now served, the banner view turns GONE.
        banners = "[]";
        Fragment mine = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        activity.getFragmentManager().beginTransaction().hide(mine).commitNow();
        activity.getFragmentManager().beginTransaction().show(mine).commitNow();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void apiMessagesShowWhileTheLauncherIsOpen() {
        // No profile is cached, so the launcher starts without a user.
        clear(UserProfile.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The toast below shows the content field, "Verify first", not the info field "no".
        server.enqueue(new MockResponse().setBody("{\"code\":202,\"info\":\"no\",\"content\":\"Verify first\"}"));

        // The io scheduler runs in place, so test() sees the ApiError at once; the toast itself is
        // posted to the main looper.
        RemoteRepository.fetchProfile("42").test().assertError(ApiError.class);
        // Runs the posted main-thread work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Verify first", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Public because MineFragmentTest imports it statically.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Walks the tree depth first: a view that is not shown, which also covers any view under a
     * hidden parent, adds nothing, an empty TextView adds nothing, and each non-empty text adds a
     * new indented line.
     */
    private static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "\n  " + text;
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
