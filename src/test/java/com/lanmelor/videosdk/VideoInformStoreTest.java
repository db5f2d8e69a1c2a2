package com.lanmelor.videosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ex.videosdk.base.Ktx;
import com.ex.videosdk.dao.VideoInformDaoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved playing position of an episode, through the short-video module's Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoInformStoreTest {

    @Test
    public void savingAgainKeepsOneRowWithTheLatestPosition() {
        // The manifest's provider hands the module its Application, as Android does at start.
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
        VideoInformStore.save(new VideoInformDaoEntity(7L, "u1", 1000L, 2, ""));
        VideoInformStore.save(new VideoInformDaoEntity(7L, "u1", 5000L, 2, ""));

        assertEquals(5000L, VideoInformStore.find("u1", 7L, 2).getCurrentTime());
        assertNull(VideoInformStore.find("u2", 7L, 2));
    }
}
