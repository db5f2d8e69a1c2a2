/*
 * Plays a Christmas overlay in phases, driven by one animation listener and one message handler.
 * startScaleIn scales the whole view in. The end callbacks that follow reveal the star background,
 * swing the hat, blink two stars and start placing small gifts. The handler adds gifts in two
 * rounds of five and then fades the view out. The end of that fade cancels the looping animations
 * and reports onFinish, with animState, giftIndex and loopCount carrying progress between the
 * callbacks.
 */
package com.tellevio.animation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.AnimationCallback;
import com.pelmebex.bidding.DimenUtil;
import com.pelmebex.bidding.AnimatableView;

/**
 * 圣诞快乐特效层
 *
 */
public class ChristmasWordView extends CustomBaseViewRelative implements AnimatableView,
        Animation.AnimationListener {

    /**
     * initViews assigns these from the superclass constructor; they have no initializers, so those
     * assignments are not overwritten when this class's fields are initialized.
     */
    public ViewGroup container;
    public ImageView star1, star2;
    public ImageView centerStarBg;
    public ImageView hat;

    public AnimationSet scaleSet;
    public AlphaAnimation fadeOutAnim;
    public RotateAnimation hatRotation;
    public ObjectAnimator star1Alpha;
    public ObjectAnimator star2Alpha;

    // 小礼物的对应的drawable
    public int[] giftDrawables = new int[]{
            R.drawable.smallgift_1, R.drawable.smallgift_2, R.drawable.smallgift_3,
            R.drawable.smallgift_4, R.drawable.smallgift_5,};

    // 这个数组用于存储礼物的左边偏移位置
    public int[] giftLefts = new int[]{267, 235, 188, 145, 108};
    // 这个数组用于存储礼物的顶边偏移位置
    public int[] giftTops = new int[]{275, 235, 218, 223, 247};
    // 这个数组用于存储礼物的旋转角度
    public int[] giftRotations = new int[]{72, 35, 10, -25, -45};

    public AnimationCallback callback;

    public boolean animReady = false;

    /**
     * These are constant values, so they can be case labels in onAnimationEnd; the third state is
     * the literal 3.
     */
    public final int phaseOne = 1;
    public final int phaseTwo = 2;

    /**
     * animState goes 1, then 2 after the first end callback, then 3 once gifts start. giftIndex is
     * the next gift slot (0 to 4), and loopCount is the number of finished gift rounds.
     */
    public int animState = phaseOne;
    public int giftIndex = 0;
    public int loopCount = 0;

    public ChristmasWordView(Context context, AnimationCallback callback) {
        super(context);
        this.callback = callback;

        // This needs hat, star1 and star2 from initViews, and callback already set, so that
        // onReady reaches it.
        initAnimations();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_christmasword;
    }

    @Override
    public void initViews() {
        container = (ViewGroup) findViewById(R.id.id_container);
        centerStarBg = (ImageView) findViewById(R.id.id_centerStarBg);
        hat = (ImageView) findViewById(R.id.id_hat);
        star1 = (ImageView) findViewById(R.id.id_star1);
        star2 = (ImageView) findViewById(R.id.id_star2);
    }


    /**
     * 开始星星闪跳
     */
    public final void startStars() {
        star1.setVisibility(View.VISIBLE);
        star2.setVisibility(View.VISIBLE);
        star1Alpha.start();
        star2Alpha.start();
    }

    public final void initAnimations() {
        // Passing false lets each child keep its own interpolator; fillAfter holds the final scale
        // once the set ends.
        scaleSet = new AnimationSet(false);
        scaleSet.setFillAfter(true);

        ScaleAnimation scaleAnim = new ScaleAnimation(0f, 1.7f, 0f, 1.7f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setDuration(500);
        // Both this child and the whole set report to this listener, so onAnimationEnd fires once
        // for each and advances the phases in turn.
        scaleAnim.setAnimationListener(this);

        ScaleAnimation scaleAnim2 = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim2.setInterpolator(new LinearInterpolator());
        // The children run back to back: 0 to 500 ms grows to 1.7, 500 to 620 ms to about 1.36,
        // 620 to 700 ms to about 1.50, and 700 to 780 ms settles near 1.42.
        scaleAnim2.setStartOffset(500);
        scaleAnim2.setDuration(120);

        ScaleAnimation scaleAnim3 = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim3.setInterpolator(new LinearInterpolator());
        scaleAnim3.setStartOffset(620);
        scaleAnim3.setDuration(80);

        ScaleAnimation scaleAnim4 = new ScaleAnimation(1f, 0.95f, 1f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim4.setInterpolator(new LinearInterpolator());
        scaleAnim4.setStartOffset(700);
        scaleAnim4.setDuration(80);

        scaleSet.addAnimation(scaleAnim);
        scaleSet.addAnimation(scaleAnim2);
        scaleSet.addAnimation(scaleAnim3);
        scaleSet.addAnimation(scaleAnim4);
        scaleSet.setAnimationListener(this);

        fadeOutAnim = new AlphaAnimation(1, 0);
        fadeOutAnim.setDuration(800);
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setAnimationListener(this);

        // A zero measure spec means unspecified, giving the hat's natural size. The pivot is its
        // bottom centre, so an 80×60 hat swings about (40, 60).
        hat.measure(0, 0);
        int hatHeight = hat.getMeasuredHeight();
        int hatWidth = hat.getMeasuredWidth();

        hatRotation = new RotateAnimation(-20, 20, hatWidth / 2, hatHeight);
        hatRotation.setDuration(600);
        hatRotation.setRepeatMode(Animation.REVERSE);
        // This has no listener, so its endless -20° to 20° swing never reaches onAnimationEnd.
        hatRotation.setRepeatCount(Animation.INFINITE);

        star1Alpha = ObjectAnimator.ofFloat(star1, View.ALPHA, 1f, 0f, 1f);
        star1Alpha.setRepeatCount(ObjectAnimator.INFINITE);
        star1Alpha.setDuration(800);

        // The delay offsets star2's opposite 0→1→0 cycle from star1's 1→0→1, so the two blink out
        // of step.
        star2Alpha = ObjectAnimator.ofFloat(star2, View.ALPHA, 0f, 1f, 0f);
        star2Alpha.setRepeatCount(ObjectAnimator.INFINITE);
        star2Alpha.setDuration(800);
        star2Alpha.setStartDelay(600);

        animReady = true;
        if (callback != null) {
            callback.onReady();
        }
    }

    public final void stopAnimations() {
        if (star1Alpha != null) {
            star1Alpha.cancel();
        }
        if (star2Alpha != null) {
            star2Alpha.cancel();
        }
        if (hatRotation != null) {
            hatRotation.cancel();
        }
        // This drops a pending add-gift message so that no gift appears after stopping.
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (callback != null) {
            // 动画执行完毕了
            callback.onFinish();
        }
    }

    public final void addGift() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // giftLefts, giftTops, giftDrawables and giftRotations are read in parallel at giftIndex;
        // each holds five entries to match the bound checked below.
        params.leftMargin = DimenUtil.dp2px(getContext(), giftLefts[giftIndex]);
        params.topMargin = DimenUtil.dp2px(getContext(), giftTops[giftIndex]);
        SmallGift smallGift = new SmallGift(getContext(), giftDrawables[giftIndex]);
        smallGift.setRotation(giftRotations[giftIndex]);
        container.addView(smallGift, params);
        giftIndex++;

        // After gifts 1 to 4, the next one follows in 200 ms. After the fifth gift of the first
        // round, the index resets and the second round starts in 700 ms. After the second round,
        // the fade starts in 600 ms, so ten gifts stay in container.
        if (giftIndex < 5) {
            handler.sendEmptyMessageDelayed(1, 200);
        } else if (loopCount == 0) {
            loopCount++;
            giftIndex = 0;
            handler.sendEmptyMessageDelayed(1, 700);
        } else {
            handler.sendEmptyMessageDelayed(2, 600);
        }
    }

    @Override
    public void fadeOut() {
        // When this 800 ms fade ends in state 3, onAnimationEnd calls stopAnimations.
        startAnimation(fadeOutAnim);
    }

    @Override
    public void startScaleIn() {
        // Resetting here lets a later call replay the whole sequence from the first phase.
        animState = phaseOne;
        giftIndex = 0;
        loopCount = 0;
        startAnimation(scaleSet);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (animState) {
            case phaseOne:
                centerStarBg.setVisibility(View.VISIBLE);
                // 切换到下一阶段
                animState = phaseTwo;
                break;
            case phaseTwo:
                hat.setVisibility(View.VISIBLE);
                hat.startAnimation(hatRotation);
                startStars();
                handler.sendEmptyMessageDelayed(1, 200);
                // The next end callback, from the fade, moves to the stop branch.
                animState = 3;
                break;
            case 3:
                stopAnimations();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the view must be
     * built on a thread that has one. Message 1 adds a gift and message 2 fades out.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    addGift();
                    break;
                case 2:
                    fadeOut();
                    break;
            }
        }
    };
}
