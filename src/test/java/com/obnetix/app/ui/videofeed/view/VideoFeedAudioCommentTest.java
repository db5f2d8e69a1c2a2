package com.obnetix.app.ui.videofeed.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A voice comment that the server lists under a short video, tapped to play on the short-video page. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedAudioCommentTest {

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
    public void tappedVoiceCommentPlaysWithItsSoundWave() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/audio_comments.json", "{\"audio_comments\":[{\"id\":\"c1\",\"duration\":12,"
                + "\"audio_url\":\"http://127.0.0.1/c1.m4a\",\"user\":{\"id\":\"a2\",\"name\":\"Carl\"}}]}");
        server.codes.put("/api/v1/users/a1/live_show.json", 404);
        VideoFeed video = new Gson().fromJson("{\"id\":\"v1\",\"feedable_type\":0,\"status\":1,"
                + "\"created_at\":\"2026-12-01T10:00:00+08:00\",\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"},"
                + "\"description\":\"Dance at the harbour\",\"recent_gift_sender_photo_urls\":[],"
                + "\"short_video\":{\"id\":\"s1\",\"title\":\"Harbour\",\"video_url\":\"http://127.0.0.1/v.mp4\","
                + "\"width\":720,\"height\":1280,\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"}}}", VideoFeed.class);
        Activity host = ScreenServer.host();
        new VideoFeedFragmentArgumentHelper.ArgumentsBuilder().setShownVideoFeed(video).setDataSource(3)
                .setFeedReadLogSource("profile").startActivity(host);
        Activity screen = ScreenServer.openStarted(host);
        ScreenServer.awaitText(screen.getWindow().getDecorView(), "12\"");

        View comment = screen.findViewById(R.id.audio_comment_view);
        comment.performClick();
        ShadowLooper.idleMainLooper();

        // Playing shows the wave in place of the unplayed mark (the wave's bars then animate).
        assertTrue(comment.findViewById(R.id.sound_wave).isShown());
        assertFalse(comment.findViewById(R.id.red_point).isShown());
    }
}
