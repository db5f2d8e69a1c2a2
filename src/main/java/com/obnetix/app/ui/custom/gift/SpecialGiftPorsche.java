/*
 * Plays a gift animation in which a car layout, inflated into this frame, drives in from above and
 * left of its laid-out position, crosses the middle and leaves down and to the right, while its
 * wheel images spin and a light image sweeps across it three times. setGift() is the entry point.
 * It calls initViews(), which looks up the child views and builds the animators only when they are
 * missing, and then startAnimations(), which resets and starts everything. The views, animators
 * and listener are public fields shared by these methods, so initViews() must run before
 * startAnimations(). The end of the car movement is passed on to the AnimationEndListener given to
 * setOnSpecialGiftAnimationEndListener().
 */
package com.obnetix.app.ui.custom.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnetix.app.R;
import com.obnetix.app.model.data.gift.WsGift;
import com.pelmebex.bidding.AnimationEndListener;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.PivotRotateAnimation;

public class SpecialGiftPorsche extends FrameLayout implements Animator.AnimatorListener {

    /**
     * Log tag for every Logger2 call here, taken from the runtime class so that a subclass logs
     * under its own name.
     */
    public final String tag = getClass().getSimpleName();

    public WsGift gift = null;

    public FrameLayout carLayout = null;

    public ImageView carRedPoint = null;
    public ImageView carBody = null;
    public ImageView carLight = null;
    public ImageView frontWheel = null;
    public ImageView backWheel = null;
    public TextView sendPersonText = null;

    /**
     * View animations started with View.startAnimation() rather than Animators; they repeat
     * without end, so resetViews() clears them before each new run.
     */
    public PivotRotateAnimation frontWheelAnimator = null;
    public PivotRotateAnimation backWheelAnimator = null;
    /**
     * Only this set has this class as a listener, so its end, 4000 ms after start, is what marks
     * the end of the gift.
     */
    public AnimatorSet carMoveAnimator = null;
    public AnimatorSet lightAnimator = null;
    /**
     * Must be set before the car movement ends, because onAnimationEnd() calls it without a null
     * check.
     */
    public AnimationEndListener listener;

    /**
     * Every constructor inflates the layout, so the child views exist before initViews() looks
     * them up.
     */
    public SpecialGiftPorsche(Context context) {
        super(context);
        inflateLayout();
    }

