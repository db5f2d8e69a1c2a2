/*
 * Pops a gift image up from its bottom edge, then fades it and a frame-animated snow overlay out,
 * and finally removes itself from its parent. The animation starts inside the constructor, so the
 * caller has to add the view to a ViewGroup right away.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.tellevio.ingkee.R;

/**
 * 弹出礼物view
 */
public class SmallGift extends CustomBaseViewRelative implements Animator.AnimatorListener {
    public View root;
    public ImageView image;
    public ImageView snowImage;

    public SmallGift(Context context, int resId) {
        super(context);
        // image is read straight after super, so initViews must already have bound it by then.
        image.setImageResource(resId);
        playAnimation();
    }

    public final void playAnimation() {
        // measure(0,0) uses UNSPECIFIED specs to get a size before any layout, so the pivot can
        // sit at the bottom centre and the pop grows upward.
        measure(0,0);
        setPivotX(getMeasuredWidth() / 2);
        setPivotY(getMeasuredHeight());
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0,1.2f,1)
                .setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, View.SCALE_X, 0,1.2f,1)
                .setDuration(400);
        animator2.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(400);
        ObjectAnimator alphaAnimatorGone = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
                .setDuration(600);
        alphaAnimatorGone.setStartDelay(200);
        ObjectAnimator alphaAnimatorSnow = ObjectAnimator.ofFloat(snowImage, View.ALPHA, 1f, 0f)
                .setDuration(300);

        // Scale goes 0 to 1.2 to 1 over 400 ms alongside a fade-in. Once the scale finishes, the
        // fade-out follows after a 200 ms delay and lasts 600 ms, with the snow fade played
        // together with it.
        set.play(animator).with(animator2).with(alphaAnimator);
        set.play(animator).before(alphaAnimatorGone);
        set.play(alphaAnimatorGone).with(alphaAnimatorSnow);
        set.addListener(this);
        set.start();

        // The snow view's background in the layout must be an AnimationDrawable or this cast
        // fails; its frames play while the alphas animate.
        AnimationDrawable background = (AnimationDrawable)snowImage.getBackground();
        background.start();
    }


    @Override
    public void initViews() {
        root = findViewById(R.id.id_root);
        image = findViewById(R.id.id_img);
        snowImage = findViewById(R.id.id_snow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_smallgift;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * getParent() must be a ViewGroup when the set ends, or this line throws.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        //动画结束时消失
        ((ViewGroup)getParent()).removeView(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
