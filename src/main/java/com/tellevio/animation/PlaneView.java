/*
 * Plays a one-shot plane fly-by. The constructor inflates the layout and builds every animation
 * once. start() then chains three translation phases of the plane container (enter, cruise, exit)
 * while the propeller images spin, and a falling effect begins with the cruise phase. When the
 * chain ends, hide() notifies the callback that the plane is hidden and then, through finish(),
 * that it has finished; stop() takes the same teardown path without the hidden notice. finish()
 * cancels and nulls every animator and nothing rebuilds them, so start() can run only once per
 * instance.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.PivotRotateAnimation;
import com.pelmebex.bidding.AnimatableView;

/**
 * @Description: 飞机动画
 */
public class PlaneView extends RelativeLayout implements AnimatableView {
    public static final String TAG = "PlaneView";

    public LayoutInflater inflater = null;

    public boolean isPlaying = false;
    public LinearLayout planeContainer = null;
    public ImageView planeBody = null;
    public ImageView planeShade = null;
    public ImageView airscrewRightOne = null;// 右面 螺旋1
    public ImageView airscrewRightTwo = null;// 右面 螺旋2
    public ImageView airscrewLeftOne = null;// 左面 螺旋1
    public ImageView airscrewLeftTwo = null;// 左面 螺旋2
    public ImageView airscrewMiddle = null;// 中间螺旋
    public DisplayMetrics displayMetrics = null;

    public FallingAnimationEffectView fallingEffect = null;
    public PivotRotateAnimation middleRotation = null;
    public PivotRotateAnimation airscrewRotation = null;
    public android.animation.AnimatorSet animatorSet = null;

    public ObjectAnimator enterXAnimator;
    public ObjectAnimator enterYAnimator;
    public ObjectAnimator cruiseXAnimator;
    public ObjectAnimator cruiseYAnimator;
    public ObjectAnimator exitXAnimator;
    public ObjectAnimator exitYAnimator;
    /**
     * Set in initAnimators to the same object as cruiseXAnimator; it carries startListener and is
     * released as its own field.
     */
    public ObjectAnimator primaryAnimator = null;
    /**
     * May be null; hide() and finish() check it before each notification.
     */
    public AnimationCallback callback;


    public PlaneView(Context context, AnimationCallback callback) {
        super(context);
        this.callback = callback;
        init();
    }

    /**
     * Listeners are removed before each cancel because cancelling a running AnimatorSet reports an
     * end to its listeners. The set's end listener calls hide(), which would re-enter this
     * teardown and notify the callback a second time. Each field is nulled afterwards, so a
     * repeated call finds nothing left to cancel.
     */
    private void releaseAnimators() {
        if (null != enterXAnimator) {
            enterXAnimator.removeAllUpdateListeners();
            enterXAnimator.removeAllListeners();
            enterXAnimator.cancel();
            enterXAnimator = null;
        }
        if (null != primaryAnimator) {
            primaryAnimator.removeAllUpdateListeners();
            primaryAnimator.removeAllListeners();
            primaryAnimator.cancel();
            primaryAnimator = null;
        }
        if (null != enterYAnimator) {
            enterYAnimator.removeAllUpdateListeners();
            enterYAnimator.removeAllListeners();
            enterYAnimator.cancel();
            enterYAnimator = null;
        }
        if (null != cruiseXAnimator) {
            cruiseXAnimator.removeAllUpdateListeners();
            cruiseXAnimator.removeAllListeners();
            cruiseXAnimator.cancel();
            cruiseXAnimator = null;
        }
        if (null != cruiseXAnimator) {
            cruiseXAnimator.removeAllUpdateListeners();
            cruiseXAnimator.removeAllListeners();
            cruiseXAnimator.cancel();
            cruiseXAnimator = null;
        }
        if (null != cruiseYAnimator) {
            cruiseYAnimator.removeAllUpdateListeners();
            cruiseYAnimator.removeAllListeners();
            cruiseYAnimator.cancel();
            cruiseYAnimator = null;
        }
        if (null != exitXAnimator) {
            exitXAnimator.removeAllUpdateListeners();
            exitXAnimator.removeAllListeners();
            exitXAnimator.cancel();
            exitXAnimator = null;
        }
        if (null != exitYAnimator) {
            exitYAnimator.removeAllUpdateListeners();
            exitYAnimator.removeAllListeners();
            exitYAnimator.cancel();
            exitYAnimator = null;
        }
        if (null != animatorSet) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        if (null != middleRotation) {
            middleRotation.setAnimationListener(null);
            middleRotation.cancel();
            middleRotation = null;
        }
        if (null != airscrewRotation) {
            airscrewRotation.setAnimationListener(null);
            airscrewRotation.cancel();
            airscrewRotation = null;
        }
        // The effect view stays bound; only its animation is stopped, and the class-level
        // clearEffect() is called.
        if (null != fallingEffect) {
            fallingEffect.stop();
            FallingAnimationEffectView.clearEffect();
        }
    }

