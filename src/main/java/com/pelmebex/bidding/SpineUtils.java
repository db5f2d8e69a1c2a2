/*
 * Downloads, unpacks and locates spine gift animations under the app's external "gifts" directory.
 * Each URL maps to a download path (getGiftDir) and a sibling unpack directory (getSpineDir). A
 * spine counts as downloaded once that directory holds atlas, json and png files named by its
 * config.json. The preload methods collect URLs that are not yet downloaded and start them as one
 * parallel batch. SpineTaskListener unpacks in its onStart callback and reports either onUnzipped
 * with the directory or onRetry with a running count.
 */
package com.pelmebex.bidding;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.labcv.effect.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.GiftTab;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class SpineUtils {

    public static final String TAG = "SpineUtils";

    /**
     * Subclasses implement onUnzipped and may override onRetry; each failed unpack or download
     * ends in onRetry rather than onUnzipped.
     */
    public static abstract class SpineTaskListener extends AbstractDownloadTaskLogger {

        /**
         * Nothing here resets the count, so a listener shared by a whole batch adds up retries
         * from all of its tasks.
         */
        public int retryCount = 0;

        @Override
        public void onStart(@NotNull BaseDownloadTask downloadTask) {
            super.onStart(downloadTask);
            String spineUrl = downloadTask.getUrl();
            String filePath = getGiftDir(spineUrl).getPath();
            File zipFile = SpineUtils.getSpineDir(spineUrl);
            // If the three files already exist, unzipping is skipped and the existing directory is
            // reported.
            if (SpineUtils.isDownloaded(spineUrl)) {
                onUnzipped(zipFile.getPath());
            } else {
                try {
                    // Unpacks the file at the gift path into the spine directory, then checks
                    // again, because the archive may lack the expected files.
                    FileUtils.unzipFile(filePath, zipFile);
                    if (isDownloaded(spineUrl)) {
                        onUnzipped(zipFile.getPath());
                    } else {
                        // Removes the incomplete unpack so a later isDownloaded check starts from
                        // a clean directory.
                        FileUtils2.deleteRecursive(zipFile);
                        scheduleRetry(new Exception("downloaded file is damaged"));
                    }
                } catch (Exception e) {
                    // Any unpack error counts as a retry and is reported with both paths.
                    scheduleRetry(e);
                    CrashReporter.reportException(e);
                    Logger2.errorTagged(TAG, "openedFilePath: " + filePath + " , unzippedDir: " + zipFile.getPath() + ", spineUrl: " + spineUrl);
                }
            }
        }

        @Override
        public void onFailure(@NotNull BaseDownloadTask downloadTask, @NotNull Throwable throwable) {
            super.onFailure(downloadTask, throwable);
            // Every failure counts as a retry, but only failures that are not network errors,
            // unknown hosts or path conflicts go to crash reporting.
            scheduleRetry(new Exception(throwable));
            if (!ApiUtils.isNetworkError(throwable) && !(throwable instanceof UnknownHostException) && !(throwable instanceof PathConflictException)) {
                CrashReporter.reportException(throwable);
                BuglyLog.e("square", throwable + " --> " + downloadTask.getUrl());
            }
        }

        /**
         * The count is incremented before the call, so the first retry passes 1 to onRetry.
         */
        private void scheduleRetry(Exception e) {
            onRetry(++retryCount);
        }

        public abstract void onUnzipped(String filePath);

        /**
         * The default does nothing; override it to react to each retry.
         */
        public void onRetry(int retryCount) {

        }
    }

    /**
     * True only when the spine directory exists and holds <name>.atlas, <name>.json and
     * <name>.png, with the name read from config.json.
     */
    public static boolean isDownloaded(String spineUrl) {
        File dir = SpineUtils.getSpineDir(spineUrl);
        String spineName = readSpineName(spineUrl);
        return dir.exists() && new File(dir, spineName + ".atlas").exists()
            && new File(dir, spineName + ".json").exists()
            && new File(dir, spineName + ".png").exists();
    }

    /**
     * The unpack directory sits beside the downloaded file and is named by sanitizing that file's
     * full path; an empty result falls back to "null". An empty URL throws.
     */
    public static File getSpineDir(@NonNull String spineUrl) {
        if (TextUtils.isEmpty(spineUrl)) throw new IllegalArgumentException("spine url cannot be empty");
        File giftDir = getGiftDir(spineUrl);
        String dirName = FileNameSanitizer.sanitize(giftDir.getPath());
        if (TextUtils.isEmpty(dirName)) dirName = "null";
        return new File(giftDir.getParent(), dirName);
    }

    public static File getGiftDir(@NonNull String spineUrl) {
        if (TextUtils.isEmpty(spineUrl)) throw new IllegalArgumentException("spine url cannot be empty");
        // For example, a URL whose path is "/a/b.zip" gives the file name "_a_b.zip" in the gifts
        // directory.
        String dirName = Uri.parse(spineUrl).getPath().replaceAll("/", "_");
        File dir = SquareApp.appContext().getExternalFilesDir("gifts");
        return new File(dir, dirName);
    }

    /**
     * Icon files in spineIcons are named by the URL's hashCode; avatar files add an "_avatar"
     * suffix to the same number.
     */
    public static File getSpineIconFile(String spineUrl) {
        File dir = SquareApp.appContext().getExternalFilesDir("spineIcons");
        return new File(dir, String.valueOf(spineUrl.hashCode()));
    }

    public static File getSpineAvatarFile(String spineUrl) {
        File dir = SquareApp.appContext().getExternalFilesDir("spineIcons");
        return new File(dir, spineUrl.hashCode() + "_avatar");
    }

    // Reads the spine name from config.json in the unzipped spine directory
    public static String readSpineName(String spineUrl) {
        // Returns an empty name when the directory or config.json is missing, or when parsing
        // fails; parse failures are reported together with the URL.
        File spineDir = getSpineDir(spineUrl);
        if (!spineDir.exists()) {
            return "";
        }
        File config = new File(spineDir, "config.json");
        if (config.exists()) {
            String spineName = "";
            try (
                    FileInputStream fis = new FileInputStream(config);
                    InputStreamReader isr = new InputStreamReader(fis, Charset.defaultCharset());
                    BufferedReader br = new BufferedReader(isr)
            ) {
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // Lines are joined without newlines, which JSON parsing tolerates.
                while ((line = br.readLine()) != null) {
                    stringBuilder.append(line);
                }
                JSONObject json = new JSONObject(stringBuilder.toString());
                // Expects a structure of the form {"param":[{"spine":{"spine_name":...}}]} and
                // reads only the first param entry.
                spineName = json.getJSONArray("param").getJSONObject(0).getJSONObject("spine").getString("spine_name");
            } catch (Exception e) {
                CrashReporter.reportException(new Exception("spineUrl:" + spineUrl, e));
            }
            return spineName;
        } else {
            return "";
        }
    }

    public static BaseDownloadTask createDownloadTask(String spineUrl) {
        // Creates the gifts directory first so the download target's parent exists.
        File parentFile = getGiftDir(spineUrl).getParentFile();
        if (parentFile != null && !parentFile.exists()) parentFile.mkdirs();
        BaseDownloadTask task = FileDownloader.createDownloadTask(spineUrl,
            getGiftDir(spineUrl),
            null,
            false);
        // The task downloads afresh even when a file already sits at the gift path.
        task.setForceReDownload(true);
        return task;
    }

    public static void preloadGiftSpines(GiftResult response) {
        // The set removes duplicate URLs that appear in several gifts or tabs.
        HashSet<String> giftList = new HashSet<>();
        for (GiftTab tab : response.tabs) {
            for (Gift gift : tab.getGifts()) {
                String spineUrl = gift.spineUrl;
                // Gifts that are not spine gifts, and spines already unpacked, are skipped.
                if (gift.isSpineGift() && !isDownloaded(spineUrl)) {
                    giftList.add(spineUrl);
                }
            }
        }
        downloadSpines(giftList);
    }

    public static void downloadSpines(Set<String> spineUrls) {
        // A null or empty set starts nothing.
        if (spineUrls == null || spineUrls.isEmpty()) return;
        // A single listener with an empty onUnzipped serves every task in the batch.
        FileDownloadQueueSet taskBatch = new FileDownloadQueueSet(new SpineTaskListener() {
            @Override
            public void onUnzipped(String filePath) {}
        });
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String url : spineUrls) {
            tasks.add(createDownloadTask(url));
        }
        // The tasks run in parallel without progress callbacks, and each is retried automatically
        // up to two times.
        taskBatch.disableCallbackProgressTimes();
        taskBatch.downloadTogether(tasks);
        taskBatch.setAutoRetryTimes(2);
        taskBatch.start();
    }

    /**
     * Starts one download; a null listener is replaced by one that ignores the unzip result.
     */
    public static void download(String spineUrl, @Nullable SpineTaskListener listener) {
        BaseDownloadTask task = createDownloadTask(spineUrl);
        if (listener == null) {
            task.setListener(new SpineTaskListener() {
                @Override
                public void onUnzipped(String filePath) {}
            });
        } else {
            task.setListener(listener);
        }
        task.start();
    }

    public static void preloadComboSpines(List<ComboGift> comboGiftList) {
        HashSet<String> giftList = new HashSet<>();
        for (ComboGift gift : comboGiftList) {
            // Unlike preloadGiftSpines, this checks no spine-gift flag, so every combo URL that is
            // not yet downloaded is queued.
            if (!isDownloaded(gift.spineUrl)) {
                giftList.add(gift.spineUrl);
            }
        }
        downloadSpines(giftList);
    }
}