    public SpecialGiftPorsche(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SpecialGiftPorsche(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpecialGiftPorsche(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
    }

    /**
     * Hides the car and stops the endless wheel rotations left from a previous run; the car
     * becomes visible again only at the end of startAnimations(), after every animation has been
     * started.
     */
    public void resetViews() {
        carLayout.setVisibility(GONE);

        frontWheel.clearAnimation();
        backWheel.clearAnimation();
    }

    /**
     * Listeners are removed before cancel() because cancel() also reports the end to them. Without
     * that, listener.onAnimationEnd() would fire for a cancelled gift. After this, both fields are
     * null, and the next initViews() rebuilds them.
     */
    public void cancelAnimators() {
        if (carMoveAnimator != null) {
            carMoveAnimator.removeAllListeners();
            carMoveAnimator.cancel();
            carMoveAnimator = null;
        }

        if (lightAnimator != null) {
            lightAnimator.removeAllListeners();
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    /**
     * Each call replays the animation from the start, reusing the animators from the first call
     * unless cancelAnimators() ran in between.
     */
    public void setGift(WsGift gift) {
        this.gift = gift;

        initViews();

        startAnimations();
    }

    /**
     * Needs initViews() to have run, since resetViews() and the start calls use fields that only
     * initViews() sets.
     */
    public final void startAnimations() {
        resetViews();

        carBody.invalidate();

        frontWheel.invalidate();

        backWheel.invalidate();

        frontWheel.startAnimation(frontWheelAnimator);
        backWheel.startAnimation(backWheelAnimator);

        // Both sets start together, so the light timeline (3430 ms) finishes before the car
        // timeline (4000 ms) and nothing waits for it.
        lightAnimator.start();
        carMoveAnimator.start();

        carLayout.setVisibility(VISIBLE);
    }

    public final void initViews() {
        // Read on every call but used only when the animators are built. Later gifts reuse
        // animators built with this width.
        int screenWidth = CommonUtils.getScreenWidth();

        // Views and animators are built once and reused for every later gift, unless
        // cancelAnimators() has cleared the animators.
        if (carLayout != null && carMoveAnimator != null && lightAnimator != null) {
            // Initialize only first time or after cancel
            return;
        }

        // The lookups repeat whenever the animators are rebuilt, and each id must exist in the
        // layout inflated by inflateLayout().
        carLayout = (FrameLayout) findViewById(R.id.car_three);
        carRedPoint = (ImageView) findViewById(R.id.car_three_redpoint);
        carBody = (ImageView) findViewById(R.id.car_three_body);
        carLight = (ImageView) findViewById(R.id.car_three_light);
        frontWheel = (ImageView) findViewById(R.id.car_three_front_wheel);
        backWheel = (ImageView) findViewById(R.id.car_three_back_wheel);
        sendPersonText = (TextView) findViewById(R.id.room_gift_car_three_send_person);

        // Each wheel runs a 10000 ms linear cycle that restarts forever; the two differ only in
        // the first four PivotRotateAnimation arguments.
        frontWheelAnimator = new PivotRotateAnimation(12, 12, 53, 53, 360 * 16, 0);
        frontWheelAnimator.setDuration(10000);
        frontWheelAnimator.setRepeatCount(Animation.INFINITE);
        frontWheelAnimator.setRepeatMode(Animation.RESTART);
        frontWheelAnimator.setInterpolator(new LinearInterpolator());

        backWheelAnimator = new PivotRotateAnimation(10, 10, 65, 65, 360 * 16, 0);
        backWheelAnimator.setDuration(10000);
        backWheelAnimator.setRepeatCount(Animation.INFINITE);
        backWheelAnimator.setRepeatMode(Animation.RESTART);
        backWheelAnimator.setInterpolator(new LinearInterpolator());

        // The light makes three passes, each holding alpha at 0, then sweeping translationX from
        // 80 to -80 while alpha rises over the first 50 ms, then dropping alpha to 0 in 10 ms; the
        // sweeps shorten from 640 to 500 to 200 ms.
        lightAnimator = new AnimatorSet();

        // An alpha animation from 0 to 0 changes nothing visible and acts as a timed pause,
        // keeping the light hidden for 20 ms before the first sweep.
        ObjectAnimator lightAnimator_alpha_0_1 = ObjectAnimator.ofFloat(carLight, "alpha", 0, 0);
        lightAnimator_alpha_0_1.setDuration(20);

        ObjectAnimator lightAnimator_translationX_0_1 = ObjectAnimator.ofFloat(carLight, "translationX", 80, -80);
        lightAnimator_translationX_0_1.setInterpolator(new LinearInterpolator());
        lightAnimator_translationX_0_1.setDuration(640);

        ObjectAnimator ffAnimator_alpha_1_1 = ObjectAnimator.ofFloat(carLight, "alpha", 0,  1);
        ffAnimator_alpha_1_1.setInterpolator(new LinearInterpolator());
        ffAnimator_alpha_1_1.setDuration(50);

        ObjectAnimator animator_alpha_2_1 = ObjectAnimator.ofFloat(carLight, "alpha", 1, 0);
        animator_alpha_2_1.setInterpolator(new LinearInterpolator());
        animator_alpha_2_1.setDuration(10);

        ObjectAnimator lightAnimator_alpha_0_2 = ObjectAnimator.ofFloat(carLight, "alpha", 0, 0);
        lightAnimator_alpha_0_2.setDuration(20 + 670);

        ObjectAnimator lightAnimator_translationX_0_2 = ObjectAnimator.ofFloat(carLight, "translationX", 80, -80);
        lightAnimator_translationX_0_2.setInterpolator(new LinearInterpolator());
        lightAnimator_translationX_0_2.setDuration(500);

        ObjectAnimator ffAnimator_alpha_1_2 = ObjectAnimator.ofFloat(carLight, "alpha", 0,  1);
        ffAnimator_alpha_1_2.setInterpolator(new LinearInterpolator());
        ffAnimator_alpha_1_2.setDuration(50);

        ObjectAnimator animator_alpha_2_2 = ObjectAnimator.ofFloat(carLight, "alpha", 1, 0);
        animator_alpha_2_2.setInterpolator(new LinearInterpolator());
        animator_alpha_2_2.setDuration(10);

        ObjectAnimator lightAnimator_alpha_0_3 = ObjectAnimator.ofFloat(carLight, "alpha", 0, 0);
        lightAnimator_alpha_0_3.setDuration(20 + 670 + 660);

        ObjectAnimator lightAnimator_translationX_0_3 = ObjectAnimator.ofFloat(carLight, "translationX", 80, -80);
        lightAnimator_translationX_0_3.setInterpolator(new LinearInterpolator());
        lightAnimator_translationX_0_3.setDuration(200);

        ObjectAnimator ffAnimator_alpha_1_3 = ObjectAnimator.ofFloat(carLight, "alpha", 0,  1);
        ffAnimator_alpha_1_3.setInterpolator(new LinearInterpolator());
        ffAnimator_alpha_1_3.setDuration(50);

        ObjectAnimator animator_alpha_2_3 = ObjectAnimator.ofFloat(carLight, "alpha", 1, 0);
        animator_alpha_2_3.setInterpolator(new LinearInterpolator());
        animator_alpha_2_3.setDuration(10);

        // Traced timeline: pass one sweeps from 20 to 660 ms and fades out by 670, the 690 ms
        // pause runs to 1360, pass two sweeps to 1860 and fades by 1870, the 1350 ms pause runs to
        // 3220, and pass three sweeps to 3420 and fades by 3430.
        lightAnimator.play(lightAnimator_alpha_0_1).before(lightAnimator_translationX_0_1);

        // In play(a).with(b).before(c), c waits only for a, the anchor; the 50 ms fade-in ends
        // long before the sweep, so the fade-out still follows the sweep.
        lightAnimator.play(lightAnimator_translationX_0_1).with(ffAnimator_alpha_1_1).before(animator_alpha_2_1);

        lightAnimator.play(animator_alpha_2_1).before(lightAnimator_alpha_0_2);

        lightAnimator.play(lightAnimator_alpha_0_2).before(lightAnimator_translationX_0_2);

        lightAnimator.play(lightAnimator_translationX_0_2).with(ffAnimator_alpha_1_2).before(animator_alpha_2_2);

        lightAnimator.play(animator_alpha_2_2).before(lightAnimator_alpha_0_3);

        lightAnimator.play(lightAnimator_alpha_0_3).before(lightAnimator_translationX_0_3);

        lightAnimator.play(lightAnimator_translationX_0_3).with(ffAnimator_alpha_1_3).before(animator_alpha_2_3);

        // This animator was already added by the previous line's before(), so this play() adds no
        // new ordering.
        lightAnimator.play(animator_alpha_2_3);

        // Three phases move carLayout on both axes: 1000 ms decelerating, 2200 ms linear and 800
        // ms accelerating, 4000 ms in all. For a 1080 px screen, X goes -1080, -135, 135, 1080 and
        // Y goes -540, -135, 0, 540. The divisions are integer, so a 1001 px width gives 125
        // rather than 125.125.
        carMoveAnimator = new AnimatorSet();

        ObjectAnimator animator_1_1 = ObjectAnimator.ofFloat(carLayout, "translationX", -screenWidth, -screenWidth / 8);
        animator_1_1.setInterpolator(new DecelerateInterpolator());
        animator_1_1.setDuration(1000);

        ObjectAnimator animator_1_2 = ObjectAnimator.ofFloat(carLayout, "translationY", -screenWidth / 2, -screenWidth / 8);
        animator_1_2.setInterpolator(new DecelerateInterpolator());
        animator_1_2.setDuration(1000);

        ObjectAnimator animator_2_1 = ObjectAnimator.ofFloat(carLayout, "translationX", -screenWidth / 8, screenWidth / 8);
        animator_2_1.setInterpolator(new LinearInterpolator());
        animator_2_1.setDuration(2200);

        ObjectAnimator animator_2_2 = ObjectAnimator.ofFloat(carLayout, "translationY", -screenWidth / 8, 0);
        animator_2_2.setInterpolator(new LinearInterpolator());
        animator_2_2.setDuration(2200);

        ObjectAnimator animator_3_1 = ObjectAnimator.ofFloat(carLayout, "translationX", screenWidth / 8, screenWidth);
        animator_3_1.setInterpolator(new AccelerateInterpolator());
        animator_3_1.setDuration(800);

        ObjectAnimator animator_3_2 = ObjectAnimator.ofFloat(carLayout, "translationY", 0, screenWidth / 2);
        animator_3_2.setInterpolator(new AccelerateInterpolator());
        animator_3_2.setDuration(800);

        // Each before() ties the next phase to the X animator; the paired Y animator has the same
        // duration, so both axes stay in step through every phase.
        carMoveAnimator.play(animator_1_1).with(animator_1_2).before(animator_2_1);

        carMoveAnimator.play(animator_2_1).with(animator_2_2).before(animator_3_1);

        carMoveAnimator.play(animator_3_1).with(animator_3_2);

        // Added once per build; cancelAnimators() drops it together with the set, and a rebuilt
        // set adds it again.
        carMoveAnimator.addListener(this);
    }

    /**
     * attachToRoot is true, so the inflated children become children of this frame, which is why
     * findViewById() on this view finds them.
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_special_gift_porsche, this, true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only logs; cancelAnimators() removes this listener before cancelling, so its own
        // cancellations never reach here.
        Logger2.debug(tag, "onAnimationCancel");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs when carMoveAnimator finishes; lightAnimator has no listener, so the car movement
        // alone ends the gift.
        Logger2.debug(tag, "onAnimationEnd");
        listener.onAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Logger2.debug(tag, "onAnimationRepeat");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger2.debug(tag, "onAnimationStart");
    }

    public void setOnSpecialGiftAnimationEndListener(AnimationEndListener listener) {
        // Replaces any earlier listener, since only one is kept.
        this.listener = listener;
    }

}