    /**
     * getLayoutId() here always returns the plane layout, so the -1 guard never skips inflation.
     * Inflating with attachToRoot true adds the layout's views as children of this RelativeLayout,
     * which the findViewById calls below depend on.
     */
    private void bindViews() {
        inflater = LayoutInflater.from(getContext());

        if (-1 != getLayoutId()) {
            inflater.inflate(getLayoutId(), this, true);
        }
        // Screen width in pixels sets every translation distance in initAnimators.
        displayMetrics = getContext().getResources().getDisplayMetrics();
        planeContainer = this.findViewById(R.id.plane_one);
        planeShade = this.findViewById(R.id.plane_shade);
        planeBody = this.findViewById(R.id.plane_one_body);
        airscrewRightOne = this.findViewById(R.id.plane_ariscrew_right_one);
        airscrewRightTwo = this.findViewById(R.id.plane_ariscrew_right_two);
        airscrewLeftOne = this.findViewById(R.id.plane_ariscrew_left_one);
        airscrewLeftTwo = this.findViewById(R.id.plane_ariscrew_left_two);
        airscrewMiddle = this.findViewById(R.id.plane_ariscrew_middle);
        fallingEffect = this.findViewById(R.id.plane_one_falling_effect);

        // Only the effect view is null-checked; the image views below are dereferenced directly,
        // so the layout must contain all of them.
        if (null != fallingEffect) {
            fallingEffect.setItemSize(100, 100);
            // These SurfaceView ordering calls place the effect's surface above the window, so the
            // falling items draw over the plane.
            fallingEffect.setZOrderMediaOverlay(true);
            fallingEffect.setZOrderOnTop(true);
            fallingEffect.setClickable(false);
            fallingEffect.setFocusable(false);
        }

        planeBody.setBackgroundResource(R.drawable.plane_body);
        planeShade.setBackgroundResource(R.drawable.plane_shadow);
        airscrewRightOne.setBackgroundResource(R.drawable.plane_airscrew);
        airscrewRightTwo.setBackgroundResource(R.drawable.plane_airscrew);
        airscrewLeftOne.setBackgroundResource(R.drawable.plane_airscrew);
        airscrewLeftTwo.setBackgroundResource(R.drawable.plane_airscrew);
        airscrewMiddle.setBackgroundResource(R.drawable.plane_airscrew);
    }

