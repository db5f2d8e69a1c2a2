/*
 * Downloads the files an Accompany needs (background audio, lyric, lct, original audio) through
 * FileDownloader, and keeps the running tasks in taskList so that a new request or an error can
 * pause them. Each task gets a DownloadCallback tagged with a type path, and that callback routes
 * progress, failure and completion back here. Every listener call is posted onto the main-thread
 * Handler. downloadLyric or downloadAccompanyFiles must set accompany and listener before events
 * arrive. Both write the same fields, so a later call replaces the earlier target for any events
 * still in flight.
 */
package com.pelmebex.bidding;

import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.obnetix.app.model.db.Accompany;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccompanyDownloader {

    /**
     * When null, onProgress, onError and onComplete post nothing, although onError still pauses
     * the tasks.
     */
    public AccompanyCallback listener;
    public Accompany accompany;
    /**
     * Tasks started by downloadFile since the last pauseAll; only these are reachable for pausing.
     */
    public List<BaseDownloadTask> taskList = new ArrayList<>();
    /**
     * Bound to the main looper, so listener methods run on the UI thread whatever thread the
     * download callbacks arrive on.
     */
    public Handler mainHandler;

    public AccompanyDownloader() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Clearing after pausing means a second call does nothing to tasks that were already paused.
     */
    public void pauseAll() {
        for (BaseDownloadTask task : taskList) {
            task.pause();
        }
        taskList.clear();
    }

    public final void onProgress(int progress, String type) {
        if (listener != null) {
            mainHandler.post(() -> onProgressInternal(progress, type));
        }
    }

    /**
     * Pausing first makes one failed file stop the rest of the set before the failure is reported.
     */
    public void onError(Throwable e) {
        pauseAll();
        if (listener != null) {
            mainHandler.post(() -> onErrorInternal(e));
        }
    }

    public final void onComplete(String type) {
        // Without a target Accompany there is nothing to re-check, so completion is dropped.
        if (accompany == null || listener == null) {
            return;
        }
        mainHandler.post(() -> notifyComplete(type));
    }

    public final boolean isDownloaded(String type, String url) {
        return false;
    }

    public final void onProgressInternal(int progress, String type) {
        listener.onResponse(progress, type);
    }

    public final void onErrorInternal(Throwable e) {
        listener.onFailure(accompany, e);
    }

    /**
     * Both branches can fire for one completion: if the lyric is the last missing file, onSuccess
     * runs first and then onStart.
     */
    public final void notifyComplete(String type) {
        if (accompany.isFilesIntegrated()) {
            listener.onSuccess(accompany);
        }
        if ("/laoyou/ktv/lyric/".equals(type)) {
            if (accompany.lyric.isFileIntegrated()) {
                listener.onStart(accompany);
            }
        }
    }

    public final void downloadFile(String type, String url, File savedFile, boolean reportProgress) {
        if (isDownloaded(type, url)) {
            if (savedFile.exists()) {
                onComplete(type);
                return;
            }
        }
        FileUtils2.deleteRecursive(savedFile);
        // The type travels with the callback so notifyComplete can tell a lyric completion from
        // the others.
        BaseDownloadTask task = FileDownloader.download(url, savedFile, new DownloadCallback(this, type),
                reportProgress);
        // Registered so that pauseAll, which is called by a new request or by onError, can stop
        // it.
        taskList.add(task);
        Analytics.track("KTV_download", "url", url);
    }

    /**
     * Returns before touching the fields when lyrics are unsupported, so accompany and listener
     * keep their earlier values.
     */
    public void downloadLyric(Accompany accompany, AccompanyCallback listener) {
        if (!accompany.supportLyric()) {
            return;
        }
        this.accompany = accompany;
        this.listener = listener;
        if (accompany.lyric.isFileIntegrated()) {
            // onStart is posted before pauseAll, but the pause itself runs synchronously on this
            // thread first.
            mainHandler.post(() -> notifyStart(listener, accompany));
            pauseAll();
            return;
        }
        pauseAll();
        downloadFile("/laoyou/ktv/lyric/", accompany.lyric.url, accompany.getLyricFile(), true);
    }

    /**
     * Starts one task for each file that is supported and missing, so up to four at once. Only the
     * background audio passes reportProgress true, so progress values the listener sees come from
     * that file.
     */
    public void downloadAccompanyFiles(Accompany accompany, AccompanyCallback listener) {
        this.accompany = accompany;
        this.listener = listener;

        if (accompany.isFilesIntegrated()) {
            mainHandler.post(() -> notifySuccess(listener, accompany));
            pauseAll();
            return;
        }
        pauseAll();
        if (!accompany.audio.isBackgroundAudioIntegrated()) {
            downloadFile("/laoyou/ktv/audio/", accompany.audio.backgroundAudioUrl(),
                    accompany.audio.getSavedBackgroundAudio(), true);
        }
        if (accompany.supportLyric() && !accompany.lyric.isFileIntegrated()) {
            downloadFile("/laoyou/ktv/lyric/", accompany.lyric.url,
            accompany.lyric.getSavedFile(), false);
        }
        if (accompany.supportLct() && !accompany.lct.isFileIntegrated()) {
            downloadFile("/laoyou/ktv/lct/", accompany.lct.url, accompany.lct.getSavedFile(), false);
        }
        if (accompany.supportOriginalAudio() && !accompany.audio.isOriginalAudioIntegrated()) {
            downloadFile("/laoyou/ktv/original_audio/", accompany.audio.originalUrl,
            accompany.audio.getSavedOriginalFile(), false);
        }
    }

    public static void notifyStart(AccompanyCallback listener, Accompany accompany) {
        listener.onStart(accompany);
    }

    public static void notifySuccess(AccompanyCallback listener, Accompany accompany) {
        listener.onSuccess(accompany);
    }

    /**
     * Static trampolines that DownloadCallback uses to reach the owning downloader.
     */
    public static void dispatchProgress(AccompanyDownloader manager, int progress, String type) {
        manager.onProgress(progress, type);
    }

    public static void dispatchComplete(AccompanyDownloader manager, String type) {
        manager.onComplete(type);
    }

    public static class DownloadCallback extends NoOpCallback {

        public AccompanyDownloader manager;
        public String type;

        public DownloadCallback(AccompanyDownloader manager, String type) {
            this.manager = manager;
            this.type = type;
        }

        @Override
        public void onProgress(@NotNull BaseDownloadTask task, int currentOffset, int totalLength) {
            super.onProgress(task, currentOffset, totalLength);
            // The float cast avoids integer division. For example, 512 of 2048 bytes gives 0.25 *
            // 100 = 25.
            dispatchProgress(manager, (int) ((currentOffset / (float) totalLength) * 100), type);
        }

        @Override
        public void onFailure(@NotNull BaseDownloadTask task, @NotNull Throwable throwable) {
            super.onFailure(task, throwable);
            manager.onError(throwable);
        }

        @Override
        public void onComplete(@NotNull BaseDownloadTask task) {
            super.onComplete(task);
            dispatchComplete(manager, type);
        }
    }
}
