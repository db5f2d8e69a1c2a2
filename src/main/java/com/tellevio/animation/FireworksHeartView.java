/*
 * Plays a heart burst inside a layout it inflates into itself: a frame-by-frame heart drawable, a
 * spark image that fades in, and a property animation that grows, lifts and fades the whole view.
 * The constructor defers setup to initAnimations through post, so the child views, animators and
 * animations stay null until that message runs. show() puts alpha back to 1, hides the spark, sets
 * the spark and heart drawables, and one second later sparkRunnable fades the spark in and
 * restarts heartAnimator. stopAnimations undoes this and expects initAnimations to have run.
 */
package com.tellevio.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;

public class FireworksHeartView extends RelativeLayout {
    public static final String TAG = "FireworksHeartView";
    /**
     * Plays the three 10 ms reset animators that put scale back to 1 and translationY back to 0;
     * null until initAnimations runs.
     */
    public AnimatorSet endAnimator;
    public AlphaAnimation fadeInAnimation;
    public AlphaAnimation fadeOutAnimation;
    public AnimatorSet heartAnimator;
    public View heartView;
    public LayoutInflater inflater;
    public View sparkView;
    /**
     * Posted by show() with a 1000 ms delay and removed by stopAnimations. The null checks cover a
     * run before initAnimations. heartAnimator needs no check, because initAnimations assigns it
     * before fadeInAnimation, so a non-null fadeInAnimation means heartAnimator is set too.
     */
    public Runnable sparkRunnable = new Runnable() {
        @Override
        public void run() {
            if (FireworksHeartView.getSparkView(FireworksHeartView.this) == null
                    ||FireworksHeartView.getFadeInAnimation(FireworksHeartView.this) == null) {
                return;
            }
            FireworksHeartView.getSparkView(FireworksHeartView.this).startAnimation(FireworksHeartView.getFadeInAnimation(FireworksHeartView.this));
            FireworksHeartView.this.startHeartAnimation();
        }
    };

    public FireworksHeartView(final Context context, final AttributeSet set) {
        super(context, set);
        // Because this is deferred with post, initAnimations runs from the message queue after the
        // constructor returns.
        this.post(new Runnable() {
            @Override
            public void run() {
                FireworksHeartView.this.initAnimations();
            }
        });
    }

    /**
     * Static accessors through which the anonymous runnables read these fields.
     */
    public static AlphaAnimation getFadeInAnimation(final FireworksHeartView fireworksHeartView) {
        return fireworksHeartView.fadeInAnimation;
    }

    public static View getHeartView(final FireworksHeartView fireworksHeartView) {
        return fireworksHeartView.heartView;
    }

    public static View getSparkView(final FireworksHeartView fireworksHeartView) {
        return fireworksHeartView.sparkView;
    }

    private AnimationDrawable getHeartAnimDrawable() {
        return (AnimationDrawable)this.getResources().getDrawable(R.drawable.gift_full_heart_anim);
    }

    private Drawable getSparkDrawable() {
        return this.getResources().getDrawable(R.drawable.yacht_heart_spark);
    }

    /**
     * Snaps scale and translation back with endAnimator and holds the spark at alpha 0, so the
     * spark shows nothing until sparkRunnable fades it in. The view argument is not read.
     */
    public final void startSparkAnimation(final View view) {
        if (this.endAnimator != null) {
            this.endAnimator.start();
        }
        if (this.sparkView != null) {
            this.sparkView.startAnimation(this.fadeOutAnimation);
        }
    }

    public void findViews() {
        this.heartView = this.findViewById(R.id.colorful_heart);
        this.sparkView = this.findViewById(R.id.colorful_heart_spark);
    }

    public int getLayoutId() {
        return R.layout.fireworks_heart;
    }

