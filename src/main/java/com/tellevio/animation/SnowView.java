/*
 * Drops one snow image down by a given distance while turning it, and removes it from its parent
 * when the fall ends.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevio.ingkee.R;

/**
 * 礼物雪花View
 */
public class SnowView extends AppCompatImageView implements Animator.AnimatorListener{

    public SnowView(Context context, int i, float location) {
        super(context);

        setBackgroundResource(R.drawable.snow_bg);
        // Only i == 1 draws the flake at double size; any other value keeps scale 1.
        if (i == 1) {
            this.setScaleX(2);
            this.setScaleY(2);
        }
        fall(location);
    }

    /**
     * Both animators run for 3 s: translationY from 0 to location and rotation from 0 to 150
     * degrees. The listener is added after start(), which still works because the end arrives 3 s
     * later. The view must still be in a ViewGroup by then, since the end handler removes it from
     * its parent.
     */
    public final void fall(float location) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, location)
                .setDuration(3000);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "rotation", 0, 150)
                .setDuration(3000);
        objectAnimator2.start();
        objectAnimator.start();
        objectAnimator.addListener(this);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((ViewGroup)getParent()).removeView(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
