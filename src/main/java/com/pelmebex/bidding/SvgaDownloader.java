/*
 * Downloads the background and light animation files for a room-entry effect, skipping files
 * already on disk, then calls back once none are missing. download builds a batch of the missing
 * files, starts it with retries and records the tasks so cancelAll can pause them later;
 * needsDownload is the shared check for absent files.
 */
package com.pelmebex.bidding;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.obnetix.app.model.data.broadcast.EnterRoomSVGA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 进场文件下载
 */
public final class SvgaDownloader {
    @NotNull
    public final List<BaseDownloadTask> tasks = new ArrayList<>();

    public final void download(@NotNull final EnterRoomSVGA svga,@NotNull final Function0<Unit> onComplete) {
        final FileDownloadQueueSet batch = new FileDownloadQueueSet(new NoOpCallback() {
            @Override
            public void onComplete(@Nullable BaseDownloadTask task) {
                // Rechecks both files instead of counting finished tasks, so onComplete runs only
                // once nothing is missing.
                boolean needsDownload = SvgaDownloader.this.needsDownload(svga);
                if (!needsDownload){
                    onComplete.invoke();
                }
            }
        });
        List<BaseDownloadTask> DownloadTask = new ArrayList<>();
        EnterRoomSVGA.SVGADetailedInfo bgSVGAInfo = svga.generateBgSVGAInfo();
        EnterRoomSVGA.SVGADetailedInfo lightSVGAInfo = svga.generateLightSVGAInfo();
        // A null info means that part has no file, so it is skipped.
        if (bgSVGAInfo != null && !bgSVGAInfo.file.exists()) {
            String svgaUrl = bgSVGAInfo.svgaUrl;
            File file = bgSVGAInfo.file;
            DownloadTask.add(FileDownloader.createDownloadTask(svgaUrl, file, null, false));
        }
        if (lightSVGAInfo != null && !lightSVGAInfo.file.exists()) {
            String svgaUrl = lightSVGAInfo.svgaUrl;
            File file = lightSVGAInfo.file;
            DownloadTask.add(FileDownloader.createDownloadTask(svgaUrl, file, null, false));
        }
        // With both files present, or neither needed, nothing is queued, and the completion
        // callback would never fire.
        if (DownloadTask.isEmpty()) {
            // Posted like a download callback, so the caller moves on before the message is requeued.
            new Handler(Looper.getMainLooper()).post(() -> onComplete.invoke());
            return;
        }
        // Progress callbacks are turned off; only completion matters to the listener.
        batch.disableCallbackProgressTimes();
        batch.downloadTogether(DownloadTask);
        // Each task is retried up to two times.
        batch.setAutoRetryTimes(2);
        batch.start();
        // Tasks stay in this list after finishing; only cancelAll clears it.
        tasks.addAll(DownloadTask);
    }

    public final void cancelAll() {
        for (BaseDownloadTask task : tasks) {
            // Pausing stops each recorded task, so onComplete is not called for the cancelled
            // files.
            task.pause();
        }
        tasks.clear();
    }

    public final boolean needsDownload(@NotNull EnterRoomSVGA svga) {
        EnterRoomSVGA.SVGADetailedInfo bgInfo = svga.generateBgSVGAInfo();
        EnterRoomSVGA.SVGADetailedInfo lightInfo = svga.generateLightSVGAInfo();
        // True when either present info points at a file that does not exist yet.
        return (bgInfo != null && !bgInfo.file.exists()) || (lightInfo != null && !lightInfo.file.exists());
    }
}
