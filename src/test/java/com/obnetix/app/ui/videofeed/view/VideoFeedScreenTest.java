package com.obnetix.app.ui.videofeed.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The short-video page, opened as a profile's video grid opens it (VideoFeedViewBinder). */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedScreenTest {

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
    public void shortVideoPageShowsTheTappedVideoAndAsksForItsAudioComments() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/audio_comments.json", "{\"audio_comments\":[]}");
        server.codes.put("/api/v1/users/a1/live_show.json", 404);

        Activity screen = openHarbourVideo();

        List<String> shown = ScreenServer.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("@Bob"));
        assertFalse(screen.isFinishing());
        ScreenServer.idleUntil(() -> server.requested.stream().anyMatch(p -> p.startsWith("/api/v1/audio_comments.json") && p.contains("video_feed_id=v1")));
    }

    @Test
    public void aVideoFeedWhoseBannersFailStillShows() {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/users/a1/live_show.json", 404);
        server.codes.put("/api/v1/video_feeds/v1/banners.json", 500);

        Activity screen = openHarbourVideo();

        ScreenServer.idleUntil(() -> server.requested.contains("/api/v1/video_feeds/v1/banners.json"));
        long end = System.nanoTime() + 500_000_000L;
        ScreenServer.idleUntil(() -> System.nanoTime() > end);
        assertTrue(ScreenServer.texts(screen.getWindow().getDecorView()).contains("Dance at the harbour"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void reportingAVideoWhoseComplaintReasonsFailKeepsThePage() {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/users/a1/live_show.json", 404);
        server.codes.put("/api/v1/video_feeds/v1/complaint.json", 500);
        Activity screen = openHarbourVideo();

        screen.findViewById(R.id.iv_report).performClick();

        ScreenServer.idleUntil(() -> server.requested.contains("/api/v1/video_feeds/v1/complaint.json"));
        long end = System.nanoTime() + 500_000_000L;
        ScreenServer.idleUntil(() -> System.nanoTime() > end);
        assertTrue(ScreenServer.texts(screen.getWindow().getDecorView()).contains("Dance at the harbour"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theFullScreenPlayPauseControlTogglesPlayback() {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/users/a1/live_show.json", 404);
        Activity screen = openHarbourVideo();
        VideoFeedFragment feed = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFeedFragment) feed = (VideoFeedFragment) f;
        }
        VideoFeedPage page = feed.getCurrentPage();
        ScreenServer.idleUntil(() -> !page.isMediaPlaying());
        screen.findViewById(R.id.iv_full_screen).performClick();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.fl_reverse_video_play_state).performClick();
        assertTrue("a tap on the paused video did not play it", page.isMediaPlaying());
        screen.findViewById(R.id.fl_reverse_video_play_state).performClick();
        assertFalse(page.isMediaPlaying());
    }

    @Test
    public void aSingleLongVideoHasNoNextVideo() {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/users/a1/live_show.json", 404);
        VideoFeedActivity screen = (VideoFeedActivity) openHarbourVideo("\"duration\":45.0,");

        assertFalse("the only video was said to have a next one", screen.hasNextVideo());
    }

    private static Activity openHarbourVideo() {
        return openHarbourVideo("");
    }

    /** Opens the page on Bob's video v1 as a profile's video grid does, once its description shows. */
    private static Activity openHarbourVideo(String extraFields) {
        VideoFeed video = new Gson().fromJson("{\"id\":\"v1\"," + extraFields + "\"feedable_type\":0,\"status\":1,"
                + "\"created_at\":\"2026-12-01T10:00:00+08:00\",\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"},"
                + "\"description\":\"Dance at the harbour\",\"recent_gift_sender_photo_urls\":[],"
                + "\"short_video\":{\"id\":\"s1\",\"title\":\"Harbour\",\"video_url\":\"http://127.0.0.1/v.mp4\","
                + "\"width\":720,\"height\":1280,\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"}}}", VideoFeed.class);
        Activity host = ScreenServer.host();
        new VideoFeedFragmentArgumentHelper.ArgumentsBuilder().setShownVideoFeed(video).setDataSource(3)
                .setFeedReadLogSource("profile").startActivity(host);
        Activity screen = ScreenServer.openStarted(host);
        ScreenServer.awaitText(screen.getWindow().getDecorView(), "Dance at the harbour");
        return screen;
    }
}
