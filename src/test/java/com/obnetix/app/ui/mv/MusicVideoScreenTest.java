package com.obnetix.app.ui.mv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The music-video page, opened by id as a feed, profile or deep link opens it (MusicVideoActivity.launchById). */
@RunWith(RobolectricTestRunner.class)
public class MusicVideoScreenTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
    }

    @Test
    public void musicVideoPageShowsTheVideoLoadedById() {
        server.bodies.put("/api/v1/music_videos/mv1.json", "{\"music_video\":{\"id\":\"mv1\",\"accompany_name\":\"Moon River\",\"comments_count\":3,"
                + "\"video_url\":\"http://127.0.0.1/mv1.mp4\",\"likes_count\":12,\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"}}}");
        server.bodies.put("/api/v1/music_videos/mv1/keep_alive_responses.json", "{\"keep_alive_responses\":[],\"current_cursor\":0}");
        Activity host = ScreenServer.host();

        MusicVideoActivity.launchById(host, "mv1");
        ActivityController<MusicVideoActivity> page =
                Robolectric.buildActivity(MusicVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Activity screen = page.get();

        List<String> shown = ScreenServer.awaitText(screen.getWindow().getDecorView(), "12");
        assertFalse(screen.isFinishing());
        assertTrue(shown.toString(), shown.contains("3"));

        // Closing the page (its onDestroy sets up libGDX) throws nothing.
        page.pause().stop().destroy();
    }

    @Test
    public void aMusicVideoTheServerNoLongerHasClosesItsPage() {
        server.codes.put("/api/v1/music_videos/gone.json", 404);
        server.codes.put("/api/v1/music_videos/gone/keep_alive_responses.json", 404);
        Activity host = ScreenServer.host();

        MusicVideoActivity.launchById(host, "gone");
        Activity screen = ScreenServer.openStarted(host);

        ScreenServer.idleUntil(screen::isFinishing);
    }
}
