/*
 * Plays received gifts one at a time from a shared list, with the head of the list always being
 * the gift on screen. Four animators chain through their end listeners: slide-in, then a count
 * scale for type-1 gifts, then a 2200 ms hold, then a move-up that removes the head and plays the
 * next gift. When the next gift is an equal type-1 gift with a count other than 1, the scale or
 * hold step swaps in that gift and re-runs only the scale, skipping slide-in. One view and one set
 * of animators are built at construction and reused for every gift.
 */
package com.obnetix.app.ui.custom.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import com.obnetix.app.model.data.gift.WsGift;
import com.pelmebex.bidding.ElasticInterpolator;
import com.pelmebex.bidding.CommonUtils;

import java.util.ArrayList;

public class GiftQueueAnimator {
    private LinearLayout playground;
    private NormalGiftView giftView;
    private Context context;

    private WsGift currentGift;
    /**
     * List owned by the caller; index 0 is the gift being shown, and this class removes entries as
     * they finish.
     */
    private ArrayList<WsGift> queue;

    private AnimatorSet slideInSet;
    private AnimatorSet scaleSet;
    private ObjectAnimator holdAnimator;
    private ObjectAnimator moveUpAnimator;

    private Runnable pendingRunnable;
    private Handler handler;
    /**
     * Set only while cancelAnimations runs, so the move-up end listener does not start another
     * gift.
     */
    private boolean cancelling;

    public GiftQueueAnimator(LinearLayout playground, ArrayList<WsGift> queue) {
        this.playground = playground;
        this.queue = queue;
        context = playground.getContext();
        setupViews();
    }

    /**
     * The stages are ended in chain order, because ending one can start the next through its
     * listener and the later end calls then stop it. The pending scale that showNextGift may have
     * posted is dropped last.
     */
    public void cancelAnimations() {
        cancelling = true;
        if (slideInSet != null) {
            slideInSet.end();
        }
        if (scaleSet != null) {
            scaleSet.end();
        }
        if (holdAnimator != null) {
            holdAnimator.end();
        }
        if (moveUpAnimator != null) {
            moveUpAnimator.end();
        }
        handler.removeCallbacks(pendingRunnable);
        cancelling = false;
    }

    private boolean hasSameGiftNext() {
        final int size = queue.size();
        if (size > 1) {
            final WsGift giftNext = queue.get(1);
            // Example: queue [A(type 1, count 5), A(type 1, count 10), B] gives true while A is
            // shown, but gives false once the second A is on screen because B comes next.
            return currentGift.equals(giftNext) && giftNext.gift.giftType == 1 && giftNext.count != 1;
        } else {
            return false;
        }
    }

    private void resetView() {
        giftView.setVisibility(View.VISIBLE);
        // The icon starts hidden and becomes visible only when its fade-in begins.
        giftView.ivGift.setVisibility(View.INVISIBLE);
        giftView.flParent.setTranslationY(0);
        giftView.flParent.setTranslationX(0);
        giftView.flParent.setAlpha(1);
    }

    /**
     * Listeners are removed before ending the animators so that ending them does not chain into
     * further stages or into playNext on a dropped view.
     */
    public void release() {
        handler.removeCallbacks(pendingRunnable);
        playground = null;
        context = null;
        giftView = null;
        slideInSet.removeAllListeners();
        scaleSet.removeAllListeners();
        holdAnimator.removeAllListeners();
        holdAnimator.removeAllUpdateListeners();
        moveUpAnimator.removeAllListeners();
        moveUpAnimator.removeAllUpdateListeners();

        slideInSet.end();
        scaleSet.end();
        holdAnimator.end();
        moveUpAnimator.end();
        queue.clear();
    }

    private void startHold() {
        holdAnimator.start();
    }

    private void startMoveUp() {
        moveUpAnimator.start();
    }

    public void playNext() {
        if (queue.isEmpty()) {
            return;
        }
        // Casts the playground's context to Activity and does nothing once that activity is
        // destroyed.
        if (((Activity) giftView.getContext()).isDestroyed()) {
            return;
        }

        resetView();

        // The head stays in the queue while it is shown and is removed only when move-up ends.
        currentGift = queue.get(0);
        giftView.setReceivedGift(currentGift);
        slideInSet.start();
    }

    private void startScale() {
        scaleSet.start();
    }

    private void startScaleSet() {
        if (scaleSet != null) {
            scaleSet.start();
        }
    }

    private boolean isCurrentTypeOne() {
        if (currentGift == null) {
            return false;
        }
        return currentGift.gift.giftType == 1;
    }