    /**
     * All distances use integer division of widthPixels. On a 1080 px wide screen the container
     * moves in X from 1080 to 135 (enter, 2.5 s, decelerating), then 135 to -270 (cruise, 5 s,
     * linear), then -270 to -1080 (exit, 2.5 s, accelerating). In Y it moves from -270 to 0, 0 to
     * 135, and 135 to 540, so each phase starts where the previous one stopped and the flight
     * lasts 10 s.
     */
    private void initAnimators() {
        planeShade.setAlpha(0.49f);

        // One cycle lasts 10 s, the length of the full flight, and it repeats without end, so the
        // propeller keeps turning until releaseAnimators cancels it.
        middleRotation = new PivotRotateAnimation(0, 0, 35, 35, 0, 360 * 13);
        middleRotation.setDuration(10 * 1000);
        middleRotation.setRepeatCount(Animation.INFINITE);
        middleRotation.setRepeatMode(Animation.RESTART);
        middleRotation.setInterpolator(new LinearInterpolator());

        // start() runs this one instance on all four side propellers, so cancelling it stops all
        // four.
        airscrewRotation = new PivotRotateAnimation(0, 0, 35, 35, 0, 360 * 13);
        airscrewRotation.setDuration(10 * 1000);
        airscrewRotation.setRepeatCount(Animation.INFINITE);
        airscrewRotation.setRepeatMode(Animation.RESTART);
        airscrewRotation.setInterpolator(new LinearInterpolator());

        // Left empty here; start() wires the phase order into it.
        animatorSet = new android.animation.AnimatorSet();
        enterXAnimator = ObjectAnimator.ofFloat(planeContainer, "translationX", new float[]{displayMetrics.widthPixels, displayMetrics.widthPixels / 8});
        enterXAnimator.setInterpolator(new DecelerateInterpolator());
        enterXAnimator.setDuration(2500);

        enterYAnimator = ObjectAnimator.ofFloat(planeContainer, "translationY", new float[]{-displayMetrics.widthPixels / 4, 0f});
        enterYAnimator.setInterpolator(new DecelerateInterpolator());
        enterYAnimator.setDuration(2500);

        cruiseXAnimator = ObjectAnimator.ofFloat(planeContainer, "translationX", new float[]{displayMetrics.widthPixels / 8, -displayMetrics.widthPixels / 4});
        cruiseXAnimator.setInterpolator(new LinearInterpolator());
        cruiseXAnimator.setDuration(5000);

        cruiseYAnimator = ObjectAnimator.ofFloat(planeContainer, "translationY", new float[]{0f, displayMetrics.widthPixels / 8});
        cruiseYAnimator.setInterpolator(new LinearInterpolator());
        cruiseYAnimator.setDuration(5000);

        exitXAnimator = ObjectAnimator.ofFloat(planeContainer, "translationX", new float[]{-displayMetrics.widthPixels / 4, -displayMetrics.widthPixels});
        exitXAnimator.setInterpolator(new AccelerateInterpolator());
        exitXAnimator.setDuration(2500);

        exitYAnimator = ObjectAnimator.ofFloat(planeContainer, "translationY", new float[]{displayMetrics.widthPixels / 8, displayMetrics.widthPixels / 2});
        exitYAnimator.setInterpolator(new AccelerateInterpolator());
        exitYAnimator.setDuration(2500);

        fallingEffect.settingFallingImage(R.drawable.plane_fall_flower);

        // startListener sits on the cruise X animator only, so the falling effect begins when the
        // cruise phase starts, 2.5 s into the flight, not when start() is called.
        primaryAnimator = cruiseXAnimator;
        primaryAnimator.addListener(startListener);
        planeContainer.setVisibility(VISIBLE);
    }

    /**
     * Only onAnimationStart acts; fallingEffect must be non-null by the time the cruise phase
     * begins.
     */
    public Animator.AnimatorListener startListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
            fallingEffect.start();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }
    };

    /**
     * Order matters: initAnimators reads the views and display metrics that bindViews binds.
     */
    private void init() {
        bindViews();
        initAnimators();
    }

    /**
     * Reached when the animator set ends, or by a direct call; onPlaneHidden is sent before
     * finish() sends onPlaneFinished.
     */
    public void hide() {
        setVisibility(INVISIBLE);
        isPlaying = false;

        if (null != callback) {
            callback.onPlaneHidden();
        }

        finish();
    }

    private void finish() {
        releaseAnimators();

        if (null != callback) {
            callback.onPlaneFinished();
        }
    }

    private int getLayoutId() {
        return R.layout.plane_view;
    }

    /**
     * Same teardown as hide() but without onPlaneHidden; afterwards animatorSet is null, so
     * start() must not follow.
     */
    @Override
    public void stop() {
        setVisibility(View.INVISIBLE);
        isPlaying = false;

        finish();
    }


    /**
     * Must run after construction and at most once, since the animators exist only from init until
     * finish() nulls them.
     */
    @Override
    public void start() {
        isPlaying = true;
        setVisibility(View.VISIBLE);
        // Entry X and Y play together, then cruise X and Y, then exit X and Y. The shared cruise X
        // and exit X nodes link the three play() calls into one chain.
        animatorSet.play(enterXAnimator).with(enterYAnimator).before(cruiseXAnimator);
        animatorSet.play(cruiseXAnimator).with(cruiseYAnimator).before(exitXAnimator);
        animatorSet.play(exitXAnimator).with(exitYAnimator);
        airscrewRightOne.startAnimation(airscrewRotation);
        airscrewRightTwo.startAnimation(airscrewRotation);
        airscrewLeftOne.startAnimation(airscrewRotation);
        airscrewLeftTwo.startAnimation(airscrewRotation);
        airscrewMiddle.startAnimation(middleRotation);
        // When the exit phase ends the plane hides itself, which releases every animator and
        // notifies the callback.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hide();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }
}
