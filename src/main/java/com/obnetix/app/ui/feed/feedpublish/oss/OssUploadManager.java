/*
 * Keeps one background upload per selected media file for the feed publish screen, keyed by the
 * file's local path. The activity drives it: syncUploads reconciles tasks against the current
 * selection, retryUploads restarts tasks that report isStsFailed, and cancelUploads stops chosen
 * ones. Each FeedFileUploader reports back through the listener methods. A success moves the path
 * from uploadTasks into verifyResults and asks the activity to recheck, while a failure that is
 * not a cancellation clears the publish request and shows a failure dialog. getRemoteFileNames
 * later turns the selection into uploaded file names, in selection order.
 */
package com.obnetix.app.ui.feed.feedpublish.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.obnetix.app.model.data.oss.OssVerifyResult;
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssUploadManager implements FeedFileUploader.OssUploadListener {

    @NotNull
    public final AbsMomentFeedPublishActivity activity;
    // key 为本地路径
    @NotNull
    public final HashMap<String, OssVerifyResult> verifyResults;
    // key 为本地路径
    @NotNull
    public final HashMap<String, FeedFileUploader> uploadTasks;

    public OssUploadManager(@NotNull AbsMomentFeedPublishActivity activity) {
        this.activity = activity;
        verifyResults = new HashMap<>();
        uploadTasks = new HashMap<>();
    }

    /**
     * 让上传任务匹配传入的列表
     * 1. 新增的图片上传
     * 2. 图片上传结果有记录就不重复上传
     * 3. 减少的图片要取消上传
     */
    public final void syncUploads(@NotNull List<? extends LocalMedia> list) {
        List<String> paths = getMediaPaths(list);

        // 取消列表中已去掉的上传任务
        Map<String/*本地路径*/, FeedFileUploader> temps = new LinkedHashMap<>();
        // Paths to cancel are gathered first and cancelled in a second loop, which keeps the
        // cancel calls out of the iteration over uploadTasks; cancelled entries are not removed
        // from the map.
        for (Map.Entry<String/*本地路径*/, FeedFileUploader> entry : uploadTasks.entrySet()) {
            if (!paths.contains(entry.getKey())) {
                temps.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String/*本地路径*/, FeedFileUploader> entry : temps.entrySet()) {
            entry.getValue().cancelUpload();
        }

        // 还没有上传结果的加入上传
        Set<String> verifyKeys = verifyResults.keySet();
        List<LocalMedia> temps2 = new ArrayList<>();
        for (LocalMedia it : list) {
            if (!verifyKeys.contains(getMediaPath(it))) {
                temps2.add(it);
            }
        }
        for (LocalMedia it : temps2) {
            String key = getMediaPath(it);
            // Every selected path without a result gets a fresh task, even one already uploading;
            // the task it replaces is cancelled just below.
            FeedFileUploader task = new FeedFileUploader(activity, key, getFileExtension(it.getMimeType()), this);
            FeedFileUploader oldTask = uploadTasks.put(key, task);
            if (oldTask != null) {
                oldTask.cancelUpload();
            }
            task.resetAndReload();
        }
    }

    public final void retryUploads(@NotNull List<? extends LocalMedia> list) {
        for (LocalMedia it : list) {
            FeedFileUploader task = uploadTasks.get(getMediaPath(it));
            // Only tasks flagged by isStsFailed are restarted; paths with no task, or with a task
            // in another state, are left alone.
            if (task != null && task.isStsFailed()) {
                task.resetAndReload();
            }
        }
    }

    @NotNull
    public final List<String> getMediaPaths(@NotNull List<? extends LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia it : list) {
            paths.add(getMediaPath(it));
        }
        return paths;
    }

    @NotNull
    public final String getMediaPath(@NotNull LocalMedia localMedia) {
        String path = localMedia.getOriginalPath();
        // Falls back to the compressed path when no original path is set.
        if (path == null) {
            path = localMedia.getCompressPath();
        }
        return path;
    }

    @NotNull
    public final List<String> getRemoteFileNames(@NotNull List<? extends LocalMedia> list) {
        List<String> fileNames = new ArrayList<>();
        for (LocalMedia it : list) {
            OssVerifyResult item = verifyResults.get(getMediaPath(it));
            String filename = null;
            if (item != null) {
                filename = item.getFilename();
            }
            // Media without a result or filename is skipped. For example, with three selected
            // items where the second has not finished, two names come back.
            if (filename != null) {
                fileNames.add(filename);
            }
        }
        return fileNames;
    }

    public final String getFileExtension(String mineType) {
        if (TextUtils.isEmpty(mineType)) {
            return "jpg";
        }
        // Examples: "image/png" gives "png"; "image/x-icon" contains '-' and gives "jpg";
        // "video/mp4" matches neither branch and also gives "jpg".
        String fileEx = "jpg";
        if (mineType.contains("-")) {
            fileEx = "jpg";
        } else if (mineType.contains("image/")) {
            fileEx = mineType.replace("image/", "");
        }
        return fileEx;
    }

    /**
     * 取消列表中媒体的上传任务
     */
    public final void cancelUploads(@NotNull List<? extends LocalMedia> list) {
        for (LocalMedia it : list) {
            FeedFileUploader task = uploadTasks.get(getMediaPath(it));
            if (task != null) {
                task.cancelUpload();
            }
        }
    }

    @Override
    public void onUploadSuccess(@NotNull String filePath, @NotNull OssVerifyResult result) {
        // The result is recorded before checkUploads, so the activity sees this path as done when
        // it rechecks.
        verifyResults.put(filePath, result);
        uploadTasks.remove(filePath);
        activity.checkUploads();
    }

    @Override
    public void onUploadFailure(@NotNull String filePath, @Nullable Throwable throwable) {
        // An upload cancelled here (replaced or removed in syncUploads) is not a failed publish.
        if (throwable instanceof ClientException && Boolean.TRUE.equals(((ClientException) throwable).isCanceledException())) {
            return;
        }
        // Any other failure clears the pending publish and shows the failure dialog. The task
        // stays in uploadTasks, where retryUploads can restart it if isStsFailed is set.
        activity.resetPublishRequested();
        FeedUploadProgressDialog.Companion.showPublishFailed(activity.getSupportFragmentManager());
    }
}
