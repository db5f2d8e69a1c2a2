package com.lanmelor.videosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ex.videosdk.base.Ktx;
import com.ex.videosdk.dao.VideoInformDaoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A version-4 database of the short-video module, opened by the app at version 5. A class of its
 * own: the module opens its database once per JVM (a lazy instance), and each test class runs in a
 * JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoSdkDataBaseUpgradeTest {

    @Test
    public void upgradeFromVersion4KeepsTheSavedPosition() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase("VideoSDKDatabase.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE VideoInformDaoEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, videoId INTEGER NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX uni_videoId ON VideoInformDaoEntity (videoId, episodesNo, userId)");
        db.execSQL("CREATE TABLE VideoSearchHistoryDaoEntity (searchId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, searchName TEXT NOT NULL)");
        db.execSQL("INSERT INTO VideoInformDaoEntity (videoId, userId, currentTime, episodesNo, extend) VALUES (7, 'u1', 5000, 2, '')");
        db.setVersion(4);
        db.close();

        // The manifest's provider hands the module its Application, as Android does at start.
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
        VideoInformDaoEntity saved = VideoInformStore.find("u1", 7L, 2);

        assertNotNull("the saved position is gone after the upgrade", saved);
        assertEquals(5000L, saved.getCurrentTime());
    }
}
