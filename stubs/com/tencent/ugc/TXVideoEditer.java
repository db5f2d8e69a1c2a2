// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.ugc.TXVideoEditer.
// No editing engine is present (a renderer: plain): preview does nothing visible, thumbnails come from
// the platform's MediaMetadataRetriever, and generating a video hands the source file on as the
// generated file (copied to the output path, no effect rendered) and reports it through the listener set.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;


import java.util.ArrayList;
import java.util.List;

public class TXVideoEditer {
    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    private final Context context;
    private String videoPath;
    private TXVideoGenerateListener generateListener;
    private TXVideoPreviewListener previewListener;
    private TXThumbnailListener thumbnailListener;
    private TXVideoEditConstants.TXPreviewParam previewParam;
    private List<TXVideoEditConstants.TXSubtitle> subtitles = new ArrayList<>();
    private int bitrate;
    private int rotation;
    private long cutStartTime;
    private long cutEndTime;
    private volatile boolean cancelled;

    public TXVideoEditer(Context context) {
        this.context = context;
    }

    public int setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return videoPath != null && new java.io.File(videoPath).isFile() ? 0 : -1;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.generateListener = listener;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        this.previewListener = listener;
    }

    public void setThumbnailListener(TXThumbnailListener listener) {
        this.thumbnailListener = listener;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        this.previewParam = param;
    }

    public void setRenderRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSubtitleList(List<TXVideoEditConstants.TXSubtitle> subtitleList) {
        this.subtitles = subtitleList == null ? new ArrayList<TXVideoEditConstants.TXSubtitle>() : subtitleList;
    }

    public void setCutFromTime(long startTime, long endTime) {
        this.cutStartTime = startTime;
        this.cutEndTime = endTime;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void startPlayFromTime(long startTime, long endTime) {
    }

    public void pausePlay() {
    }

    public void stopPlay() {
    }

    /** Thumbnails are taken at even steps over the video, on a worker thread. */
    public void getThumbnail(final int count, final int width, final int height, boolean fast,
                             final TXThumbnailListener listener) {
        thumbnailListener = listener;
        final String path = videoPath;
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long duration = d == null ? 0 : Long.parseLong(d.trim());
                    for (int i = 0; i < count && !cancelled; i++) {
                        long timeMs = count <= 1 ? 0 : duration * i / (count - 1);
                        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000);
                        if (frame != null && width > 0 && height > 0) {
                            frame = Bitmap.createScaledBitmap(frame, width, height, true);
                        }
                        TXThumbnailListener l = thumbnailListener;
                        if (l != null) {
                            l.onThumbnail(i, timeMs, frame);
                        }
                    }
                } catch (RuntimeException e) {
                    // an unreadable file gives no thumbnails
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // nothing held
                    }
                }
            }
        }, "TXVideoEditer-thumbnails").start();
    }

    public void generateVideo(int videoCompressed, final String videoOutputPath) {
        final TXVideoGenerateListener l = generateListener;
        if (l == null) {
            return;
        }
        final android.os.Handler handler = new android.os.Handler(android.os.Looper.myLooper() != null
                ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper());
        final String source = videoPath;
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                try {
                    java.nio.file.Files.copy(new java.io.File(source).toPath(), new java.io.File(videoOutputPath).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    result.retCode = cancelled ? TXVideoEditConstants.GENERATE_RESULT_FAILED : TXVideoEditConstants.GENERATE_RESULT_OK;
                    result.descMsg = cancelled ? "cancelled" : "ok";
                } catch (Exception e) {
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                    result.descMsg = String.valueOf(e);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                            l.onGenerateProgress(1f);
                        }
                        l.onGenerateComplete(result);
                    }
                });
            }
        }, "TXVideoEditer-generate").start();
    }

    public void cancel() {
        cancelled = true;
    }

    public void release() {
        cancelled = true;
        generateListener = null;
        previewListener = null;
        thumbnailListener = null;
    }
}
