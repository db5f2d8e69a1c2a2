/*
 * Plays queued MP4 gifts one at a time on a Gift3DContainerView. View playback events reach the
 * manager through a weakly held listener and are posted to a main-looper Handler, then dispatched.
 * State 0 hands the gift's local MP4 file to the host activity for background music. States 1 to 3
 * run onGiftFinished, which stops the music, ends and drops the gift's animator, and starts the
 * next queued gift. Playback starts when the view's layout becomes ready, or on enqueue if the
 * view is idle with its surface ready.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obnetix.app.model.data.gift.Mp4Gift;
import com.obnetix.app.ui.custom.gift.gift3d.Gift3DContainerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftAnimationManager {
    @NotNull
    public final Gift3DContainerView giftView;
    @NotNull
    public final ArrayDeque<Mp4Gift> queue;
    @NotNull
    public final HashMap<Mp4Gift, GiftAnimator> animators;
    @NotNull
    public final Handler handler;
    @Nullable
    public GiftHost host;

    public GiftAnimationManager(@NotNull Gift3DContainerView giftView) {
        Intrinsics.checkNotNullParameter(giftView, "giftView");
        this.giftView = giftView;
        this.queue = new ArrayDeque<>();
        this.animators = new HashMap<>();
        // Posting through the main looper runs every dispatch on the UI thread, whichever thread
        // the view reports from.
        this.handler = new Handler(Looper.getMainLooper());

        giftView.setEventListener(new WeakManagerListener(this));
        GiftAnimationManager manager = this;
        // Once layout is ready, a finish with no gift is simulated so the first queued gift
        // starts.
        giftView.setLayoutReadyListener(() -> onLayoutReady(manager));

        Activity activity = CommonUtils.getActivity(giftView.getContext());
        // The host is set only if the view's activity implements GiftHost; otherwise the music
        // calls are skipped.
        this.host = activity instanceof GiftHost ? (GiftHost) activity : null;
    }

    // State 0 reports the started gift's file to the host; states 1 to 3 end the current gift.
    public static final void dispatchEvent(int state, Mp4Gift gift, GiftAnimationManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Any state outside 0 to 3 is ignored. State 0 does nothing without a gift, a local file
        // or a host.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    manager.onGiftFinished(gift);
                } else if (state == 3) {
                    manager.onGiftFinished(gift);
                }
            } else {
                manager.onGiftFinished(gift);
            }
        } else if (gift != null) {
            String mp4Url = gift.mp4Url;
            Intrinsics.checkNotNullExpressionValue(mp4Url, "mp4Url");
            File file = Mp4GiftUtils.findMp4File(mp4Url);
            if (file != null) {
                GiftHost currentHost = manager.host;
                if (currentHost != null) {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    currentHost.playBgm(absolutePath);
                }
            }
        }
    }

    /**
     * Bit 1 of the mask replaces the gift with null, so only the music stop and the start of the
     * next gift happen.
     */
    public static void onGiftFinishedDefault(GiftAnimationManager manager, Mp4Gift gift, int i, Object obj) {
        if ((i & 1) != 0) {
            gift = null;
        }
        manager.onGiftFinished(gift);
    }

    /**
     * Bit 2 of the mask drops the animator, so the gift is queued without an end callback.
     */
    public static void enqueueDefault(GiftAnimationManager manager, Mp4Gift gift, GiftAnimator giftAnimator, int i, Object obj) {
        if ((i & 2) != 0) {
            giftAnimator = null;
        }
        manager.enqueue(gift, giftAnimator);
    }

    public static final void postEventFromListener(GiftAnimationManager manager, int state, Mp4Gift gift, int i) {
        manager.postEvent(state, gift, i);
    }

    public static final void onLayoutReady(GiftAnimationManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        onGiftFinishedDefault(manager, null, 1, null);
    }

    public final void release() {
        giftView.pause();
        giftView.release();
        // The queue is emptied, but registered animators stay in the map.
        queue.clear();
    }

    public final int getGiftCount() {
        if (giftView.isPlaying()) {
            // The gift currently playing is counted on top of the waiting ones.
            return queue.size() + 1;
        }
        return queue.size();
    }

    public final void postEvent(int state, Mp4Gift gift, int i) {
        GiftAnimationManager manager = this;
        handler.post(() -> dispatchEvent(state, gift, manager));
    }

    public final void onGiftFinished(Mp4Gift gift) {
        GiftHost currentHost = host;
        if (currentHost != null) {
            currentHost.stopBgm();
        }
        if (gift != null) {
            GiftAnimator animator = animators.get(gift);
            if (animator != null) {
                animator.onAnimationEnd();
            }
            // Removal happens even without an animator, so a later finish for the same gift finds
            // nothing.
            animators.remove(gift);
        }
        // When the queue is empty, playback simply stops here.
        Mp4Gift nextGift = queue.poll();
        if (nextGift != null) {
            giftView.play(nextGift);
        }
    }

    public final void clearAll() {
        giftView.pause();
        // The queue is kept, so waiting gifts are not discarded here.
        animators.clear();
    }

    public final void enqueue(@NotNull Mp4Gift gift, @Nullable GiftAnimator animator) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        queue.add(gift);
        if (animator != null) {
            animators.put(gift, animator);
        }
        // For example, if the view is idle with its surface ready, enqueuing gift A queues [A],
        // and the simulated finish then polls A and plays it. Otherwise A waits for the
        // layout-ready callback or for the current gift to end.
        if (!giftView.isPlaying() && giftView.surfaceReady) {
            onGiftFinishedDefault(this, null, 1, null);
        }
    }

    // Holds the manager weakly so the view's listener does not keep it alive.
    public static final class WeakManagerListener implements MediaPlayerController.PlaybackListener {
        @NotNull
        public final WeakReference<GiftAnimationManager> managerRef;

        public WeakManagerListener(@NotNull GiftAnimationManager manager) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void onStateChanged(int state, @Nullable Mp4Gift gift, int i) {
            GiftAnimationManager manager = managerRef.get();
            // Once the manager has been collected, view events are dropped silently.
            if (manager != null) {
                GiftAnimationManager.postEventFromListener(manager, state, gift, i);
            }
        }
    }
}