    public void initAnimations() {
        this.inflater = LayoutInflater.from(this.getContext());
        // Inflation is skipped when getLayoutId returns -1, in which case findViews finds nothing
        // unless the children already exist.
        if (this.getLayoutId() != -1) {
            this.inflater.inflate(this.getLayoutId(), this, true);
        }
        this.findViews();
        this.heartAnimator = new AnimatorSet();
        // Phase one, from 0 to 2000 ms: scale goes from 1 to 1.15, the view rises 50 px and alpha
        // drops from 1 to 0. All of these are linear through the set's interpolator.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, View.SCALE_X, new float[]{1.0f, 1.15f});
        ofFloat.setDuration(2000L);
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, View.SCALE_Y, new float[]{1.0f, 1.15f});
        ofFloat2.setDuration(2000L);
        final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, new float[]{0.0f, -50.0f});
        ofFloat3.setDuration(2000L);
        final ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this, View.SCALE_X, new float[]{1.15f, 1.3f});
        ofFloat4.setDuration(2000L);
        final ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this, View.SCALE_Y, new float[]{1.15f, 1.3f});
        ofFloat5.setDuration(2000L);
        final ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{1.0f, 0.0f});
        ofFloat6.setDuration(2000L);
        // Short animators that put scale and translation back to their start values
        final ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(this, View.SCALE_X, new float[]{1.0f, 1.0f});
        ofFloat7.setDuration(10L);
        final ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(this, View.SCALE_Y, new float[]{1.0f, 1.0f});
        ofFloat8.setDuration(10L);
        final ObjectAnimator ofFloat9 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, new float[]{0.0f, 0.0f});
        ofFloat9.setDuration(10L);
        new AnimatorSet().play(ofFloat7).with(ofFloat8).with(ofFloat9);
        this.heartAnimator.setStartDelay(0L);
        this.heartAnimator.setInterpolator(new LinearInterpolator());
        // Chained order: phase one with four animators together for 2000 ms, then scale from 1.15
        // to 1.3 for 2000 ms, then the 10 ms reset, about 4010 ms in all. Alpha is left at 0,
        // which is why show() sets it back to 1.
        this.heartAnimator.play(ofFloat).with(ofFloat2).with(ofFloat3).with(ofFloat6).before(ofFloat4);
        this.heartAnimator.play(ofFloat4).with(ofFloat5).before(ofFloat7);
        this.heartAnimator.play(ofFloat7).with(ofFloat8).with(ofFloat9);
        // Fades the spark in over 800 ms, and fillAfter keeps it fully opaque afterwards.
        this.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        this.fadeInAnimation.setDuration(800L);
        this.fadeInAnimation.setFillAfter(true);
        this.endAnimator = new AnimatorSet();
        // Reuses the same reset animators that close heartAnimator.
        this.endAnimator.play(ofFloat7).with(ofFloat8).with(ofFloat9);
        // Keeps the spark hidden until the fade-in starts
        this.fadeOutAnimation = new AlphaAnimation(0.0f, 0.0f);
        this.fadeOutAnimation.setDuration(1L);
        this.fadeOutAnimation.setFillAfter(true);
        // The view keeps its layout space but stays hidden until show().
        this.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads the frame animation on each call and applies it on a later message. Stopping it and
     * selecting frame 0 first rewinds it, so it plays once from the start.
     */
    public final void playHeartAnimation() {
        final AnimationDrawable heartAnimDrawable = this.getHeartAnimDrawable();
        this.post(new Runnable() {
            @Override
            public void run() {
                if (heartAnimDrawable == null || FireworksHeartView.getHeartView(FireworksHeartView.this) == null) {
                    return;
                }
                FireworksHeartView.getHeartView(FireworksHeartView.this).setBackgroundDrawable(heartAnimDrawable);
                heartAnimDrawable.stop();
                heartAnimDrawable.selectDrawable(0);
                heartAnimDrawable.setOneShot(true);
                heartAnimDrawable.start();
            }
        });
    }

    public final void setSparkBackground() {
        final Drawable sparkDrawable = this.getSparkDrawable();
        if (sparkDrawable == null) {
            return;
        }
        if (this.sparkView != null) {
            this.sparkView.setBackgroundDrawable(sparkDrawable);
        }
    }


    /**
     * Cancelling first makes a call during a running sequence restart from phase one.
     */
    public void startHeartAnimation() {
        this.heartAnimator.cancel();
        this.heartAnimator.start();
    }

    /**
     * Hiding the spark before setting its drawable keeps it invisible until the fade-in at 1000
     * ms.
     */
    public void show() {
        this.setAlpha(1.0F);
        this.setVisibility(View.VISIBLE);
        this.startSparkAnimation(this);
        this.setSparkBackground();
        this.playHeartAnimation();
        this.postDelayed(this.sparkRunnable, 1000L);
    }

    /**
     * Dereferences sparkView, fadeInAnimation and heartView unchecked, so initAnimations must have
     * run. The heart background is cast to AnimationDrawable, so it must be null or the frame
     * animation set by playHeartAnimation.
     */
    public void stopAnimations() {
        this.setVisibility(View.INVISIBLE);
        this.removeCallbacks(this.sparkRunnable);
        this.sparkView.clearAnimation();
        this.fadeInAnimation.cancel();
        this.sparkView.setBackgroundDrawable(null);
        this.heartAnimator.cancel();
        final AnimationDrawable animationDrawable = (AnimationDrawable)this.heartView.getBackground();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        this.heartView.setBackgroundDrawable(null);
    }
}
