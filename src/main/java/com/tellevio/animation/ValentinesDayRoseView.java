/*
 * Plays a one-shot gift animation in the layout named by getLayoutId. First a rose rises while two
 * glows alternate. Ring lights and two cups then slide in, a short cheers flash follows, and
 * finally the cups leave, lights and notes float up and the whole container fades. initViews looks
 * up the child views and builds every animator through initAnimators, registering this view as
 * listener on the animators whose start or end drives visibility or the next stage. startAnimation
 * chains the early stages in an AnimatorSet, the end of the cheers animator starts the last stage
 * by hand, and the end of the fade tears everything down through cancelAnimators, which reports
 * the reset to the AnimationCallback.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.DimenUtil;
import com.pelmebex.bidding.AnimatableView;

import java.util.Random;

public class ValentinesDayRoseView extends CustomBaseViewRelative implements AnimatableView, Animator.AnimatorListener {

    /**
     * Root of the layout. It is faded to alpha 0 at the end of each play, so startAnimation sets
     * it back to 1.
     */
    public View container;
    public View roseContainer;
    public ImageView roseLightA;
    public ImageView roseLightB;
    public ImageView roundLightA;
    public ImageView roundLightB;
    public View leftCupContainer;
    public View rightCupContainer;
    public ImageView cheersLight;
    public ImageView lightA;
    public ImageView lightB;
    public ImageView noteA;
    public ImageView noteB;
    public ImageView noteLight;
    /**
     * Read in initViews before initAnimators, because the cup slide positions and the ring pivot
     * are computed from the width.
     */
    public int screenWidth;
    public int screenHeight;
    public static final String TAG = "ValentinesDayRoseView";
    /**
     * Created lazily by startAnimation and set to null by cancelAnimators.
     */
    public AnimatorSet animatorSet;
    public ObjectAnimator roseRiseAnimator;
    public ObjectAnimator roseLightBlinkA;
    public ObjectAnimator roseLightBlinkB;
    public ObjectAnimator roundLightAnimator;
    public ObjectAnimator roundRotateAnimator;
    public ObjectAnimator roundScaleAnimator;
    public ObjectAnimator leftCupSlideAnimator;
    public ObjectAnimator rightCupSlideAnimator;
    public ObjectAnimator cheersAnimator;
    public ObjectAnimator leftCupExitAnimator;
    public ObjectAnimator rightCupExitAnimator;
    public ObjectAnimator noteLightAnimator;
    public ObjectAnimator containerFadeAnimator;

    /**
     * Keeps startAnimation from starting a second play while one runs; cleared by stopAnimation
     * and cancelAnimators.
     */
    public boolean isPlaying = false;
    /**
     * May be null; every call on it is null-checked.
     */
    public AnimationCallback listener;
    public int repeatMode = ObjectAnimator.REVERSE;

    /**
     * No views are looked up here, so startAnimation returns early until initViews has built the
     * animators.
     */
    public ValentinesDayRoseView(Context context, AnimationCallback animationCallback) {
        super(context);
        this.listener = animationCallback;
    }

    /**
     * Needs the views and screenWidth from initViews. It only builds animators, and none of them
     * start here.
     */
    private void initAnimators() {
        // Measuring with UNSPECIFIED gives the cup containers a measured width before layout,
        // which the cup slide and exit ranges below read.
        container.measure(View.MeasureSpec.UNSPECIFIED
                , View.MeasureSpec.UNSPECIFIED);
        //花从无到有
        this.roseRiseAnimator = ObjectAnimator.ofFloat(this.roseContainer, RelativeLayout.TRANSLATION_Y
                , DimenUtil.dpToPx(getContext(), 220), 0);
        this.roseRiseAnimator.setInterpolator(new LinearInterpolator());
        this.roseRiseAnimator.setDuration(1500);

        this.roseLightBlinkA = ObjectAnimator.ofFloat(this.roseLightA, RelativeLayout.ALPHA, 1, 0);
        this.roseLightBlinkA.setInterpolator(new LinearInterpolator());
        // With REVERSE, A fades 1 to 0 while B fades 0 to 1, so the two rose lights alternate
        // every 500 ms.
        this.roseLightBlinkA.setRepeatCount(ObjectAnimator.INFINITE);
        this.roseLightBlinkA.setRepeatMode(ObjectAnimator.REVERSE);
        this.roseLightBlinkA.setDuration(500);

        this.roseLightBlinkB = ObjectAnimator.ofFloat(this.roseLightB, RelativeLayout.ALPHA, 0, 1);
        this.roseLightBlinkB.setInterpolator(new LinearInterpolator());
        this.roseLightBlinkB.setRepeatCount(ObjectAnimator.INFINITE);
        this.roseLightBlinkB.setRepeatMode(ObjectAnimator.REVERSE);
        this.roseLightBlinkB.setDuration(500);
        //圆环闪一下
        this.roundLightAnimator = ObjectAnimator.ofFloat(this.roundLightA, RelativeLayout.ALPHA, 0, 1, 0);
        this.roundLightAnimator.setInterpolator(new LinearInterpolator());
        this.roundLightAnimator.setDuration(2000);
        //圆环飞一下
        this.roundScaleAnimator = ObjectAnimator.ofFloat(this.roundLightB, RelativeLayout.ALPHA, 0, 2, 0);
        this.roundScaleAnimator.setInterpolator(new LinearInterpolator());
        this.roundScaleAnimator.setDuration(2000);
        this.roundRotateAnimator = ObjectAnimator.ofFloat(this.roundLightB, RelativeLayout.ROTATION, -60, 60);
        // Pivot for the ring rotation: with a width of 1080 px at density 3, pivotX is 540 - 30 =
        // 510 px, and pivotY adds 205 dp (615 px).
        this.roundLightB.setPivotY(this.roundLightB.getRotationY() + DimenUtil.dpToPx(getContext(), 205));
        this.roundLightB.setPivotX(this.screenWidth / 2 - DimenUtil.dpToPx(getContext(), 10));
        this.roundRotateAnimator.setInterpolator(new LinearInterpolator());
        this.roundRotateAnimator.setDuration(2000);
        //左杯子滑动
        this.leftCupSlideAnimator = ObjectAnimator.ofFloat(this.leftCupContainer, RelativeLayout.TRANSLATION_X
                , -this.leftCupContainer.getMeasuredWidth(), this.screenWidth / 2 - this.leftCupContainer.getMeasuredWidth());
        this.leftCupSlideAnimator.setInterpolator(new AccelerateInterpolator());
        // This delay, plus the 1000 ms duration, ends both slides 1600 ms after the ring stage
        // starts, which is 3100 ms into the play.
        this.leftCupSlideAnimator.setStartDelay(600);
        this.leftCupSlideAnimator.setDuration(1000);
        //右杯子滑动
        this.rightCupSlideAnimator = ObjectAnimator.ofFloat(this.rightCupContainer, RelativeLayout.TRANSLATION_X
                , this.screenWidth - this.rightCupContainer.getMeasuredWidth(), this.screenWidth / 2 - this.rightCupContainer.getMeasuredWidth());
        this.rightCupSlideAnimator.setInterpolator(new AccelerateInterpolator());
        this.rightCupSlideAnimator.setStartDelay(600);
        this.rightCupSlideAnimator.setDuration(1000);
        //cheers光闪一下
        this.cheersAnimator = ObjectAnimator.ofFloat(this.cheersLight, RelativeLayout.ALPHA, 1, 1);
        this.cheersAnimator.setDuration(100);
        //左杯子飞出屏幕左侧
        this.leftCupExitAnimator = ObjectAnimator.ofFloat(this.leftCupContainer, RelativeLayout.TRANSLATION_X
                , this.screenWidth / 2 - this.leftCupContainer.getMeasuredWidth(), -this.leftCupContainer.getMeasuredWidth());
        this.leftCupExitAnimator.setInterpolator(new LinearInterpolator());
        this.leftCupExitAnimator.setDuration(1000);
        //右杯子飞出屏幕右侧
        this.rightCupExitAnimator = ObjectAnimator.ofFloat(this.rightCupContainer, RelativeLayout.TRANSLATION_X
                , this.screenWidth / 2 - this.rightCupContainer.getMeasuredWidth(), this.screenWidth - this.rightCupContainer.getMeasuredWidth());
        this.rightCupExitAnimator.setInterpolator(new LinearInterpolator());
        this.rightCupExitAnimator.setDuration(1000);
        //音符光闪一下
        this.noteLightAnimator = ObjectAnimator.ofFloat(this.noteLight, RelativeLayout.ALPHA, 0, 1, 0);
        this.noteLightAnimator.setInterpolator(new LinearInterpolator());
        this.noteLightAnimator.setDuration(2000);
        //容器淡出
        this.containerFadeAnimator = ObjectAnimator.ofFloat(this.container, RelativeLayout.ALPHA, 1, 0);
        this.containerFadeAnimator.setInterpolator(new LinearInterpolator());
        // The fade begins when the 1000 ms cup exits end and finishes 1800 ms after the cheers
        // flash ends.
        this.containerFadeAnimator.setStartDelay(1000);
        this.containerFadeAnimator.setDuration(800);

        if(listener != null) {
            listener.onAnimationBegin();
        }

        // Must run after every animator above exists.
        addListeners();
    }

    /**
     * Registers this view on eight animators. The two rose blinks, roundScaleAnimator and both
     * exit animators get no listener, so onAnimationStart and onAnimationEnd never see them.
     */
    public final void addListeners() {
        this.roseRiseAnimator.addListener(this);
        this.roundLightAnimator.addListener(this);
        this.roundRotateAnimator.addListener(this);
        this.leftCupSlideAnimator.addListener(this);
        this.rightCupSlideAnimator.addListener(this);
        this.cheersAnimator.addListener(this);
        this.noteLightAnimator.addListener(this);
        this.containerFadeAnimator.addListener(this);
    }

    /**
     * Floats one view upward while it grows from nothing to 1.5 times its size. These animators
     * are local and run on their own, and cancelAnimators does not touch them.
     */
    public final void animateRiseAndScale(View view) {
        Random random = new Random();
        // If lightA's top is 800 and the view's top is 900, with 100 dp at 300 px, the view starts
        // at 800 - 900 + 300 = 200 and ends at -375 (125 dp up).
        ObjectAnimator riseAniamtor = ObjectAnimator.ofFloat(view, RelativeLayout.TRANSLATION_Y
                , this.lightA.getTop() - view.getTop() + DimenUtil.dpToPx(getContext(), 100), 0 - DimenUtil.dpToPx(getContext(), 125));
        riseAniamtor.setInterpolator(new DecelerateInterpolator());
        // nextInt(1000) gives 0 to 999, so each rise lasts 600 to 1599 ms and the views drift at
        // different speeds.
        riseAniamtor.setDuration(random.nextInt(1000)+600);

        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, RelativeLayout.SCALE_X, 0, 1.5f);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.setDuration(1000);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, RelativeLayout.SCALE_Y, 0, 1.5f);
        scaleYAnimator.setInterpolator(new DecelerateInterpolator());
        scaleYAnimator.setDuration(1000);

        // Made visible just before the scales start from 0, so the view appears as a growing
        // point.
        view.setVisibility(View.VISIBLE);
        scaleAnimator.start();
        scaleYAnimator.start();
        riseAniamtor.start();
    }

    /**
     * Does the same as animateRiseAndScale for each element, but ends 160 dp up instead of 125 dp.
     * A null element returns from the whole method, so it and any later elements are not animated.
     */
    public final void animateRiseAndScaleAll(ImageView[] imageViews) {
        Random random = new Random();
        for(ImageView imageView: imageViews) {
            if(imageView == null) {
                return;
            }
            int top = DimenUtil.dpToPx(getContext(), 160);
            ObjectAnimator riseAnimator = ObjectAnimator.ofFloat(imageView, RelativeLayout.TRANSLATION_Y
                    , this.lightA.getTop() - imageView.getTop() + DimenUtil.dpToPx(getContext(), 100), 0 - top);
            riseAnimator.setInterpolator(new DecelerateInterpolator());
            riseAnimator.setDuration(random.nextInt(1000)+600);

            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(imageView, RelativeLayout.SCALE_X, 0, 1.5f);
            scaleAnimator.setInterpolator(new DecelerateInterpolator());
            scaleAnimator.setDuration(1000);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, RelativeLayout.SCALE_Y, 0, 1.5f);
            scaleYAnimator.setInterpolator(new DecelerateInterpolator());
            scaleYAnimator.setDuration(1000);

            imageView.setVisibility(View.VISIBLE);
            scaleAnimator.start();
            scaleYAnimator.start();
            riseAnimator.start();
        }
    }

    /**
     * Stops and discards the animators, then reports the reset. After this, startAnimation returns
     * early until initAnimators runs again through initViews.
     */
    public void cancelAnimators() {
        isPlaying = false;
        if(animatorSet != null) {
            // Listeners are removed before each cancel because cancel dispatches onAnimationEnd.
            // Otherwise the fade's end would re-enter this method and the cheers end would start
            // the exit stage.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        if(roseRiseAnimator != null) {
            roseRiseAnimator.removeAllListeners();
            roseRiseAnimator.cancel();
            roseRiseAnimator = null;
        }
        if(roseLightBlinkA != null) {
            roseLightBlinkA.removeAllListeners();
            roseLightBlinkA.cancel();
            roseLightBlinkA = null;
        }
        if(roseLightBlinkB != null) {
            roseLightBlinkB.removeAllListeners();
            roseLightBlinkB.cancel();
            roseLightBlinkB = null;
        }
        if(roundLightAnimator != null) {
            roundLightAnimator.removeAllListeners();
            roundLightAnimator.cancel();
            roundLightAnimator = null;
        }
        if(roundRotateAnimator != null) {
            roundRotateAnimator.removeAllListeners();
            roundRotateAnimator.cancel();
            roundRotateAnimator = null;
        }
        if(roundScaleAnimator != null) {
            roundScaleAnimator.removeAllListeners();
            roundScaleAnimator.cancel();
            roundScaleAnimator = null;
        }
        if(leftCupSlideAnimator != null) {
            leftCupSlideAnimator.removeAllListeners();
            leftCupSlideAnimator.cancel();
            leftCupSlideAnimator = null;
        }
        if(rightCupSlideAnimator != null) {
            rightCupSlideAnimator.removeAllListeners();
            rightCupSlideAnimator.cancel();
            rightCupSlideAnimator = null;
        }
        if(cheersAnimator != null) {
            cheersAnimator.removeAllListeners();
            cheersAnimator.cancel();
            cheersAnimator = null;
        }
        if(leftCupExitAnimator != null) {
            leftCupExitAnimator.removeAllListeners();
            leftCupExitAnimator.cancel();
            leftCupExitAnimator = null;
        }
        if(rightCupExitAnimator != null) {
            rightCupExitAnimator.removeAllListeners();
            rightCupExitAnimator.cancel();
            rightCupExitAnimator = null;
        }
        if(noteLightAnimator != null) {
            noteLightAnimator.removeAllListeners();
            noteLightAnimator.cancel();
            noteLightAnimator = null;
        }
        if(containerFadeAnimator != null) {
            containerFadeAnimator.removeAllListeners();
            containerFadeAnimator.cancel();
            containerFadeAnimator = null;
        }
        // Sent once per teardown, whether a play ended by itself or was stopped.
        if(listener != null) {
            listener.onAnimationReset();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gift_valentines_days_rose;
    }

    /**
     * Returns without effect if the animators were never built or were cleared, or if a play is
     * already running.
     */
    @Override
    public void startAnimation() {
        if(roseRiseAnimator == null
                || roseLightBlinkA == null
                || roseLightBlinkB == null) {
            return;
        }
        if(isPlaying) {
            return;
        }
        if(listener != null) {
            listener.onAnimationBegin();
        }
        // Restores visibility after an earlier fade left the container at alpha 0.
        this.container.setAlpha(1f);
        isPlaying = true;
        if(animatorSet == null) {
            animatorSet = new AnimatorSet();
        }
        // The rise and both blinks start together. The blinks repeat forever, so only
        // cancelAnimators stops them.
        animatorSet.play(this.roseRiseAnimator).with(this.roseLightBlinkA).with(this.roseLightBlinkB);
        // The ring animators and both cup slides start when the 1500 ms rise ends. The slides wait
        // their own 600 ms delay.
        animatorSet.play(this.roundLightAnimator).with(this.roundRotateAnimator).with(this.roundScaleAnimator)
                .with(this.leftCupSlideAnimator).with(this.rightCupSlideAnimator).after(this.roseRiseAnimator);
        // Only the left slide is chained, but it has the same delay and duration as the right one,
        // so both cups arrive before the flash.
        animatorSet.play(this.cheersAnimator).after(this.leftCupSlideAnimator);
        animatorSet.start();
    }

    /**
     * cancelAnimators clears isPlaying too and notifies the listener with onAnimationReset.
     */
    @Override
    public void stopAnimation() {
        isPlaying = false;
        cancelAnimators();
    }

    /**
     * Screen size is read first, then the views, because initAnimators reads both.
     */
    @Override
    public void initViews() {
        this.screenWidth = DimenUtil.screenWidth(getContext());
        this.screenHeight = DimenUtil.screenHeight(getContext());
        this.container = findViewById(R.id.valentines_day_container);
        this.roseContainer = findViewById(R.id.valentines_day_rose_container);
        this.roseLightA = (ImageView) findViewById(R.id.valentines_day_rose_light_a);
        this.roseLightB = (ImageView) findViewById(R.id.valentines_day_rose_light_b);
        this.roundLightA = (ImageView) findViewById(R.id.valentines_day_round_light_a);
        this.roundLightB = (ImageView) findViewById(R.id.valentines_day_round_light_b);
        this.leftCupContainer = findViewById(R.id.valentines_day_left_cup_container);
        this.rightCupContainer = findViewById(R.id.valentines_day_right_cup_container);
        this.cheersLight = (ImageView) findViewById(R.id.valentines_day_cheers_light);
        this.lightA = (ImageView) findViewById(R.id.valentines_day_light_a);
        this.lightB = (ImageView) findViewById(R.id.valentines_day_light_b);
        this.noteA = (ImageView) findViewById(R.id.valentines_day_note_a);
        this.noteB = (ImageView) findViewById(R.id.valentines_day_note_b);
        this.noteLight = (ImageView) findViewById(R.id.valentines_day_note_light);
        initAnimators();
    }

    /**
     * Animators are matched by identity. Each view with a registered animator is made visible once
     * its animator starts.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        if(animator.equals(this.roseRiseAnimator)) {
            roseContainer.setVisibility(View.VISIBLE);
        }
        if(animator.equals(this.roundLightAnimator)) {
            this.roundLightA.setVisibility(View.VISIBLE);
        }
        if(animator.equals(this.roundRotateAnimator)) {
            this.roundLightB.setVisibility(View.VISIBLE);
        }
        if(animator.equals(this.leftCupSlideAnimator)) {
            this.leftCupContainer.setVisibility(View.VISIBLE);
        }
        if(animator.equals(this.rightCupSlideAnimator)) {
            this.rightCupContainer.setVisibility(View.VISIBLE);
        }
        if(animator.equals(this.cheersAnimator)) {
            this.cheersLight.setVisibility(View.VISIBLE);
        }
        if(animator.equals(this.noteLightAnimator)) {
            this.noteLight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The flash ending starts the last stage: both cups leave, the note light pulses, four
        // views float up, and the delayed fade begins, all at the same time.
        if(animator.equals(this.cheersAnimator)) {
            cheersLight.setVisibility(INVISIBLE);
            this.leftCupExitAnimator.start();
            this.rightCupExitAnimator.start();
            this.noteLightAnimator.start();
            this.animateRiseAndScaleAll(new ImageView[]{this.lightA, this.lightB, this.noteB});
            this.animateRiseAndScale(this.noteA);
            this.containerFadeAnimator.start();
        }
        // The fade ending tears down the whole play, so each play that runs to the end finishes
        // with onAnimationReset.
        if(animator.equals(this.containerFadeAnimator)) {
            this.cancelAnimators();
        }
    }

    /**
     * Left empty. cancelAnimators removes listeners before cancelling, so this would not run for
     * those calls anyway.
     */
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    /**
     * Not used by these animators: the only repeating ones, the rose blinks, are never given this
     * listener.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
