/*
 * Holds shared state for one video editing session: the TXVideoEditer, its video info, trim range,
 * reverse flag and a list of timestamped preview bitmaps. getInstance lazily creates the single
 * shared object. setEditer registers an internal preview listener on the editer, which forwards
 * each finished or progress callback to every registered PreviewListener and converts progress to
 * whole seconds. release detaches that listener, releases the editer and resets all the state so
 * the next session starts empty.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑视频过程中 用来保存一些参数
 */

@Deprecated
public class ShortVideoEditerWrapper {
    public static final String TAG = "ShortVideoEditerWrapper";
    public static ShortVideoEditerWrapper instance;
    public long startTime;
    public long endTime;
    public long duration;
    public TXVideoEditConstants.TXVideoInfo videoInfo;
    public TXVideoEditer editer;
    public boolean reverse;
    @Deprecated
    public List<PreviewFrame> frames;
    public List<PreviewListener> listeners;

    /**
     * 视频预览回调
     */
    public interface PreviewListener {
        public void onPreviewFinished2();

        /**
         * Receives whole seconds rather than the milliseconds the editer reports.
         */
        public void onPreviewProgress2(int time);
    }

    public TXVideoEditer.TXVideoPreviewListener previewListener = new TXVideoEditer.TXVideoPreviewListener() {
        @Override
        public void onPreviewFinished() {
            // Holding the list's lock stops addListener or removeListener from changing it
            // mid-iteration; callbacks run while the lock is held.
            synchronized (listeners) {
                for (PreviewListener listener : listeners) {
                    listener.onPreviewFinished2();
                }
            }
        }

        @Override
        public void onPreviewProgress(int time) {
            // Integer division truncates: 2999 ms reports 2 and 3000 ms reports 3.
            int sec = time / 1000;// 毫秒转化成秒
            synchronized (listeners) {
                for (PreviewListener listener : listeners) {
                    listener.onPreviewProgress2(sec);
                }
            }
        }
    };

    private ShortVideoEditerWrapper() {
        // 预览frame列表
        this.frames = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.reverse = false;
    }

    public class PreviewFrame {
        public long pts;
        public Bitmap bitmap;

        public PreviewFrame(long pts, Bitmap bitmap) {
            this.pts = pts;
            this.bitmap = bitmap;
        }
    }

    /**
     * The null check is repeated inside the class lock, so two threads racing on the first call
     * construct only one object.
     */
    public static ShortVideoEditerWrapper getInstance() {
        if (instance == null) {
            synchronized (ShortVideoEditerWrapper.class) {
                if (instance == null) {
                    instance = new ShortVideoEditerWrapper();
                }
            }
        }
        return instance;
    }

    public void setVideoInfo(TXVideoEditConstants.TXVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setEditer(TXVideoEditer editer) {
        this.editer = editer;
        // A null editer is stored without registering anything.
        if (editer != null) {
            editer.setTXVideoPreviewListener(previewListener);
        }
    }

    public void setTrimRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // duration is derived from the range, e.g. 2000 to 7000 gives 5000; a later setDuration
        // call can overwrite it on its own.
        this.duration = endTime - startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isReverse() {
        return reverse;
    }

    /**
     * Both bounds are inclusive: with frames at 0, 1000 and 2000, the range 1000 to 2000 returns
     * two bitmaps in insertion order.
     */
    public List<Bitmap> getBitmapsBetween(long beginTime, long endTime) {
        List<Bitmap> result = new ArrayList<>();

        for (PreviewFrame frame : frames) {
            long time = frame.pts;
            if (time >= beginTime && time <= endTime) {
                result.add(frame.bitmap);
            }
        }

        return result;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<Bitmap> getThumbnails() {
        // setVideoInfo must be called first; if videoInfo is null this throws
        // NullPointerException.
        return getBitmapsBetween(0, videoInfo.duration);
    }

    public long getDuration() {
        return duration;
    }

    public void release() {
        if (editer != null) {
            // The callback is detached, then the editer is released, then the reference is dropped
            // so getEditer returns null.
            editer.setTXVideoPreviewListener(null);
            editer.release();
            editer = null;
        }
        startTime = 0;
        endTime = 0;
        duration = 0;
        videoInfo = null;
        frames.clear();
        synchronized (listeners) {
            listeners.clear();
        }
        reverse = false;
    }

    public void clearFrames() {
        frames.clear();
    }

    public void addFrame(long pts, Bitmap bitmap) {
        frames.add( new PreviewFrame(pts, bitmap));
    }

    public void addListener(PreviewListener listener) {
        synchronized (listeners) {
            // Duplicates are rejected by an equals check, so a listener added twice still gets one
            // callback per event.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(PreviewListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
