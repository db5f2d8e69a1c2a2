/*
 * Downloads gift zip archives into the app's external "gifts" directory, extracts each one into a
 * directory derived from its URL, and reports whether an extracted mp4 or its audio track exists
 * locally. The static helpers go through the single INSTANCE, which maps a URL first to a zip file
 * (getGiftFile) and then to a sanitized extraction directory (getMp4SafeFile); all three lookups
 * read that directory. Downloads run as FileDownloader tasks whose Mp4UnzipTask listener extracts
 * the archive and checks that an mp4 appeared; if none did, it deletes the directory and counts a
 * retry. Batch downloads skip URLs that are already extracted and share one no-op listener.
 */
package com.pelmebex.bidding;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.labcv.effect.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.GiftTab;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mp4工具类，会自动存储在指定目录，可以检测本地是否下载过Mp4礼物
 */
public final class Mp4GiftUtils {

    public static final String TAG = "Mp4GiftUtils";

    /**
     * Instances come only through INSTANCE.
     */
    private Mp4GiftUtils() {
    }

    // 判断本地是否下载过指定Mp4礼物
    @JvmStatic
    public static boolean isMp4Downloaded(@NotNull String mp4Url) {
        // Downloaded means extracted: a fetched zip whose directory holds no .mp4 counts as not
        // downloaded.
        File mp4File = findMp4File(mp4Url);
        return mp4File != null && mp4File.exists();
    }

    @Nullable
    @JvmStatic
    public static File findMp4File(@NotNull String mp4Url) {
        File file = INSTANCE.getMp4SafeFile(mp4Url);
        // listFiles returns null when the path is missing or is not a directory, so a URL that was
        // never extracted yields null instead of an exception.
        File[] fileList = file.listFiles();
        if (file.exists() && fileList != null && fileList.length != 0) {
            // Only the top level is searched, and the first name ending in ".mp4" wins; listFiles
            // has no defined order, so with several mp4s the chosen one is not fixed.
            for (File f : fileList) {
                if (f.getName().endsWith(".mp4")) {
                    return f;
                }
            }
        }
        return null;
    }

    @Nullable
    @JvmStatic
    public static File findAudioFile(@NotNull String mp4Url) {
        File file = INSTANCE.getMp4SafeFile(mp4Url);
        File[] fileList = file.listFiles();
        if (file.exists() && fileList != null && fileList.length != 0) {
            // Searches the top level plus one level of subdirectories and returns the first .m4a
            // or .mp3; each subdirectory is searched in full before later top-level entries are
            // checked.
            for (File f : fileList) {
                if (f.isDirectory()) {
                    File[] fileList2 = f.listFiles();
                    if (fileList2 != null && fileList2.length != 0) {
                        for (File fChild : fileList2) {
                            if (fChild.getName().endsWith(".m4a") || fChild.getName().endsWith(".mp3")) {
                                return fChild;
                            }
                        }
                    }
                } else {
                    if (f.getName().endsWith(".m4a") || f.getName().endsWith(".mp3")) {
                        return f;
                    }
                }
            }
        }
        return null;
    }

    // 批量下载mp4
    @JvmStatic
    public static void downloadGiftMp4s(@NotNull GiftResult result) {
        // The set drops duplicate URLs shared across tabs, so each archive is queued once.
        Set<String> set = new HashSet<>();

        List<GiftTab> tabs = result.tabs;
        // 收集需要下载的mp4
        for (GiftTab tab : tabs) {
            for (Gift gift : tab.getGifts()) {
                if (gift.isMp4Gift()) {
                    String mp4Url = gift.mp4Url;
                    if (!isMp4Downloaded(mp4Url)) {
                        // 收集没有下载过的mp4才添加下载队列
                        set.add(gift.mp4Url);
                    }
                }
            }
        }
        INSTANCE.downloadAll(set);
    }

    @JvmStatic
    public static void downloadMp4(@NotNull String mp4Url, @Nullable Mp4UnzipTask callback) {
        BaseDownloadTask task = INSTANCE.createDownloadTask(mp4Url);
        // Without a callback a no-op listener is still attached, so the extraction in onStart
        // still runs.
        if (callback == null) {
            task.setListener(new Mp4UnzipTask() {
                @Override
                public void onSuccess(@Nullable String filePath) {
                }
            });
        } else {
            // 设置回调
            task.setListener(callback);
        }
        task.start();
    }

