/*
 * Plays an MP4 gift by running a playback task through an Rx Completable. The task finds the
 * gift's local file, sets up the renderer on the surface, starts the reader, then renders one
 * texture each time the shared lock wakes it. The reader's frame listener and stop() both notify
 * that lock, and either can set the stopped flag that ends the loop and releases reader and
 * renderer. Results reach the PlaybackListener as START, INTERRUPTED, ERROR or SUCCESS. The task
 * reads gift, surface and size when it runs, so they should be set before start().
 */
package com.pelmebex.bidding;

import android.annotation.TargetApi;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.gift.Mp4Gift;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.io.File;

@TargetApi(17)
public class MediaPlayerController {
    public static final int STATE_START = 0;
    public static final int STATE_INTERRUPTED = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_SUCCESS = 3;

    public VideoGiftRenderer clock = null;
    public PlaybackListener callback = null;
    public Surface surface = null;
    /**
     * Default to the screen size; setSurface replaces both.
     */
    public int width = CommonUtils.getScreenWidth();
    public int height = CommonUtils.getScreenHeight();
    public VideoGiftReader.FrameListener frameListener;
    public Runnable playTask;
    public VideoGiftReader player = null;
    @Nullable
    public Mp4Gift gift = null;
    public boolean stopped = true;
    /**
     * Volatile because the task writes it and the completion handler in start() reads it. It stays
     * true on every early return, so those paths never also report SUCCESS.
     */
    private volatile boolean failed = false;
    public Disposable subscription = null;
    public final Object lock = new Object();

    public MediaPlayerController() {
        frameListener = id -> signal(id);
        playTask = new Runnable() {
            @Override
            public void run() {
                // Playback counts as failed until the reader starts. For example, a missing file
                // reports INTERRUPTED and the runnable returns normally, but the completion
                // handler skips SUCCESS because failed is still true.
                failed = true;
                if (gift == null) {
                    if (callback != null) {
                        callback.onStateChanged(STATE_ERROR, null, 0);
                    }
                    return;
                }
                File file = Mp4GiftUtils.findMp4File(gift.mp4Url);
                if (file == null) {
                    if (callback != null) {
                        callback.onStateChanged(STATE_INTERRUPTED, gift, 0);
                    }
                    return;
                }
                clock.setup(surface, width, height);
                int res = player.startPlay(file.getAbsolutePath());
                if (res != 0) {
                    if (callback != null) {
                        // A result of -1 maps to INTERRUPTED, and any other nonzero result to
                        // ERROR.
                        callback.onStateChanged(res == -1 ? STATE_INTERRUPTED : STATE_ERROR, gift, 0);
                    }
                    player.release();
                    clock.release();
                    return;
                }
                failed = false;
                if (callback != null) {
                    callback.onStateChanged(STATE_START, gift, player.getPosition());
                }
                // Render one frame per wake-up until playback is stopped
                synchronized (lock) {
                    while (true) {
                        try {
                            // The 10-second timeout wakes the loop even without a notify. Stopped
                            // is checked after each wake, so stop() or a final signal ends the
                            // loop before another texture is fetched.
                            lock.wait(10000L);
                        }
                        catch (Exception ex) {
                            Logger2.errorThrowable(ex);
                        }
                        if (stopped) break;
                        int id = player.getNextTextureId();
                        clock.renderTexture(id);
                    }
                }
                clock.renderTexture(-1);
                player.release();
                clock.release();
            }
        };

        player = new VideoGiftReader();
        clock = new VideoGiftRenderer();
        player.setFrameListener(frameListener);
    }

    public static void acceptResult(Object o) throws Exception {}

    public void stop() {
        // Set before taking the lock so the woken loop sees it and exits. Disposing and clearing
        // the subscription makes isRunning false, so start() can run again.
        stopped = true;
        synchronized (lock) {
            try {
                lock.notify();
                if (subscription != null) {
                    subscription.dispose();
                    subscription = null;
                }
            }
            catch (Exception ex) {
                Logger2.errorThrowable(ex);
            }
        }
    }

    public void start() {
        if (isRunning()) return;
        // Captured so the error and completion callbacks report the gift this run began with, even
        // if setGift is called meanwhile.
        final Mp4Gift giftObj = gift;
        stopped = false;
        subscription = Completable.fromRunnable(playTask)
            .toObservable()
            .compose(RxTransformers.applySchedulers())
            .subscribe(o -> acceptResult(o),
                e -> notifyError(giftObj, e),
                () -> { if (!failed) notifyComplete(giftObj); }
            );
    }

    public void setGift(Mp4Gift value) {
        gift = value;
    }

    public void setListener(PlaybackListener eventListener) {
        callback = eventListener;
    }

    public void setSurface(Surface value, int width, int height) {
        surface = value;
        this.width = width;
        this.height = height;
    }

    public void clearListener() {
        callback = null;
    }

    public void release() {
        if (clock != null) {
            player.stop();
        }
    }

    public final void notifyComplete(Mp4Gift gft) throws Exception {
        if (callback != null) {
            callback.onStateChanged(STATE_SUCCESS, gft, 0);
        }
    }

    public final void notifyError(Mp4Gift gft, Throwable ex) throws Exception {
        Logger2.errorThrowable(ex);
        if (callback != null) {
            callback.onStateChanged(STATE_ERROR, gft, 0);
        }
    }

    public final void signal(int id) {
        synchronized(lock) {
            // An id of 1 ends playback, and any other id only wakes the loop to render the next
            // texture.
            if (id == 1) {
                stopped = true;
            }
            lock.notify();
        }
    }

    public boolean isRunning() {
        return subscription != null && !subscription.isDisposed();
    }

    public interface PlaybackListener {
        /**
         * p carries the reader position for STATE_START and is 0 for every other state.
         */
        void onStateChanged(int state, @Nullable Mp4Gift gift, int p);
    }
}
