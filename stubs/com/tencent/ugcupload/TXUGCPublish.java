// Stand-in for the Tencent UGC upload demo module (com.tencent.ugcupload, shipped as source with LiteAV demos):
// com.tencent.ugcupload.TXUGCPublish. There is no cloud upload service here: a publish reports a failed
// result through the listener set, on the caller's looper.
package com.tencent.ugcupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXUGCPublish {
    private final Context context;
    private final String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private boolean cancelled;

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
        final TXUGCPublishTypeDef.ITXVideoPublishListener l = listener;
        if (l != null) {
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) {
                        return;
                    }
                    TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
                    result.descMsg = "no upload service in this build";
                    l.onPublishComplete(result);
                }
            });
        }
        return 0;
    }

    public void canclePublish() {
        cancelled = true;
    }
}