    /**
     * 获取某个Mp4文件路径
     */
    @NotNull
    public final File getMp4SafeFile(@NotNull String mp4Url) {
        File originalFile = getGiftFile(mp4Url);
        // The whole path, not just the file name, is sanitized and used as one child name under
        // the zip's parent. An empty result becomes the literal name "null", so the File never
        // equals the parent itself.
        String safePath = FileNameSanitizer.sanitize(originalFile.getPath());
        safePath = TextUtils.isEmpty(safePath) ? "null" : safePath;
        File safeFile = new File(originalFile.getParent(), safePath);

        return safeFile;
    }

    public abstract static class Mp4UnzipTask extends AbstractDownloadTaskLogger {

        /**
         * Counts failures and is raised before onRetry sees it, so the first failure passes 1.
         */
        public int retryCount;

        public abstract void onSuccess(@Nullable String filePath);

        public void onRetry(int retryCount) {

        }

        public final void handleFailure(Exception e) {
            Logger2.errorThrowable(e);
            onRetry(++retryCount);
        }

        @Override
        public void onFailure(@NotNull BaseDownloadTask task, @NotNull Throwable e) {
            super.onFailure(task, e);
            handleFailure(new Exception(e));
            // Network errors, unknown hosts and path conflicts are only logged; any other failure
            // also goes to the crash reporter.
            if (!ApiUtils.isNetworkError(e) && e instanceof UnknownHostException == false && e instanceof PathConflictException == false) {
                CrashReporter.reportException(e);
            }
        }

        @Override
        public void onStart(@NotNull BaseDownloadTask task) {
            super.onStart(task);
            String url = task.getUrl();

            Mp4GiftUtils tool = INSTANCE;
            String zipPath = tool.getGiftFile(url).getPath();
            File unzipFile = tool.getMp4SafeFile(url);

            // If an earlier run already left an mp4 in the directory, success is reported without
            // unzipping again.
            if (isMp4Downloaded(url)) {
                onSuccess(unzipFile.getPath());
            } else {
                try {
                    FileUtils.unzipFile(zipPath, unzipFile);
                    // 下载结束后检测文件是否存在
                    if (isMp4Downloaded(url)) {
                        onSuccess(unzipFile.getPath());
                    } else {
                        // Deleting the partial directory keeps isMp4Downloaded false, so a later
                        // attempt extracts afresh.
                        FileUtils2.deleteRecursive(unzipFile);
                        handleFailure(new Exception("downloaded file is damaged"));
                    }
                } catch (Exception e) {
                    handleFailure(e);
                }
            }
        }
    }

    public static final Mp4GiftUtils INSTANCE = new Mp4GiftUtils();

    private File getGiftFile(String url) {
        String path = Uri.parse(url).getPath();
        Objects.requireNonNull(path);
        String fileName = StringsKt.replace(path, "/", "_", false);
        return new File(SquareApp.appContext().getExternalFilesDir("gifts"), fileName);
    }

    public final BaseDownloadTask createDownloadTask(String url) {
        File file = getGiftFile(url);
        File dir = file.getParentFile();
        // Creates the gifts directory before the download library writes the zip into it.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        BaseDownloadTask task = FileDownloader.createDownloadTask(url, getGiftFile(url), null, false);
        // Forces a fresh fetch, so an existing zip at the target path is downloaded again instead
        // of reused.
        task.setForceReDownload(true);
        return task;
    }

    public final void downloadAll(Set<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }

        Mp4UnzipTask listener = new Mp4UnzipTask() {
            @Override
            public void onSuccess(@Nullable String filePath) {
            }
        };
        FileDownloadQueueSet batch = new FileDownloadQueueSet(listener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String url : urls) {
            BaseDownloadTask task = createDownloadTask(url);
            tasks.add(task);
        }

        // With progress callbacks turned off, the shared listener receives only lifecycle events.
        batch.disableCallbackProgressTimes();
        batch.downloadTogether(tasks);
        // Each task is retried up to two times, and all of them share one listener.
        batch.setAutoRetryTimes(2);
        batch.start();
    }
}
