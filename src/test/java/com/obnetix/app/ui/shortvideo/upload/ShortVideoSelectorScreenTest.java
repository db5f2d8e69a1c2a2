package com.obnetix.app.ui.shortvideo.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.obnetix.app.model.data.shortvideo.ShortVideoEditFileInfo;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The video picker of the short-video upload, opened by ShortVideoSelectorActivity.start. Its list
 * comes from the device's media store, which is empty here: the picked videos are put in the list
 * the scan fills (videoList), and a tap's check (checkCanCreateShortVideo) runs as the item's click does.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoSelectorScreenTest {

    private static ScreenServer server;
    private ShortVideoSelectorActivity picker;
    private File video;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void openPicker() throws Exception {
        server.signIn("u1", "Anna");
        video = Files.createTempFile("clip", ".mp4").toFile();
        video.deleteOnExit();
        Activity host = ScreenServer.host();
        ShortVideoSelectorActivity.start(host);
        picker = (ShortVideoSelectorActivity) ScreenServer.openStarted(host);
    }

    private Intent pick(long durationMs, String path) {
        ShortVideoEditFileInfo info = new ShortVideoEditFileInfo();
        info.setFilePath(path);
        info.setDuration(durationMs);
        picker.videoList.clear();
        picker.videoList.add(info);
        picker.checkCanCreateShortVideo(0);
        ScreenServer.idleUntil(() -> server.requested.stream().anyMatch(p -> p.contains("short_videos")));
        ScreenServer.idleUntil(() -> !picker.loadingDialog.isShowing());
        return shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void pickedVideoOpensTheCutterWithItsFile() {
        // What the platform's media reader finds in the file (the LiteAV info reader's stand-in reads through it).
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        Intent cutter = pick(60_000, video.getPath());

        assertNotNull(cutter);
        assertEquals(ShortVideoCutterActivity.class.getName(), cutter.getComponent().getClassName());
        assertEquals(video.getPath(), cutter.getStringExtra(ShortVideoCutterActivity.EXTRA_KEY_VIDEO_EDITER_PATH));
        ShortVideoCutterActivity screen = Robolectric.buildActivity(ShortVideoCutterActivity.class, cutter).setup().get();
        ScreenServer.awaitText(screen.getWindow().getDecorView(), "duration 60.0");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void videosOutsideFiveSecondsToTwentyMinutesOrMissingAreRefused() {
        assertNull(pick(4_999, video.getPath()));
        assertEquals("short video duration too short", ShadowToast.getTextOfLatestToast());
        assertNull(pick(1_200_001, video.getPath()));
        assertEquals("short video duration too long", ShadowToast.getTextOfLatestToast());
        assertNull(pick(60_000, video.getPath() + ".gone"));
        assertEquals("video damaged", ShadowToast.getTextOfLatestToast());
        assertNotNull(pick(5_000, video.getPath()));
    }

    @Test
    public void aTopicThatFailsToLoadLeavesThePickerOpen() {
        server.codes.put("/api/v1/moments/topics/t9.json", 500);
        Activity host = ScreenServer.host();
        ShortVideoSelectorActivity.startWithIds(host, "t9", null, null);
        ShortVideoSelectorActivity screen = (ShortVideoSelectorActivity) ScreenServer.openStarted(host);
        ScreenServer.idleUntil(() -> server.requested.contains("/api/v1/moments/topics/t9.json"));
        // The failure reaches the main thread a moment after the server answered: let it arrive.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(1);
        ScreenServer.idleUntil(() -> System.nanoTime() > end);

        assertFalse(screen.isFinishing());
        assertNull(screen.selectedTopic);
    }
}
