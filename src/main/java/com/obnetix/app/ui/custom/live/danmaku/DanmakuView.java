/*
 * Base view for a bullet comment that slides horizontally across the screen by animating
 * translationX from the screen width to minus its own width. Subclasses supply the layout and
 * message binding; show binds a message and, once layout gives the view a width, startAnimation
 * sets the path and duration. A per-frame listener calls DanmakuPassListener.onPassed once per run
 * when the tail clears the start edge by 50dp, and an end listener or cancelAnimator clears
 * running, so callers can poll isRunning and isPassedLeftEdge.
 */
package com.obnetix.app.ui.custom.live.danmaku;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.pelmebex.bidding.DanmakuPassListener;
import com.pelmebex.bidding.CommonUtils;

public abstract class DanmakuView extends FrameLayout {

    /**
     * Created in initAnimator from every constructor; listeners are attached lazily in
     * startAnimation.
     */
    public ObjectAnimator animator;
    public DanmakuFrameUpdateListener updateListener;
    public boolean passedLeftEdge = false;
    /**
     * Screen width read at construction; it is both the animation's start value and the reference
     * for the pass test.
     */
    public int startX;
    /**
     * Travel speed; startAnimation divides the travel distance by dpToPx(speed) to get the
     * duration in milliseconds.
     */
    public float speed = 0.08f;

    public boolean running = false;

    /**
     * Called from the constructor through initAnimator, before a subclass's own field initializers
     * run, so fields it assigns must not have initializers or they will be reset.
     */
    public abstract void inflateLayout(Context context);

    public abstract void bindMessage(DanmakuMessage message);

    public DanmakuView(Context context, float speed) {
        super(context);
        this.speed = speed;
        initAnimator();
    }

    public DanmakuView(@NonNull Context context) {
        super(context);
        initAnimator();
    }

    public DanmakuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public DanmakuView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    @TargetApi(21)
    public DanmakuView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAnimator();
    }

    // Width is measured unconstrained so the whole message stays on one line.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(0, heightMeasureSpec);
    }

    public boolean isPassedLeftEdge() {
        return passedLeftEdge;
    }

    /**
     * The layout callback is registered before bindMessage so that the layout caused by the new
     * content starts the animation with the real width; passedLeftEdge is reset so onPassed can
     * fire again on a reused view.
     */
    public void show(DanmakuMessage message, final DanmakuPassListener listener) {
        CommonUtils.addLayoutCallback(this, () -> startAnimation(listener));
        passedLeftEdge = false;
        running = true;
        bindMessage(message);
    }

    /**
     * Listeners are removed before end(), so ending this way fires neither onPassed nor the end
     * listener; running is cleared here instead, and the next start attaches the listeners again.
     */
    public void cancelAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            updateListener = null;
            animator.end();
        }
        running = false;
    }

    public final boolean startAnimation(DanmakuPassListener listener) {
        if (animator == null) {
            return false;
        }
        final int width = getWidth();
        animator.setFloatValues(startX, -(width));
        // Example: startX 1080 and width 400 give 1480 px of travel; if dpToPx(speed) returns
        // 0.24, the duration is about 6166 ms.
        float time = (float) (startX + width) / CommonUtils.dpToPx(speed);
        animator.setDuration((long) time);
        DanmakuFrameUpdateListener updateListener = this.updateListener;
        // Listeners are attached on the first start and again after cancelAnimator removed them.
        // Other starts reuse them with the new width and pass listener.
        if (updateListener == null) {
            updateListener = new DanmakuFrameUpdateListener(width, listener);
            animator.addUpdateListener(updateListener);
            animator.addListener(new DanmakuViewEndListener(this));
            this.updateListener = updateListener;
        } else {
            updateListener.setParams(width, listener);
        }
        animator.start();
        return true;
    }

    public boolean isRunning() {
        return running;
    }

    public final void initAnimator() {
        inflateLayout(getContext());
        startX = CommonUtils.getScreenWidth();
        animator = ObjectAnimator.ofFloat(this, "translationX", startX, 0);
        animator.setInterpolator(new LinearInterpolator());
    }

    // True once the view's tail is more than 50dp inside the start edge.
    public final boolean isPastLeftEdge(float viewX, int width) {
        // Example: startX 1080, width 400 and 50dp equal to 150px give a threshold of 530, so this
        // turns true once viewX drops below 530.
        return viewX < -width + startX - CommonUtils.dpToPxInt(50.0F);
    }

    /**
     * With listeners attached, ending jumps to the final value -width, which passes the edge test
     * whenever startX exceeds 50dp, so onPassed can still fire and the end listener clears
     * running.
     */
    public void finishAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

    /**
     * One instance per view, reused across runs through setParams; the passedLeftEdge check keeps
     * onPassed to a single call per run.
     */
    public class DanmakuFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public DanmakuPassListener listener;
        public int width;

        public DanmakuFrameUpdateListener(int width, DanmakuPassListener listener) {
            setParams(width, listener);
        }

        public void setParams(int width, DanmakuPassListener listener) {
            this.width = width;
            this.listener = listener;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float viewX = (float) animation.getAnimatedValue();
            if (!isViewPassedLeftEdge(DanmakuView.this) && isViewPastLeftEdge(DanmakuView.this, viewX, width)) {
                setPassedLeftEdge(DanmakuView.this, true);
                listener.onPassed();
            }
        }
    }

    /**
     * Static accessors through which the inner listener and DanmakuViewEndListener read or change
     * the view's state.
     */
    public static boolean isViewPastLeftEdge(DanmakuView danmakuView, float viewX, int width) {
        return danmakuView.isPastLeftEdge(viewX, width);
    }

    public static void setPassedLeftEdge(DanmakuView danmakuView, boolean passedLeftEdge) {
        danmakuView.passedLeftEdge = passedLeftEdge;
    }

    public static boolean isViewPassedLeftEdge(DanmakuView danmakuView) {
        return danmakuView.passedLeftEdge;
    }

    public static void setRunning(DanmakuView danmakuView, boolean running) {
        danmakuView.running = running;
    }

}
