package com.obnetix.app.ui.shortvideo.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.obnetix.app.R;
import com.obnetix.app.model.data.shortvideo.ShortVideoEditFileInfo;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** A picked video goes from the picker through the cutter and the effect screen to the server (as ShortVideoSelectorScreenTest picks it). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoUploadTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aPickedVideoIsPublishedToTheServer() throws Exception {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/short_videos.json", "{\"short_video\":{\"id\":\"sv1\"},\"signature\":\"sig\"}");
        File video = Files.createTempFile("clip", ".mp4").toFile();
        video.deleteOnExit();
        Files.write(video.toPath(), new byte[] {1, 2, 3, 4});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        Activity host = ScreenServer.host();
        ShortVideoSelectorActivity.start(host);
        ShortVideoSelectorActivity picker = (ShortVideoSelectorActivity) ScreenServer.openStarted(host);
        ShortVideoEditFileInfo info = new ShortVideoEditFileInfo();
        info.setFilePath(video.getPath());
        info.setDuration(60_000);
        picker.videoList.clear();
        picker.videoList.add(info);
        picker.checkCanCreateShortVideo(0);
        ScreenServer.idleUntil(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Activity cutter = open(shadowOf(picker).getNextStartedActivity());
        ScreenServer.awaitText(cutter.getWindow().getDecorView(), "duration 60.0");

        cutter.findViewById(R.id.tv_next).performClick();
        ShortVideoEffectActivity effect = (ShortVideoEffectActivity) open(shadowOf(cutter).getNextStartedActivity());
        effect.findViewById(R.id.tv_release).performClick();

        ScreenServer.idleUntil(() -> shadowOf(effect).peekNextStartedActivity() != null);
        Intent summary = shadowOf(effect).getNextStartedActivity();
        assertEquals(ShortVideoSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("sv1", summary.getStringExtra(ShortVideoSummaryActivity.EXTRA_KEY_SHORT_VIDEO_ID));
        assertTrue(server.requested.contains("/api/v1/short_videos.json"));
        assertTrue(effect.isFinishing());
    }

    @Test
    public void theSummaryShowsTheServersMessageWhenItsVideoFeedCannotBeLoaded() throws Exception {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/short_videos/sv1/video_feed.json", 403);
        server.bodies.put("/api/v1/short_videos/sv1/video_feed.json", "{\"error_code\":1,\"message\":\"Video not ready\"}");
        Activity host = ScreenServer.host();
        ShortVideoSummaryActivity.start(host, "sv1", null);
        Activity summary = ScreenServer.openStarted(host);

        ScreenServer.idleUntil(() -> "Video not ready".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(summary.isFinishing());
    }
}
