package com.pelmebex.bidding;

import java.io.File;

/**
 * The short videos the editor generated for upload (ShortVideoEffectActivity writes
 * "short_video_<millis>.mp4" into the app's cache directory). The cutter clears them once the
 * upload has finished and the editor is released, the video feed when it closes. Covers
 * ("short_video_cover_...jpg") are kept: the summary screen shows them after the upload.
 * The directory is java.io.tmpdir, which Android points at the app's cache directory when the
 * application is bound.
 */
public final class VideoCacheManager {
    private static final String VIDEO_PREFIX = "short_video_";
    private static final String VIDEO_SUFFIX = ".mp4";
    private static final VideoCacheManager INSTANCE = new VideoCacheManager();

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        return INSTANCE;
    }

    public static void cleanupCache() {
        INSTANCE.clear();
    }

    /** Deletes the generated videos; returns how many files were removed. */
    public synchronized int clear() {
        File[] files = new File(System.getProperty("java.io.tmpdir", "")).listFiles();
        int removed = 0;
        if (files == null) return removed;
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.startsWith(VIDEO_PREFIX) && name.endsWith(VIDEO_SUFFIX)
                    && file.delete()) {
                removed++;
            }
        }
        return removed;
    }
}
