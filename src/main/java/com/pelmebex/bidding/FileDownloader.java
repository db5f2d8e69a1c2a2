/*
 * Builds and starts file downloads through the liulishuo FileDownloader library, saving each
 * download to a given file. The download overloads delegate to createDownloadTask, which calls
 * buildTask on the singleton with forced re-download turned off. Only download starts the task it
 * returns. The static initializer sets the library up with the application context when the class
 * is first used, so the setup runs before any task is created.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.obnetix.app.base.SquareApp;

import java.io.File;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDownloader {

    @NotNull
    public static final FileDownloader instance = new FileDownloader();

    @JvmStatic
    @NotNull
    public static final BaseDownloadTask download(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable FileDownloadListener listener
    ) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        // With no flag passed, progress callbacks are turned off.
        return download(downloadUrl, file, listener, false);
    }

    @JvmStatic
    @NotNull
    public static final BaseDownloadTask download(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable FileDownloadListener listener,
            boolean wifiOnly
    ) {
        BaseDownloadTask task;

        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        task = createDownloadTask(downloadUrl, file, listener, wifiOnly);
        task.start();
        return task;
    }

    @JvmStatic
    @NotNull
    public static final BaseDownloadTask createDownloadTask(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable FileDownloadListener listener,
            boolean wifiOnly
    ) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        // Always passes false for priority, so tasks built through this path never force a
        // re-download.
        return instance.buildTask(downloadUrl, file, listener, wifiOnly, false);
    }

    @NotNull
    public final BaseDownloadTask buildTask(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable FileDownloadListener listener,
            boolean wifiOnly,
            boolean priority
    ) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        // Creates any missing parent directories first so the library can write to the path; a
        // file with no parent skips this step.
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        // Here wifiOnly only controls progress reporting: true asks for 10 progress callbacks,
        // while false asks for 0 and, below, marks progress as ignored. priority sets forced
        // re-download, and each task retries automatically up to 3 times.
        BaseDownloadTask task = com.liulishuo.filedownloader.FileDownloader.getImpl()
                .create(downloadUrl)
                .setPath(file.getPath())
                .setAutoRetryTimes(3)
                .setForceReDownload(priority)
                .setCallbackProgressTimes(wifiOnly ? 10 : 0);

        if (!wifiOnly) {
            task.setCallbackProgressIgnored();
        }

        if (listener != null) {
            task.setListener(listener);
        }

        Intrinsics.checkNotNull(task);
        return task;
    }

    private FileDownloader() {

    }

    static {
        com.liulishuo.filedownloader.FileDownloader.setup(SquareApp.appContext());
    }
}
