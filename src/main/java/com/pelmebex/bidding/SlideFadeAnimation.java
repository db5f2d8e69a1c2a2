/*
 * Builds, once at construction, a fade-in animation and a fade-out that also slides the view by
 * one full parent width or height in the chosen direction. The direction picks one of four shared
 * translation arrays whose values are fractions of the parent size, and both animations use the
 * same duration and one accelerating interpolator. Callers read the prebuilt animations through
 * the two getters.
 */
package com.pelmebex.bidding;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

/**
 * Fades in, and fades out while sliding by one parent size in the given direction.
 */
public class SlideFadeAnimation implements AnimationProvider {
    /**
     * A Y end of -1 moves the view up by its parent's full height; the 1 and -1 in the other
     * arrays move it down, right or left by one parent size.
     */
    public static final float[] upTranslation = new float[] {
            0, 0, 0, -1 // X start, X end, Y start, Y end
    };

    public static final float[] downTranslation = new float[] {
            0, 0, 0, 1
    };

    public static final float[] rightTranslation = new float[] {
            0, 1, 0, 0
    };

    public static final float[] leftTranslation = new float[] {
            0, -1, 0, 0
    };

    public Animation outAnimation;
    public Animation inAnimation;

    public SlideFadeAnimation(long duration, Direction direction) {
        Interpolator interpolator = new AccelerateInterpolator();
        initInAnimation(interpolator, duration);
        // Only the out animation depends on the direction.
        initOutAnimation(getTranslation(direction), interpolator, duration);
    }

    private void initOutAnimation(float[] translation, Interpolator interpolator, long duration) {
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, translation[0],
                Animation.RELATIVE_TO_PARENT, translation[1], Animation.RELATIVE_TO_PARENT, translation[2],
                Animation.RELATIVE_TO_PARENT, translation[3]);
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setDuration(duration);

        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setInterpolator(interpolator);

        // false lets each child keep its own interpolator instead of taking the set's; with equal
        // durations the slide and the fade end together.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);

        outAnimation = set;
    }

    private void initInAnimation(Interpolator interpolator, long duration) {
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setInterpolator(interpolator);

        inAnimation = alphaAnimation;
    }

    private float[] getTranslation(Direction direction) {
        float[] translation;
        switch (direction) {
            case DOWN:
                translation = downTranslation;
                break;
            case UP:
                translation = upTranslation;
                break;
            case RIGHT:
                translation = rightTranslation;
                break;
            case LEFT:
                translation = leftTranslation;
                break;
            // Any direction other than the four handled falls back to sliding up.
            default:
                translation = upTranslation;
        }
        return translation;
    }

    @Override
    public Animation getOutAnimation() {
        return outAnimation;
    }

    @Override
    public Animation getInAnimation() {
        return inAnimation;
    }
}
