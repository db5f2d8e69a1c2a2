/*
 * Runs a timed fireworks show: a frame-by-frame burst on one image, four flower images that pop,
 * grow and fade using one shared AnimationSet, and a nested FireworksHeartView shown partway
 * through. show() starts the burst and schedules the rest on a Handler: flowers at 150, 200 and
 * 300 ms, the image fade at 500 ms and the heart at 1500 ms. At 4000 ms hideRunnable clears the
 * flowers and the image and starts a second burst. The fade listener ends the show on its second
 * completed fade and reports through the AnimationCallback. cancelAnimations empties the handler
 * queue and nulls the animations, which show() rebuilds on its next call.
 */
package com.tellevio.animation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.AnimatableView;

public class FireworksView extends RelativeLayout implements AnimatableView {
    public static final long FADE_DURATION_MS = 2500L;
    public static final long HALF_SECOND_MS = 500L;
    public static final long SCALE_DURATION_MS = 500L;
    public static final long TICK_MS = 50L;
    public static final long TIMEOUT_MS = 8000L;
    public static final String TAG = "FireworksView";
    /**
     * The fade child of animationSet, which fadeRunnable also starts alone on fireworksImg.
     * cancelAnimations sets it to null, and that null is what makes show() rebuild the animations.
     */
    public AlphaAnimation alphaAnimation;
    public AnimationCallback callback;
    /**
     * Shared by all four flowers; the flower runnables skip their work while it is null.
     */
    public AnimationSet animationSet;
    /**
     * Counts fade ends: show() sets it false, the first end sets it true, and the next end calls
     * endFireworks.
     */
    public boolean animationFinished;
    public FireworksHeartView heartContainer;
    public View fireworksContainer;
    public View fireworksImg;
    public AnimationDrawable flowersAnimDrawable;
    public ImageView flower1;
    public ImageView flower2;
    public ImageView flower3;
    public ImageView flower4;
    /**
     * Carries each scheduled runnable in this class, so removeCallbacksAndMessages(null) in
     * cancelAnimations stops the whole sequence at once.
     */
    public Handler handler;
    public LayoutInflater inflater;
    public DisplayMetrics displayMetrics;
    public boolean shown;
    public Runnable showFlower2Runnable = new Runnable() {
        @Override
        public void run() {
            FireworksView.getFlower2(FireworksView.this).setVisibility(View.VISIBLE);
            if (FireworksView.getAnimationSet(FireworksView.this) != null) {
                FireworksView.getFlower2(FireworksView.this).startAnimation(FireworksView.getAnimationSet(FireworksView.this));
            }
        }
    };
    public Runnable showFlower3Runnable = new Runnable() {
        @Override
        public void run() {
            if (FireworksView.getAnimationSet(FireworksView.this) != null) {
                FireworksView.getFlower3(FireworksView.this).setVisibility(View.VISIBLE);
                FireworksView.getFlower3(FireworksView.this).startAnimation(FireworksView.getAnimationSet(FireworksView.this));
            }
        }
    };
    public Runnable showFlowersRunnable = new Runnable() {
        @Override
        public void run() {
            if (FireworksView.getAnimationSet(FireworksView.this) != null) {
                FireworksView.getFlower1(FireworksView.this).setVisibility(View.VISIBLE);
                FireworksView.getFlower1(FireworksView.this).startAnimation(FireworksView.getAnimationSet(FireworksView.this));
                FireworksView.getFlower4(FireworksView.this).setVisibility(View.VISIBLE);
                FireworksView.getFlower4(FireworksView.this).startAnimation(FireworksView.getAnimationSet(FireworksView.this));
            }
        }
    };
    /**
     * Posted 500 ms after each burst starts. It replaces the listener each time. The fade it
     * starts has a 500 ms offset and a 2500 ms length, so it ends about 3000 ms later.
     */
    public Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            // The fireworks end on the second completed fade
            FireworksView.getAlphaAnimation(FireworksView.this).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(final Animation animation) {
                    if (!FireworksView.isAnimationFinished(FireworksView.this)) {
                        FireworksView.setAnimationFinished(FireworksView.this, true);
                        return;
                    }
                    FireworksView.handleAnimationEnd(FireworksView.this);
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {
                }

                @Override
                public void onAnimationStart(final Animation animation) {
                }
            });
            FireworksView.getFireworksImg(FireworksView.this).startAnimation(FireworksView.getAlphaAnimation(FireworksView.this));
        }
    };
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    public Runnable showHeartRunnable = new Runnable() {
        @Override
        public void run() {
            FireworksView.getHeartContainer(FireworksView.this).show();
        }
    };
    /**
     * Runs 4000 ms after show(). It hides the flowers, drops the first burst's drawable, and
     * startFireworks then posts a new round of flower and fade runnables for a second burst.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            FireworksView.triggerHideFlowers(FireworksView.this);
            FireworksView.getFireworksImg(FireworksView.this).setBackgroundResource(0);
            FireworksView.triggerStartFireworks(FireworksView.this);
        }
    };

    /**
     * init() runs at once, so the layout, the child views and the animations exist when the
     * constructor returns.
     */
    public FireworksView(final Context context, AnimationCallback callback) {
        super(context);
        this.shown = false;
        this.animationFinished = false;
        this.handler = null;
        this.displayMetrics = null;
        this.callback = callback;
        this.init();
    }

    /**
     * Static accessors and triggers that let the anonymous runnables reach fields and methods of
     * the enclosing view.
     */
    public static FireworksHeartView getHeartContainer(FireworksView fireworksView) {
        return fireworksView.heartContainer;
    }

    public static View getFireworksImg(FireworksView fireworksView) {
        return fireworksView.fireworksImg;
    }

    public static AlphaAnimation getAlphaAnimation(final FireworksView fireworksView) {
        return fireworksView.alphaAnimation;
    }

    public static void handleAnimationEnd(final FireworksView fireworksView) {
        fireworksView.endFireworks();
    }

    public static boolean setAnimationFinished(final FireworksView fireworksView, final boolean animationFinished) {
        return fireworksView.animationFinished = animationFinished;
    }

    public static boolean isAnimationFinished(final FireworksView fireworksView) {
        return fireworksView.animationFinished;
    }

    public static ImageView getFlower4(final FireworksView fireworksView) {
        return fireworksView.flower4;
    }

    public static ImageView getFlower1(final FireworksView fireworksView) {
        return fireworksView.flower1;
    }

    public static ImageView getFlower3(final FireworksView fireworksView) {
        return fireworksView.flower3;
    }

    public static void triggerStartFireworks(final FireworksView fireworksView) {
        fireworksView.startFireworks();
    }

    public static void triggerHideFlowers(final FireworksView fireworksView) {
        fireworksView.hideFlowers();
    }

    public static AnimationSet getAnimationSet(final FireworksView fireworksView) {
        return fireworksView.animationSet;
    }

    public static ImageView getFlower2(final FireworksView fireworksView) {
        return fireworksView.flower2;
    }

    private AnimationDrawable getFireworkFlowersAnimDrawable() {
        return (AnimationDrawable)this.getResources().getDrawable(R.drawable.gift_full_fireworks_anim);
    }

    private int getLayoutId() {
        return R.layout.fireworks_view;
    }

    /**
     * The no-argument Handler binds to the looper of the thread building the view, so that thread
     * needs a looper, normally the main one. flower1 to flower4 must exist in the layout, since
     * setFlowerImages uses them without checks.
     */
    private void initViews() {
        this.inflater = LayoutInflater.from(this.getContext());
        if (this.getLayoutId() != -1) {
            this.inflater.inflate(this.getLayoutId(), this, true);
        }
        this.displayMetrics = this.getContext().getResources().getDisplayMetrics();
        this.fireworksContainer = this.findViewById(R.id.fireworks_container);
        this.heartContainer = (FireworksHeartView)this.findViewById(R.id.fireworks_heart_container);
        this.fireworksImg = this.findViewById(R.id.fireworks_img_fireworks);
        this.flower1 = (ImageView)this.findViewById(R.id.fireworks_flower1);
        this.flower2 = (ImageView)this.findViewById(R.id.fireworks_flower2);
        this.flower3 = (ImageView)this.findViewById(R.id.fireworks_flower3);
        this.flower4 = (ImageView)this.findViewById(R.id.fireworks_flower4);
        this.setFlowerImages();
        this.handler = new Handler();
    }

    /**
     * Created with shareInterpolator false, so each child keeps its own accelerate or decelerate
     * curve. fillAfter leaves the flowers faded out and enlarged once done. Also loads the burst
     * drawable that show() reuses.
     */
    private void createAnimations() {
        (this.animationSet = new AnimationSet(false)).setFillAfter(true);
        // The 0.5 pivots scale each flower around its own centre. From 0 to 500 ms the flower pops
        // from size 0 to full size. From 500 to 3000 ms it fades from 1 to 0 while growing a
        // further 1.35 times.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        this.animationSet.addAnimation(scaleAnimation);
        (this.alphaAnimation = new AlphaAnimation(1.0f, 0.0f)).setInterpolator(new DecelerateInterpolator());
        this.alphaAnimation.setDuration(2500L);
        this.alphaAnimation.setStartOffset(500L);
        this.alphaAnimation.setFillAfter(true);
        this.animationSet.addAnimation(this.alphaAnimation);
        final ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.35f, 1.0f, 1.35f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setInterpolator(new DecelerateInterpolator());
        scaleAnimation2.setStartOffset(500L);
        scaleAnimation2.setDuration(2500L);
        scaleAnimation2.setFillAfter(true);
        this.animationSet.addAnimation(scaleAnimation2);
        this.flowersAnimDrawable = this.getFireworkFlowersAnimDrawable();
    }

    /**
     * Cancels first, so no queued runnable fires after the callback reports the end.
     */
    private void notifyFinished() {
        this.cancelAnimations();
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }

    /**
     * Loads a fresh burst drawable on each call and returns with nothing scheduled if the drawable
     * or the image is null. Stopping it and selecting frame 0 rewinds it to play once. The delays
     * count from this call, so when hideRunnable calls it at 4000 ms the flowers appear at 4150,
     * 4200 and 4300 ms and the fade starts at 4500 ms.
     */
    public final void runFireworkAnimation() {
        final AnimationDrawable fireworkFlowersAnimDrawable = this.getFireworkFlowersAnimDrawable();
        if (fireworkFlowersAnimDrawable == null) {
            return;
        }
        if (this.fireworksImg == null) {
            return;
        }
        this.fireworksImg.setBackgroundDrawable(fireworkFlowersAnimDrawable);
        fireworkFlowersAnimDrawable.stop();
        fireworkFlowersAnimDrawable.selectDrawable(0);
        fireworkFlowersAnimDrawable.setOneShot(true);
        fireworkFlowersAnimDrawable.start();
        this.handler.postDelayed(this.showFlower2Runnable, 150L);
        this.handler.postDelayed(this.showFlower3Runnable, 200L);
        this.handler.postDelayed(this.showFlowersRunnable, 300L);
        this.handler.postDelayed(this.fadeRunnable, 500L);
        this.handler.postDelayed(this.timeoutRunnable, 8000L);
    }

    public final void setFlowerImages() {
        this.flower1.setImageResource(R.drawable.fireworks_flower1);
        this.flower2.setImageResource(R.drawable.fireworks_flower2);
        this.flower3.setImageResource(R.drawable.fireworks_flower3);
        this.flower4.setImageResource(R.drawable.fireworks_flower4);
    }

    /**
     * A null token removes every pending runnable. Listeners are cleared before cancel, because
     * Animation.cancel reports an end, and the fade listener could otherwise re-enter
     * endFireworks.
     */
    public final void cancelAnimations() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.alphaAnimation != null) {
            this.alphaAnimation.setAnimationListener(null);
            this.alphaAnimation.cancel();
            this.alphaAnimation = null;
        }
        if (this.animationSet != null) {
            this.animationSet.setAnimationListener(null);
            this.animationSet.cancel();
            this.animationSet = null;
        }
    }

    public final void init() {
        this.initViews();
        this.createAnimations();
    }

    /**
     * Reached from the fade listener; it reports onHidden and then onFinished, whereas hide()
     * reports only onFinished and also clears shown.
     */
    public final void endFireworks() {
        this.setVisibility(View.INVISIBLE);
        if (this.callback != null) {
            this.callback.onHidden();
        }
        this.notifyFinished();
    }

    @Override
    public void hide() {
        this.shown = false;
        this.setVisibility(View.INVISIBLE);
        this.notifyFinished();
    }

    /**
     * All delays count from this call. The burst and the flower and fade runnables are scheduled
     * here directly, then once more through startFireworks at the end, which also swaps in a
     * freshly loaded burst drawable.
     */
    @Override
    public void show() {
        // Reset so the fade listener again needs two ends before it finishes the show.
        this.animationFinished = false;
        if (this.alphaAnimation == null) {
            // Rebuilds after cancelAnimations; without this the flower runnables would skip and
            // fadeRunnable would find no animation.
            this.createAnimations();
        }
        this.setVisibility(View.VISIBLE);
        this.shown = true;
        this.fireworksImg.setBackgroundDrawable(this.flowersAnimDrawable);
        this.flowersAnimDrawable.stop();
        this.flowersAnimDrawable.selectDrawable(0);
        this.flowersAnimDrawable.setOneShot(true);
        this.flowersAnimDrawable.start();
        this.handler.postDelayed(this.showFlower2Runnable, 150L);
        this.handler.postDelayed(this.showFlower3Runnable, 200L);
        this.handler.postDelayed(this.showFlowersRunnable, 300L);
        this.handler.postDelayed(this.fadeRunnable, 500L);
        this.handler.postDelayed(this.timeoutRunnable, 8000L);
        if (this.fireworksContainer != null) {
            this.fireworksContainer.setVisibility(View.VISIBLE);
        }
        if (this.fireworksImg != null) {
            this.fireworksImg.setVisibility(View.VISIBLE);
        }
        this.setFlowerImages();
        // The heart appears at 1500 ms, while the first flowers are still fading.
        this.handler.postDelayed(this.showHeartRunnable, 1500L);
        this.startFireworks();
        this.handler.postDelayed(this.hideRunnable, 4000L);
    }

    public final void startFireworks() {
        this.runFireworkAnimation();
    }

    /**
     * Changes only visibility; the flowers keep their fillAfter end state until their next
     * startAnimation.
     */
    public final void hideFlowers() {
        this.flower1.setVisibility(View.INVISIBLE);
        this.flower2.setVisibility(View.INVISIBLE);
        this.flower3.setVisibility(View.INVISIBLE);
        this.flower4.setVisibility(View.INVISIBLE);
    }
}
