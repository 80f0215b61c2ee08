package com.melmebex.mddliao;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.net.ApiError;
import com.melmebex.modellib.remote.RemoteRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the launcher activity in Robolectric, the API pointed at a server on this
 * machine, the Mine screen bound from the cached profile. Prints the texts the screen shows.
 */
public class AppStartTest extends ServerTestCase {

    @Test
    public void launcherShowsTheMineScreenOfTheCachedProfile() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        UserProfile profile = new UserProfile();
        profile.userId = "42";
        profile.nickname = "Ann";
        profile.gender = 2;
        profile.verifyStatus = 1;
        profile.avatar = server.url("/avatar.png").toString();
        RemoteRepository.cacheProfile(profile);

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Mine screen shows:" + texts(activity.findViewById(R.id.fragment_container)));
        assertEquals("Ann", text(activity, R.id.tv_name));
        assertEquals("ID: 42", text(activity, R.id.tv_id));
        assertEquals("Verified", text(activity, R.id.tv_verify_status));
        assertEquals("My earnings", text(activity, R.id.tv_gold));
        assertEquals("My gold", text(activity, R.id.tv_my_earnings));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dndmode).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoVerifyLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_vip).getVisibility());
        assertEquals("/avatar.png", take().getPath());
    }

    @Test
    public void apiMessagesShowWhileTheLauncherIsOpen() {
        clear(UserProfile.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        server.enqueue(new MockResponse().setBody("{\"code\":202,\"info\":\"no\",\"content\":\"Verify first\"}"));

        RemoteRepository.fetchProfile("42").test().assertError(ApiError.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Verify first", ShadowToast.getTextOfLatestToast());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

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
