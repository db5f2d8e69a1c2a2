/*
 * Queues live-room user message bars and plays them one at a time, each kind on its own reusable
 * view that is added to a shared container on first use. enqueue adds a message and starts
 * dispatch only when no view is animating. Each view's end-of-animation callback calls
 * dispatchNext, which takes the next message, hides the countdown bar while messages remain and
 * shows it once the queue is empty, then routes the message by its type. SVGA entrance messages
 * whose animation must first be downloaded go to the downloader and are enqueued again when it
 * finishes, while dispatch moves on.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import android.widget.FrameLayout;

import com.obnetix.app.model.data.broadcast.EnterRoomSVGA;
import com.obnetix.app.model.data.liveshow.EnterRoomBar;
import com.obnetix.app.model.data.liveshow.LiveShowUserMessageBar;
import com.obnetix.app.model.data.liveshow.RankTopUserChange;
import com.obnetix.app.model.data.liveshow.SpecialUserEnter;
import com.obnetix.app.model.data.liveshow.TopContributorEnterRoomBar;
import com.obnetix.app.ui.custom.live.vipmessage.EnterRoomBarView;
import com.obnetix.app.ui.custom.live.vipmessage.EnterRoomSVGAView;
import com.obnetix.app.ui.custom.live.vipmessage.SpecialUserEnterView;
import com.obnetix.app.ui.custom.live.vipmessage.TopContributorEnterRoomBarView;
import com.obnetix.app.ui.custom.live.vipmessage.TopRankChangeView;
import com.obnetix.app.ui.liveshow.countdown.CountDownBarManager;

import java.util.ArrayDeque;

public class LiveMessageBarManager {

    public FrameLayout container;
    public TopRankChangeView topRankChangeView;
    public SpecialUserEnterView specialUserEnterView;
    public EnterRoomBarView enterRoomBarView;
    public TopContributorEnterRoomBarView topContributorEnterRoomBarView;
    public EnterRoomSVGAView enterRoomSVGAView;

    public CountDownBarManager countDownBarManager;
    /**
     * FIFO of waiting messages: enqueue offers at the tail and dispatchNext polls the head.
     * ArrayDeque rejects null elements, so enqueue(null) throws NullPointerException.
     */
    public ArrayDeque<LiveShowUserMessageBar> messageQueue = new ArrayDeque<>();
    public SvgaDownloader animationQueue;

    /**
     * Halts playback on each view but, unlike recycle, leaves queued messages and pending
     * downloads in place.
     */
    public void stopAnimations() {
        if (topRankChangeView != null) {
            topRankChangeView.stopAnimation();
        }
        if (specialUserEnterView != null) {
            specialUserEnterView.stopAnimation();
        }
        if (enterRoomBarView != null) {
            enterRoomBarView.stopAnimation();
        }

        if (topContributorEnterRoomBarView != null) {
            topContributorEnterRoomBarView.stopAnimation();
        }

        if (enterRoomSVGAView != null) {
            enterRoomSVGAView.stopAnimation();
        }
    }

    public LiveMessageBarManager(FrameLayout container, CountDownBarManager countDownBarManager) {
        this.container = container;
        this.countDownBarManager = countDownBarManager;


        // 动画结束时触发的回调
        AnimationEndListener animationEndListener = this::dispatchNext;

        // Each view is built once per manager and reused for every message of its type; none is
        // attached to the container until its first show call.
        topRankChangeView = new TopRankChangeView(container.getContext());

        specialUserEnterView = new SpecialUserEnterView(container.getContext());
        enterRoomBarView = new EnterRoomBarView(container.getContext());

        topContributorEnterRoomBarView = new TopContributorEnterRoomBarView(container.getContext());

        enterRoomSVGAView = new EnterRoomSVGAView(container.getContext());

        // All five views share one listener, so whichever view finishes starts the next dispatch;
        // this is what chains queued messages one after another.
        topRankChangeView.setGiftAnimationEndListener(animationEndListener);
        specialUserEnterView.setGiftAnimationEndListener(animationEndListener);
        enterRoomBarView.setGiftAnimationEndListener(animationEndListener);

        topContributorEnterRoomBarView.setGiftAnimationEndListener(animationEndListener);

        enterRoomSVGAView.setGiftAnimationEndListener(animationEndListener);


        animationQueue = new SvgaDownloader();
    }

    public final void showTopContributorEnterRoomBar(TopContributorEnterRoomBar message) {
        // Adds the view only on first use, because adding a view that already has a parent throws
        // IllegalStateException in Android.
        if (topContributorEnterRoomBarView.getParent() == null) {
            container.addView(topContributorEnterRoomBarView);
        }
        topContributorEnterRoomBarView.setData(message);
        topContributorEnterRoomBarView.startAnimation();
    }

    public final void showRankTopUserChange(RankTopUserChange message) {
        if (topRankChangeView.getParent() == null) {
            container.addView(topRankChangeView);
        }
        topRankChangeView.setData(message);
        topRankChangeView.startAnimation();
    }


    public final void showSpecialUserEnter(SpecialUserEnter specialUserEnter) {
        if (specialUserEnterView.getParent() == null) {
            container.addView(specialUserEnterView);
        }
        specialUserEnterView.setData(specialUserEnter);
        specialUserEnterView.startAnimation();
    }

    public final void showEnterRoomSVGA(EnterRoomSVGA message) {

        if (animationQueue.needsDownload(message)) {
            // The callback enqueues the same message again, so it lands at the tail behind
            // anything queued meanwhile: with queue [A, B] and S downloading, A and B play first
            // and S follows whatever is still waiting when its download completes.
            animationQueue.download(message, () -> resumeEnterRoomSVGA(message));
            // Nothing plays while the download runs, so move on to the next queued message.
            dispatchNext();
        } else {
            if (enterRoomSVGAView.getParent() == null) {
                container.addView(enterRoomSVGAView);
            }
            enterRoomSVGAView.setData(message);
            enterRoomSVGAView.startAnimation();
        }
    }

    public final void showEnterRoomBar(EnterRoomBar message) {
        if (enterRoomBarView.getParent() == null) {
            container.addView(enterRoomBarView);
        }
        enterRoomBarView.setData(message);
        enterRoomBarView.startAnimation();
    }

    /**
     * Releases every view, drops all waiting messages and cancels pending downloads; the null
     * checks let it run on a partly built manager.
     */
    public void recycle() {
        if (topRankChangeView != null) {
            topRankChangeView.recycle();
        }
        if (specialUserEnterView != null) {
            specialUserEnterView.recycle();
        }
        if (enterRoomBarView != null) {
            enterRoomBarView.recycle();
        }

        if (topContributorEnterRoomBarView != null) {
            topContributorEnterRoomBarView.recycle();
        }

        if (enterRoomSVGAView != null) {
            enterRoomSVGAView.recycle();
        }

        if (messageQueue != null) {
            messageQueue.clear();
        }

        if (animationQueue != null) {
            animationQueue.cancelAll();
        }
    }

    public final void dispatchNext() {
        // poll returns null on an empty queue; the countdown bar is then shown, no branch below
        // matches, and dispatching stops until the next enqueue.
        LiveShowUserMessageBar message = messageQueue.poll();

        if (message != null) {
            countDownBarManager.setVisible(false);
        } else {
            countDownBarManager.setVisible(true);
        }

        if (message instanceof RankTopUserChange) {
            showRankTopUserChange((RankTopUserChange) message);
        } else if (message instanceof SpecialUserEnter) {
            showSpecialUserEnter((SpecialUserEnter) message);
        } else if (message instanceof EnterRoomBar) {
            showEnterRoomBar((EnterRoomBar) message);
        } else if (message instanceof TopContributorEnterRoomBar) {
            showTopContributorEnterRoomBar((TopContributorEnterRoomBar) message);
        } else if (message instanceof EnterRoomSVGA) {
            showEnterRoomSVGA((EnterRoomSVGA) message);
        }
    }


    // Requeues the message once its animation has been downloaded
    public final Unit resumeEnterRoomSVGA(final EnterRoomSVGA message) {
        // Goes through enqueue, so the message plays at once if every view is idle and otherwise
        // waits its turn.
        enqueue(message);
        return null;
    }

    /**
     * True while any one of the five views is mid-animation; enqueue relies on it so a new message
     * never starts over one that is running.
     */
    public final boolean hasPendingAnimations() {
        return topRankChangeView.isAnimating() || specialUserEnterView.isAnimating() ||
                enterRoomBarView.isAnimating() || topContributorEnterRoomBarView.isAnimating() ||
                enterRoomSVGAView.isAnimating();
    }

    /**
     * Drops only waiting messages; a running animation still ends normally, and its callback then
     * finds the queue empty and shows the countdown bar.
     */
    public void clearQueue() {
        if (messageQueue != null) {
            messageQueue.clear();
        }
    }


    public void enqueue(LiveShowUserMessageBar message) {
        messageQueue.offer(message);

        // With all views idle, enqueue(A) dispatches A at once; enqueue(B) while A plays only
        // queues B until A's end listener calls dispatchNext.
        if (!hasPendingAnimations()) {
            dispatchNext();
        }
    }
}
