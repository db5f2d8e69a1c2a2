/*
 * Image view that plays a pop animation: it scales up from nothing with an elastic interpolator
 * and, when hideWhenDone is set, then shrinks, fades out and hides itself. Attributes read at
 * construction pick the background drawable, the hide mode, the interpolator factor and the pop
 * duration. init builds one AnimatorSet from them, which playAnimation restarts each time.
 */
package com.obnetix.app.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obnetix.app.R;
import com.pelmebex.bidding.ElasticOutInterpolator;

public class LikeAnimImageView extends AppCompatImageView {
    public AnimatorSet animatorSet;
    public boolean hideWhenDone;
    public float interpolatorFactor;
    public int duration;

    /**
     * Kept as a single instance so playAnimation can remove it before adding it, attaching it once
     * however often the animation is replayed.
     */
    private final AnimatorListenerAdapter hideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            setVisibility(GONE);
        }
    };

    public LikeAnimImageView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public LikeAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LikeAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // With null attrs, as the one-argument constructor passes, each read below falls back to
        // its default.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LikeAnimImageView, 0, 0);
        Drawable drawable = attributes.getDrawable(1);
        hideWhenDone = attributes.getBoolean(3, false);
        interpolatorFactor = attributes.getFloat(2, 0.4f);
        duration = attributes.getInt(0, 800);

        setBackgroundDrawable(drawable);
        // A hiding view starts hidden and only appears while the animation plays.
        if (hideWhenDone) {
            setVisibility(GONE);
        }

        AnimatorSet animatorSet1 = new AnimatorSet();

        animatorSet1.play(ObjectAnimator.ofFloat(this, "scaleX", 0, 1))
                .with(ObjectAnimator.ofFloat(this, "scaleY", 0, 1));

        animatorSet1.setInterpolator(new ElasticOutInterpolator(interpolatorFactor));
        animatorSet1.setDuration(duration);

        AnimatorSet animatorSet2 = new AnimatorSet();

        animatorSet2.play(ObjectAnimator.ofFloat(this, "scaleX", 1, 0))
                .with(ObjectAnimator.ofFloat(this, "scaleY", 1, 0))
                .with(ObjectAnimator.ofFloat(this, "alpha", 1, 0));

        animatorSet2.setInterpolator(new AccelerateInterpolator());
        // With the default 800 ms pop, the hide phase starts at 800 + 150 = 950 ms and ends at
        // 1150 ms.
        animatorSet2.setStartDelay(150);
        animatorSet2.setDuration(200);

        animatorSet = new AnimatorSet();

        if (hideWhenDone) {
            animatorSet.playSequentially(animatorSet1, animatorSet2);
        } else {
            // Without hiding, the set built above is dropped and the pop set plays alone.
            animatorSet = animatorSet1;
        }

        attributes.recycle();
    }

    public void removeListeners() {
        if (animatorSet != null) {
            // This also removes hideListener, which the next playAnimation adds back.
            animatorSet.removeAllListeners();
        }
    }

    public void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void playAnimation() {
        if (animatorSet == null) {
            return;
        }
        if (animatorSet.isRunning() || animatorSet.isStarted()) {
            // end() jumps a running animation to its final values and fires its end callbacks,
            // which can hide the view; the visibility and alpha reset below undo that before the
            // restart.
            animatorSet.end();
        }

        setVisibility(VISIBLE);
        setAlpha(1);
        animatorSet.start();
        if (hideWhenDone) {
            animatorSet.removeListener(hideListener);
            animatorSet.addListener(hideListener);
        }
    }
}
