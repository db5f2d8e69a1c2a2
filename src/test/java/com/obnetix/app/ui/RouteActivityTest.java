package com.obnetix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.obnetix.app.ui.profile.LaoYouUserProfileActivity;
import com.pelmebex.bidding.MyProfileStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RouteActivity, opened with a square: link by a signed-in user, starts the screen the link names and closes. */
@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aUserProfileLinkOpensThatUsersProfile() {
        server.signIn("42", "Ann");
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("square://user_profile?user_id=7"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(route).getNextStartedActivity();
        assertEquals(LaoYouUserProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("com.obnetix.app.EXTRA_KEY_USER_ID"));
        assertTrue(route.isFinishing());
    }

    @Test
    public void aSquareLinkOpenedOutsideAnActivityIsStarted() {
        Application app = RuntimeEnvironment.getApplication();
        RouteActivity.openRoute(app, "square://user_profile?user_id=7");
        assertEquals(Uri.parse("square://user_profile?user_id=7"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void aLinkOpenedWhileSignedOutCloses() {
        MyProfileStore.clearProfile();
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("square://user_profile?user_id=7"))).setup().get();
        assertTrue(route.isFinishing());
    }
}
