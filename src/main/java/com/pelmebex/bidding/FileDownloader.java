package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.obnetix.app.base.SquareApp;

import java.io.File;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDownloader {

    @NotNull
    public static final FileDownloader instance = new FileDownloader();

    /**
     * wifiOnly defaults to false. Like the four-argument form, this starts the task before
     * returning it.
     */
    @JvmStatic
    @NotNull
    public static final DownloadTask download(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable AbstractDownloadTaskLogger listener
    ) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        return download(downloadUrl, file, listener, false);
    }

    @JvmStatic
    @NotNull
    public static final DownloadTask download(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable AbstractDownloadTaskLogger listener,
            boolean wifiOnly
    ) {
        DownloadTask task;

        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        task = createDownloadTask(downloadUrl, file, listener, wifiOnly);
        task.start();
        return task;
    }

    /**
     * Builds the task without starting it, and always with priority off.
     */
    @JvmStatic
    @NotNull
    public static final DownloadTask createDownloadTask(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable AbstractDownloadTaskLogger listener,
            boolean wifiOnly
    ) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        return instance.buildTask(downloadUrl, file, listener, wifiOnly, false);
    }

    @NotNull
    public final DownloadTask buildTask(
            @NotNull String downloadUrl,
            @NotNull File file,
            @Nullable AbstractDownloadTaskLogger listener,
            boolean wifiOnly,
            boolean priority
    ) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(file, "file");
        // Parent directories are created before the task exists. A failed mkdirs is not checked
        // here.
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        DownloadTask task = DownloadEngine.getInstance()
                .create(downloadUrl)
                .setPath(file.getPath())
                .setRetryTimes(3)
                .setPriority(priority)
                .setProgressTimes(wifiOnly ? 10 : 0);

        if (!wifiOnly) {
            task.ignoreProgress();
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
        DownloadEngine.setup(SquareApp.Companion.getContext());
    }
}
