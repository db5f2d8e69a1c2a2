// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.ugc.TXVideoInfoReader.
// Reads a local file's facts with the platform's MediaMetadataRetriever; null when the file can't be read.
package com.tencent.ugc;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;

public class TXVideoInfoReader {
    private static TXVideoInfoReader instance;

    private TXVideoInfoReader() {
    }

    public static synchronized TXVideoInfoReader getInstance(Context context) {
        if (instance == null) {
            instance = new TXVideoInfoReader();
        }
        return instance;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String videoPath) {
        if (videoPath == null || !new File(videoPath).isFile()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
            info.duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.bitrate = (int) (parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)) / 1000);
            info.fileSize = new File(videoPath).length();
            info.coverImage = retriever.getFrameAtTime(0);
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void cancel() {
    }
}
