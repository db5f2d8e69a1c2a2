/*
 * Fetches the lyric and lct files of an FTLAccompany into cache folders and reports the lyric
 * outcome to a DownloadCallback. start stores the accompany and callback. It then either reports
 * success at once, when the lyric file already exists, or queues a lyric download. The result of
 * that download is posted through the handler before notifySuccess or notifyFailure runs. The lct
 * file is fetched separately, with no listener, and only if it is missing. Every queued download
 * is kept in tasks so that pauseAll can pause it.
 */
package com.pelmebex.bidding;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.livegroup.ftl.FTLAccompany;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccompanyLoadTask {
    public List<BaseDownloadTask> tasks = new ArrayList<>();
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so
     * download results reach the callback on that thread.
     */
    public Handler handler = new Handler();

    public FTLAccompany accompany;

    public DownloadCallback callback;

    public void pauseAll() {
        for (BaseDownloadTask task : tasks) {
            task.pause();
        }

        tasks.clear();
    }

    public void notifyFailure(Throwable e) {
        if (callback != null) {
            callback.onError(accompany, e);
        }
    }

    public void notifySuccess() {
        // Success is reported only if the lyric file is actually present once the download
        // completes, so a completed download that left no file triggers neither callback.
        if (accompany != null && callback != null && accompany.isLyricExists()) {
            callback.onSuccess(accompany);
        }
    }

    public final void download(
        String url,
        String type,
        String fileName,
        AbstractDownloadTaskLogger listener
    ) {
        File dir = FileUtils2.getCacheFile(SquareApp.appContext(), type);
        File file = new File(dir, fileName);
        BaseDownloadTask task = FileDownloader.download(url, file, listener);
        tasks.add(task);
    }

    public final void downloadLyric(FTLAccompany accompany) {
        download(accompany.lyricUrl, "/laoyou/ftl/lyric/", accompany.getLyricFileName(), new AbstractDownloadTaskLogger() {
            @Override
            public void onComplete(@NotNull BaseDownloadTask task) {
                super.onComplete(task);
                AccompanyLoadTask.getHandler(AccompanyLoadTask.this).post(() -> onDone());
            }

            @Override
            public void onFailure(@NotNull BaseDownloadTask task, @NotNull Throwable e) {
                super.onFailure(task, e);
                AccompanyLoadTask.getHandler(AccompanyLoadTask.this).post(() -> onError(e));
            }

            public final void onError(Throwable e) {
                notifyFailure(e);
            }

            public final void onDone() {
                notifySuccess();
            }
        });
    }

    public final void downloadLct(FTLAccompany accompany) {
        download(accompany.lctUrl, "/laoyou/ftl/lct/", accompany.getLctFileName(), null);
    }

    public void start(FTLAccompany accompany, DownloadCallback callback) {
        this.accompany = accompany;
        this.callback = callback;
        // The callback must be non-null here, unlike in notifySuccess and notifyFailure, which
        // check it before use.
        if (accompany.isLyricExists()) {
            callback.onSuccess(accompany);
        } else {
            downloadLyric(accompany);
        }
        if (!accompany.isLctExists()) {
            downloadLct(accompany);
        }
    }

    public static Handler getHandler(AccompanyLoadTask task) {
        return task.handler;
    }

    public interface DownloadCallback {
        void onSuccess(@NonNull FTLAccompany accompany);
        void onError(FTLAccompany accompany, Throwable e);
    }
}
