/*
 * Plays a two-part gift animation in which two car views, inflated from one layout, drive across
 * the screen one after the other. setGift stores the gift. On first use, initCarViews builds the
 * current car's views and animators. startAnimation then spins that car's wheels, runs its light
 * blinking set and its movement set, and shows it. The view listens to both movement sets itself:
 * when the first car's set ends, onAnimationEnd switches currentCar to the second car and starts
 * it, and when the second ends it switches back and notifies the registered AnimationEndListener.
 * cancelAnimators releases the animator sets, so the next initCarViews rebuilds them.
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
import android.view.View;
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
import com.pelmebex.bidding.PivotRotateAnimation;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;

/**
 * Implements AnimatorListener so the view itself can chain the two cars. The same instance is
 * added to both movement sets and tells them apart only by currentCar, not by the animation
 * argument.
 */
public class SpecialGiftFerrari extends FrameLayout implements Animator.AnimatorListener {

    /**
     * Runtime simple class name, used as the Logger2 tag in every callback.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Distinct markers for currentCar. initCarViews, startAnimation and hideCurrentCar act only on
     * these two values, and initCarViews returns false for anything else.
     */
    public static final int CAR_ONE = 10001;
    public static final int CAR_TWO = 10002;
    /**
     * Names the car that the next initCarViews, startAnimation or hideCurrentCar acts on. It flips
     * to CAR_TWO when car one's move set ends and back to CAR_ONE when car two's ends;
     * cancelAnimators leaves it untouched.
     */
    public int currentCar = CAR_ONE;
    /**
     * Dereferenced without a null check when car two's move set ends, so it must be registered
     * through setOnSpecialGiftAnimationEndListener before a second car can finish.
     */
    public AnimationEndListener animationEndListener;
    public WsGift gift = null;

    /**
     * Car one's views, looked up by id in initCarViews. They stay null until that car is first
     * built, which hideCurrentCar detects through carOneLayout.
     */
    public FrameLayout carOneLayout = null;
    public FrameLayout carOneLightLayout = null;
    public ImageView carOneRedPoint = null;
    public ImageView carOneBody = null;
    public ImageView carOneLeftLight = null;
    public ImageView carOneRightLight = null;
    public ImageView carOneFrontWheel = null;
    public ImageView carOneBackWheel = null;
    public TextView carOneSendPersonText = null;
    /**
     * Car one's wheel rotations and animator sets. cancelAnimators sets the two sets back to null,
     * and a null carOneMoveSet makes initCarViews rebuild this car completely.
     */
    public PivotRotateAnimation carOneFrontWheelAnim = null;
    public PivotRotateAnimation carOneBackWheelAnim = null;
    public AnimatorSet carOneMoveSet = null;
    public AnimatorSet carOneLightSet = null;

    /**
     * Car two's counterparts; the vent pipe exists only for this car and is driven by
     * carTwoLightSet alongside the light layout.
     */
    public FrameLayout carTwoLayout = null;
    public FrameLayout carTwoLightLayout = null;
    public ImageView carTwoRedPoint = null;
    public ImageView carTwoBody = null;
    public ImageView carTwoLeftLight = null;
    public ImageView carTwoRightLight = null;
    public ImageView carTwoVentPipe = null;
    public ImageView carTwoFrontWheel = null;
    public ImageView carTwoBackWheel = null;
    public TextView carTwoSendPersonText = null;
    public PivotRotateAnimation carTwoFrontWheelAnim = null;
    public PivotRotateAnimation carTwoBackWheelAnim = null;
    public AnimatorSet carTwoMoveSet = null;
    public AnimatorSet carTwoLightSet = null;

    /**
     * Every constructor inflates the layout, so the child views that initCarViews looks up by id
     * exist as soon as the view is created.
     */
    public SpecialGiftFerrari(Context context) {
        super(context);
        inflateLayout();
    }