    public boolean isAnimating() {
        boolean holdAnim;
        boolean moveUpAnim;
        boolean slideInAnim;
        boolean scaleAnim;
        // isStarted also covers a started animator that is still in its start delay.
        holdAnim = holdAnimator.isRunning() || holdAnimator.isStarted();
        moveUpAnim = moveUpAnimator.isRunning() || moveUpAnimator.isStarted();
        slideInAnim = slideInSet.isRunning() || slideInSet.isStarted();
        scaleAnim = scaleSet.isRunning() || scaleSet.isStarted();
        return holdAnim || moveUpAnim || slideInAnim || scaleAnim;
    }

    /**
     * Keeps the sent gift on screen for a while
     */
    private void createHoldAnimator() {
        // Animates translationY from 0 to 0, so it moves nothing and serves only as a 2200 ms
        // timer.
        holdAnimator = ObjectAnimator.ofFloat(giftView.flParent,
                "translationY", 0, 0);
        holdAnimator.setDuration(2200);
        holdAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hasSameGiftNext()) {
                    showNextGift();
                } else {
                    startMoveUp();
                }
            }
        });
    }

    /**
     * Send gift move up animate
     */
    private void createMoveUpAnimator() {
        // Lifts the panel 60 dp over 800 ms, then the end listener removes the finished gift and
        // plays the next one.
        moveUpAnimator = ObjectAnimator.ofFloat(giftView.flParent, "translationY",
                0, -CommonUtils.dpToPx(60));
        moveUpAnimator.setDuration(800);
        moveUpAnimator.setInterpolator(new AccelerateInterpolator());
        moveUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!queue.isEmpty()) {
                    queue.remove(0);
                }
                if (!queue.isEmpty() && !cancelling) {
                    playNext();
                }
            }
        });
    }

    /**
     * Send gift translateX animate
     */
    private void createSlideInAnimators() {
        // The panel enters from 246 dp to the left, then the icon slides in from 240 dp and fades
        // in. The two 400 ms steps run one after the other, taking 800 ms in all.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(giftView.flParent,
                "translationX", -CommonUtils.dpToPx(246), 0);
        translationX.setDuration(400);
        translationX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator iconTranslationX = ObjectAnimator.ofFloat(giftView.ivGift,
                "translationX", -CommonUtils.dpToPx(240), 0);
        ObjectAnimator iconInvisibleToVisible = ObjectAnimator.ofFloat(giftView.ivGift,
                "alpha", 0f, 1f);
        iconInvisibleToVisible.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (giftView != null && (giftView.ivGift != null)) {
                    giftView.ivGift.setVisibility(View.VISIBLE);
                }
            }
        });

        AnimatorSet iconAnimator = new AnimatorSet();
        iconAnimator.play(iconTranslationX).with(iconInvisibleToVisible);
        iconAnimator.setDuration(400);
        iconAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        slideInSet = new AnimatorSet();
        slideInSet.playSequentially(translationX, iconAnimator);
        slideInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only type-1 gifts get the count scale; every other gift goes straight to the
                // hold.
                if (isCurrentTypeOne()) {
                    startScale();
                } else {
                    startHold();
                }
            }
        });
    }

    /**
     * Gift count scale animate
     */
    private void createScaleAnimators() {
        // The count text starts at three times its size and settles back to 1x with an elastic
        // ease-out over 800 ms.
        final ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(
                giftView.tvCount, "scaleX", (float) 3, 1f);
        final ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(
                giftView.tvCount, "scaleY", (float) 3, 1f);
        scaleSet = new AnimatorSet();
        scaleSet.playTogether(scaleXAnim, scaleYAnim);
        scaleSet.setDuration(800);
        scaleSet.setInterpolator(new ElasticInterpolator(ElasticInterpolator.Easing.Mode.OUT,
                1, 0.3f));
        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hasSameGiftNext()) {
                    showNextGift();
                } else {
                    startHold();
                }
            }
        });
    }

    private void setupViews() {
        // The animators target children of giftView, so the view must exist before they are built.
        giftView = new NormalGiftView(context);
        createSlideInAnimators();
        createScaleAnimators();
        createHoldAnimator();
        createMoveUpAnimator();
        giftView.setVisibility(View.INVISIBLE);
        // Inserted at index 0, above any earlier children in the layout order, and kept invisible
        // until the first resetView.
        playground.addView(giftView, 0);

        handler = new Handler(Looper.getMainLooper());
        // Posted by showNextGift, so the scale restarts on the main looper after the current end
        // callback has returned.
        pendingRunnable = this::startScaleSet;
    }

    public int getQueueSize() {
        return queue.size();
    }

    private void showNextGift() {
        // hasSameGiftNext has already checked that the queue holds at least two entries, so get(0)
        // after the removal is within range.
        queue.remove(0);
        currentGift = queue.get(0);
        giftView.setReceivedGift(currentGift);
        handler.post(pendingRunnable);
    }
}
