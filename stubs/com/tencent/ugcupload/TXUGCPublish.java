// Stand-in for the Tencent UGC upload demo module (com.tencent.ugcupload, shipped as source with LiteAV demos):
// com.tencent.ugcupload.TXUGCPublish. The cloud storage can't be had: a publish keeps the file on this
// machine (the app's files, ugc_publish/) and reports its address and id as the upload's result through the
// listener set, on the caller's looper.
package com.tencent.ugcupload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class TXUGCPublish {
    private final Context context;
    private final String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean cancelled;

    public TXUGCPublish(Context context, String customKey) {
        this.context = context;
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || param.videoPath == null) {
            return -1;
        }
        cancelled = false;
        final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                final File source = new File(param.videoPath);
                final long size = source.length();
                try {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    File dir = new File(context.getFilesDir(), "ugc_publish");
                    dir.mkdirs();
                    String name = source.getName();
                    File stored = new File(dir, id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""));
                    Files.copy(source.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
                    result.descMsg = "ok";
                    result.videoId = id;
                    result.videoURL = Uri.fromFile(stored).toString();
                } catch (Exception e) {
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
                    result.descMsg = String.valueOf(e);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TXUGCPublishTypeDef.ITXVideoPublishListener l = listener;
                        if (cancelled || l == null) {
                            return;
                        }
                        if (result.retCode == TXUGCPublishTypeDef.PUBLISH_RESULT_OK) {
                            l.onPublishProgress(size, size);
                        }
                        l.onPublishComplete(result);
                    }
                });
            }
        }, "TXUGCPublish").start();
        return 0;
    }

    public void canclePublish() {
        cancelled = true;
    }
}