    public SpecialGiftFerrari(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SpecialGiftFerrari(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Relies on the four-argument FrameLayout constructor, which exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpecialGiftFerrari(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
    }

    /**
     * 隐藏当前车的视图
     */
    public void hideCurrentCar() {
        // Acts on whichever car currentCar names at the time of the call; the null layout check
        // covers a call made before initCarViews has built that car.
        if (currentCar == CAR_ONE) {
            if (carOneLayout == null) {
                return;
            }
            carOneLayout.setVisibility(View.GONE);
            // clearAnimation is what stops the endlessly repeating wheel rotations; changing
            // visibility does not end them.
            carOneFrontWheel.clearAnimation();
            carOneBackWheel.clearAnimation();
        } else if (currentCar == CAR_TWO) {
            if (carTwoLayout == null) {
                return;
            }
            carTwoLayout.setVisibility(View.GONE);
            carTwoFrontWheel.clearAnimation();
            carTwoBackWheel.clearAnimation();
        }
    }

    /**
     * 取消所有动画
     */
    public void cancelAnimators() {
        // Listeners are removed before cancel because cancelling an AnimatorSet still reports an
        // end to its listeners. Without this step onAnimationEnd here would switch cars and start
        // the next one.
        if (carOneMoveSet != null) {
            carOneMoveSet.removeAllListeners();
            carOneMoveSet.cancel();
            // With the set null, the next initCarViews for this car treats it as unbuilt and
            // creates new animators. currentCar is not reset, so the next setGift resumes with
            // whichever car was current.
            carOneMoveSet = null;
        }
        if (carOneLightSet != null) {
            carOneLightSet.removeAllListeners();
            carOneLightSet.cancel();
            carOneLightSet = null;
        }
        if (carTwoMoveSet != null) {
            carTwoMoveSet.removeAllListeners();
            carTwoMoveSet.cancel();
            carTwoMoveSet = null;
        }
        if (carTwoLightSet != null) {
            carTwoLightSet.removeAllListeners();
            carTwoLightSet.cancel();
            carTwoLightSet = null;
        }
    }

    /**
     * 设置礼物数据,并启动动画
     *
     * @param gift 礼物数据
     */
    public void setGift(WsGift gift) {
        this.gift = gift;
        // Only the car named by currentCar is built here; the other one is built later from
        // onAnimationEnd.
        if (initCarViews()) {
            startAnimation();
        }
    }

    /**
     * 开始动画
     */
    public final void startAnimation() {
        // Requires initCarViews to have returned true for the current car, since its wheels,
        // rotations and sets are used without null checks. Hiding first clears any rotation still
        // attached before the wheels are started again.
        hideCurrentCar();

        if (currentCar == CAR_ONE) {
            carOneFrontWheel.startAnimation(carOneFrontWheelAnim);
            carOneBackWheel.startAnimation(carOneBackWheelAnim);
            // Light and move sets start together. Car one's light steps add up to 4600 ms, the
            // same as its move set, while car two's add up to 3200 ms against 5200 ms of movement.
            carOneLightSet.start();
            carOneMoveSet.start();
            carOneLayout.setVisibility(View.VISIBLE);
        } else if (currentCar == CAR_TWO) {
            carTwoFrontWheel.startAnimation(carTwoFrontWheelAnim);
            carTwoBackWheel.startAnimation(carTwoBackWheelAnim);
            carTwoLightSet.start();
            carTwoMoveSet.start();
            carTwoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化车视图
     */
    public final boolean initCarViews() {

        // Read on each build, so the distances below scale with the screen. The divisions are
        // integer: a 1080 px width gives 135 for /8, 540 for /2 and 360 for /3, and 1085 also
        // gives 135 for /8.
        int screenWidth = CommonUtils.getScreenWidth();

        if (currentCar == CAR_ONE) {
            // A non-null layout and move set mark this car as already built. Its views and
            // animators are reused for later gifts until cancelAnimators releases the animators.
            if (carOneLayout != null && carOneMoveSet != null) {
                return true;
            }
            carOneLayout = (FrameLayout) findViewById(R.id.car_one);
            carOneLightLayout = (FrameLayout) findViewById(R.id.car_one_light);
            carOneRedPoint = (ImageView) findViewById(R.id.car_one_redpoint);
            carOneBody = (ImageView) findViewById(R.id.car_one_body);
            carOneLeftLight = (ImageView) findViewById(R.id.car_one_left_light);
            carOneRightLight = (ImageView) findViewById(R.id.car_one_right_light);
            carOneFrontWheel = (ImageView) findViewById(R.id.car_one_front_wheel);
            carOneBackWheel = (ImageView) findViewById(R.id.car_one_back_wheel);
            carOneSendPersonText = (TextView) findViewById(R.id.room_gift_car_one_send_person);

            // Repeats without end at a constant rate (linear interpolator, restarting every 10 s),
            // so it runs until hideCurrentCar clears it.
            carOneFrontWheelAnim = new PivotRotateAnimation(
                    -15f,
                    -15f,
                    35f,
                    35f,
                    0,
                    360 * 24);
            carOneFrontWheelAnim.setDuration(10 * 1000);
            carOneFrontWheelAnim.setRepeatCount(Animation.INFINITE);
            carOneFrontWheelAnim.setRepeatMode(Animation.RESTART);
            carOneFrontWheelAnim.setInterpolator(new LinearInterpolator());

            carOneBackWheelAnim = new PivotRotateAnimation(
                    -18f,
                    -18f,
                    42f,
                    42f,
                    0,
                    360 * 24);
            carOneBackWheelAnim.setDuration(10 * 1000);
            carOneBackWheelAnim.setRepeatCount(Animation.INFINITE);
            carOneBackWheelAnim.setRepeatMode(Animation.RESTART);
            carOneBackWheelAnim.setInterpolator(new LinearInterpolator());

            // Car one enters from the top right. With a 1080 px width it moves from (1080, -540)
            // to (135, -135) over 1600 ms while growing from 0.2 to full size in 1200 ms. It then
            // drifts linearly to (-135, 0) over 1800 ms and finally accelerates to (-1080, 360)
            // over 1200 ms, leaving at the bottom left.
            carOneMoveSet = new AnimatorSet();

            ObjectAnimator transInXAnim = ObjectAnimator.ofFloat(carOneLayout, "translationX", screenWidth, screenWidth / 8);
            transInXAnim.setInterpolator(new DecelerateInterpolator(2f));
            transInXAnim.setDuration(1600);

            ObjectAnimator transInYAnim = ObjectAnimator.ofFloat(carOneLayout, "translationY", -screenWidth / 2, -screenWidth / 8);
            transInYAnim.setInterpolator(new DecelerateInterpolator(2f));
            transInYAnim.setDuration(1600);

            ObjectAnimator scaleXInAnim = ObjectAnimator.ofFloat(carOneLayout, "scaleX", 0.2f, 1.0f);
            scaleXInAnim.setInterpolator(new DecelerateInterpolator(2f));
            scaleXInAnim.setDuration(1200);

            ObjectAnimator scaleYInAnim = ObjectAnimator.ofFloat(carOneLayout, "scaleY", 0.2f, 1.0f);
            scaleYInAnim.setInterpolator(new DecelerateInterpolator(2f));
            scaleYInAnim.setDuration(1200);

            ObjectAnimator transMidXAnim = ObjectAnimator.ofFloat(carOneLayout, "translationX", screenWidth / 8, -screenWidth / 8);
            transMidXAnim.setInterpolator(new LinearInterpolator());
            transMidXAnim.setDuration(1800);

            ObjectAnimator transMidYAnim = ObjectAnimator.ofFloat(carOneLayout, "translationY", -screenWidth / 8, 0);
            transMidYAnim.setInterpolator(new LinearInterpolator());
            transMidYAnim.setDuration(1800);

            ObjectAnimator transOutXAnim = ObjectAnimator.ofFloat(carOneLayout, "translationX", -screenWidth / 8, -screenWidth);
            transOutXAnim.setInterpolator(new AccelerateInterpolator());
            transOutXAnim.setDuration(1200);

            ObjectAnimator transOutYAnim = ObjectAnimator.ofFloat(carOneLayout, "translationY", 0, screenWidth / 3);
            transOutYAnim.setInterpolator(new AccelerateInterpolator());
            transOutYAnim.setDuration(1200);

            // Each before() is tied to the animator passed to play(). The middle leg therefore
            // starts when the 1600 ms translationX ends, not when the 1200 ms scale ends, and the
            // three legs run back to back for 1600 + 1800 + 1200 = 4600 ms.
            carOneMoveSet.play(transInXAnim).with(transInYAnim).with(scaleXInAnim).with(scaleYInAnim).before(transMidXAnim);
            carOneMoveSet.play(transMidXAnim).with(transMidYAnim).before(transOutXAnim);
            carOneMoveSet.play(transOutXAnim).with(transOutYAnim);

            carOneLightSet = new AnimatorSet();

            // 闪烁效果
            ObjectAnimator step1 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 0.55f, 1.0f);
            step1.setDuration(800);

            ObjectAnimator step2 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 1.0f, 0.0f);
            step2.setDuration(300);

            // A 0 to 0 step holds the lights dark for 500 ms between fades.
            ObjectAnimator step3 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 0.0f, 0.0f);
            step3.setDuration(500);

            ObjectAnimator step4 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 0.0f, 1.0f);
            step4.setDuration(200);

            ObjectAnimator step5 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 1.0f, 0.3f);
            step5.setDuration(200);

            // Starts at 0.5 while the previous step ended at 0.3, so alpha jumps up when this step
            // begins.
            ObjectAnimator step6 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 0.5f, 1.0f);
            step6.setDuration(200);

