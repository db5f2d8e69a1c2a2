package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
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
    public final List<DownloadTask> tasks = new ArrayList<>();

    /**
     * Queues downloads only for the background and light files that are missing on disk, then
     * calls onComplete.
     */
    public final void download(@NotNull final EnterRoomSVGA svga,@NotNull final Function0<Unit> onComplete) {
        final TaskBatch batch = new TaskBatch(new DownloadListener() {
            @Override
            public void onFinish(@Nullable DownloadTask task) {
                // Files on disk are checked rather than finished tasks counted. onComplete runs
                // after any finished task once no file is missing.
                boolean needsDownload = SvgaDownloader.this.needsDownload(svga);
                if (!needsDownload){
                    onComplete.invoke();
                }
            }
        });
        List<DownloadTask> DownloadTask = new ArrayList<>();
        EnterRoomSVGA.SVGADetailedInfo bgSVGAInfo = svga.generateBgSVGAInfo();
        EnterRoomSVGA.SVGADetailedInfo lightSVGAInfo = svga.generateLightSVGAInfo();
        // A file that already exists is not downloaded again.
        if (bgSVGAInfo != null && !bgSVGAInfo.file.exists()) {
            String svgaUrl = bgSVGAInfo.svgaUrl;
            File file = bgSVGAInfo.file;
            DownloadTask.add(DownloadTaskFactory.createDownloadTask(svgaUrl, file, null, false));
        }
        if (lightSVGAInfo != null && !lightSVGAInfo.file.exists()) {
            String svgaUrl = lightSVGAInfo.svgaUrl;
            File file = lightSVGAInfo.file;
            DownloadTask.add(DownloadTaskFactory.createDownloadTask(svgaUrl, file, null, false));
        }
        batch.begin();
        batch.addTasks(DownloadTask);
        // There are at most two files, so both can download at once.
        batch.setConcurrency(2);
        batch.commit();
        // The tasks are kept so that cancelAll can pause them.
        tasks.addAll(DownloadTask);
    }

    public final void cancelAll() {
        for (DownloadTask task : tasks) {
            task.pause();
        }
        // Paused tasks are forgotten, and a later cancelAll will not touch them.
        tasks.clear();
    }

    public final boolean needsDownload(@NotNull EnterRoomSVGA svga) {
        EnterRoomSVGA.SVGADetailedInfo bgInfo = svga.generateBgSVGAInfo();
        EnterRoomSVGA.SVGADetailedInfo lightInfo = svga.generateLightSVGAInfo();
        return (bgInfo != null && !bgInfo.file.exists()) || (lightInfo != null && !lightInfo.file.exists());
    }
}