            ObjectAnimator step7 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 1.0f, 0.0f);
            step7.setDuration(400);

            ObjectAnimator step8 = ObjectAnimator.ofFloat(carOneLightLayout, "alpha", 0.0f, 0.8f);
            step8.setDuration(2000);

            carOneLightSet.playSequentially(step1, step2, step3, step4, step5, step6, step7, step8);
            // Only the move set gets the listener, so the car's run is timed by its movement alone
            // and the end of the light set triggers nothing.
            carOneMoveSet.addListener(this);

            return true;
        } else if (currentCar == CAR_TWO) {
            if (carTwoLayout != null && carTwoMoveSet != null) {
                return true;
            }

            carTwoLayout = (FrameLayout) findViewById(R.id.car_two);
            carTwoLightLayout = (FrameLayout) findViewById(R.id.car_two_light);
            carTwoRedPoint = (ImageView) findViewById(R.id.car_two_redpoint);
            carTwoBody = (ImageView) findViewById(R.id.car_two_body);
            carTwoLeftLight = (ImageView) findViewById(R.id.car_two_left_light);
            carTwoRightLight = (ImageView) findViewById(R.id.car_two_right_light);
            carTwoVentPipe = (ImageView) findViewById(R.id.car_two_vent_pipe);
            carTwoFrontWheel = (ImageView) findViewById(R.id.car_two_front_wheel);
            carTwoBackWheel = (ImageView) findViewById(R.id.car_two_back_wheel);
            carTwoSendPersonText = (TextView) findViewById(R.id.room_gift_car_two_send_person);

            carTwoFrontWheelAnim = new PivotRotateAnimation(
                    15f,
                    15f,
                    65f,
                    65f,
                    0,
                    360 * 24);
            carTwoFrontWheelAnim.setDuration(10 * 1000);
            carTwoFrontWheelAnim.setRepeatCount(Animation.INFINITE);
            carTwoFrontWheelAnim.setRepeatMode(Animation.RESTART);
            carTwoFrontWheelAnim.setInterpolator(new LinearInterpolator());

            carTwoBackWheelAnim = new PivotRotateAnimation(
                    20f,
                    20f,
                    55f,
                    55f,
                    0,
                    360 * 24);
            carTwoBackWheelAnim.setDuration(10 * 1000);
            carTwoBackWheelAnim.setRepeatCount(Animation.INFINITE);
            carTwoBackWheelAnim.setRepeatMode(Animation.RESTART);
            carTwoBackWheelAnim.setInterpolator(new LinearInterpolator());

            // Car two enters from the bottom right, mirroring car one vertically. With 1080 px it
            // goes from (1080, 540) to (135, 135) in 1600 ms with no scaling, drifts to (-135, 0)
            // over 2000 ms, then accelerates to (-1080, -540) over 1600 ms, leaving at the top
            // left, 5200 ms in all.
            carTwoMoveSet = new AnimatorSet();

            ObjectAnimator transInXAnim = ObjectAnimator.ofFloat(carTwoLayout, "translationX", screenWidth, screenWidth / 8);
            transInXAnim.setInterpolator(new DecelerateInterpolator(2f));
            transInXAnim.setDuration(1600);

            ObjectAnimator transInYAnim = ObjectAnimator.ofFloat(carTwoLayout, "translationY", screenWidth / 2, screenWidth / 8);
            transInYAnim.setInterpolator(new DecelerateInterpolator(2f));
            transInYAnim.setDuration(1600);

            ObjectAnimator transMidXAnim = ObjectAnimator.ofFloat(carTwoLayout, "translationX", screenWidth / 8, -screenWidth / 8);
            transMidXAnim.setInterpolator(new LinearInterpolator());
            transMidXAnim.setDuration(2000);

            ObjectAnimator transMidYAnim = ObjectAnimator.ofFloat(carTwoLayout, "translationY", screenWidth / 8, 0);
            transMidYAnim.setInterpolator(new LinearInterpolator());
            transMidYAnim.setDuration(2000);

            ObjectAnimator transOutXAnim = ObjectAnimator.ofFloat(carTwoLayout, "translationX", -screenWidth / 8, -screenWidth);
            transOutXAnim.setInterpolator(new AccelerateInterpolator(2f));
            transOutXAnim.setDuration(1600);

            ObjectAnimator transOutYAnim = ObjectAnimator.ofFloat(carTwoLayout, "translationY", 0, -screenWidth / 2);
            transOutYAnim.setInterpolator(new AccelerateInterpolator(2f));
            transOutYAnim.setDuration(1600);

            // As with car one, the chain follows the translationX animators, so the three legs run
            // strictly in sequence.
            carTwoMoveSet.play(transInXAnim).with(transInYAnim).before(transMidXAnim);
            carTwoMoveSet.play(transMidXAnim).with(transMidYAnim).before(transOutXAnim);
            carTwoMoveSet.play(transOutXAnim).with(transOutYAnim);

            carTwoLightSet = new AnimatorSet();

            // 闪烁效果
            ObjectAnimator step1 = ObjectAnimator.ofFloat(carTwoLightLayout, "alpha", 0.0f, 0.0f);
            step1.setDuration(600);

            ObjectAnimator step2 = ObjectAnimator.ofFloat(carTwoVentPipe, "alpha", 1.0f, 0.4f);
            step2.setDuration(1300);

            ObjectAnimator step3 = ObjectAnimator.ofFloat(carTwoVentPipe, "alpha", 0.4f, 0.2f);
            step3.setDuration(50);

            // The lights flash on in 50 ms, hold at full for 500 ms and go off in 50 ms.
            ObjectAnimator step4 = ObjectAnimator.ofFloat(carTwoLightLayout, "alpha", 0.0f, 1.0f);
            step4.setDuration(50);

            ObjectAnimator step5 = ObjectAnimator.ofFloat(carTwoLightLayout, "alpha", 1.0f, 1.0f);
            step5.setDuration(500);

            ObjectAnimator step6 = ObjectAnimator.ofFloat(carTwoLightLayout, "alpha", 1.0f, 0.0f);
            step6.setDuration(50);

            // The pipe is held invisible for 300 ms, jumps to 1.0 when step8 begins, then dips to
            // 0.6 and comes back, ending fully opaque.
            ObjectAnimator step7 = ObjectAnimator.ofFloat(carTwoVentPipe, "alpha", 0.0f, 0.0f);
            step7.setDuration(300);

            ObjectAnimator step8 = ObjectAnimator.ofFloat(carTwoVentPipe, "alpha", 1.0f, 0.6f);
            step8.setDuration(150);

            ObjectAnimator step9 = ObjectAnimator.ofFloat(carTwoVentPipe, "alpha", 0.6f, 1.0f);
            step9.setDuration(200);

            carTwoLightSet.playSequentially(step1, step2, step3, step4, step5, step6, step7, step8, step9);
            carTwoMoveSet.addListener(this);

            return true;
        }
        // Reached only if currentCar holds neither marker; both callers then skip startAnimation.
        return false;
    }

    /**
     * 填充布局
     */
    public final void inflateLayout() {
        // Attaching to this view makes the layout's root a child of it, so findViewById on this
        // view reaches the car ids.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_special_gift_ferrai, this, true);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger2.debug(tag, "onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger2.debug(tag, "onAnimationEnd");

        // Both move sets report here, so the branch keys on currentCar rather than on the
        // animation argument. After car one, the same call builds car two if needed and starts it.
        // After car two, the reset means the next setGift starts with car one again.
        if (currentCar == CAR_ONE) {
            currentCar = CAR_TWO;
            if (initCarViews()) {
                startAnimation();
            }
        } else {
            currentCar = CAR_ONE;
            animationEndListener.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Logger2.debug(tag, "onAnimationCancel");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Logger2.debug(tag, "onAnimationRepeat");
    }

    /**
     * Replaces any earlier listener, which then gets one callback for each completed two-car run.
     */
    public void setOnSpecialGiftAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }
}
