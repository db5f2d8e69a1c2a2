/*
 * Lets a horizontal drag slide the screen content sideways, so a swipe right clears it and a swipe
 * left brings it back, with positions reported through an IPositionCallBack and the final state
 * through an IClearEvent. onInterceptTouchEvent records the down x and claims the gesture once it
 * passes the edge threshold in the clearSide direction; onTouchEvent then follows the finger and,
 * on release or cancel, starts the shared animator. When the animation ends, clearSide flips and
 * startX becomes the new resting position. Both callbacks must be set before any drag or reset,
 * since they are called without null checks.
 */
package com.obnetix.app.ui.custom.screenclean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obnetix.app.ClearSides;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.IClearEvent;
import com.obnetix.app.IClearRootView;
import com.obnetix.app.IPositionCallBack;
import com.obnetix.app.ui.live.LivePullActivity;

public class FrameRootView extends FrameLayout implements IClearRootView {

    private IPositionCallBack positionCallBack;
    private IClearEvent clearEventListener;

    /**
     * Minimum travel (100dp) before a drag counts; it is also subtracted from the travel, so the
     * content starts moving from 0 once the threshold is crossed.
     */
    private final int edgeThreshold;
    private final int topTouchLimit;
    /**
     * Holds the down x while a gesture starts, then the position an animation starts from, then
     * the resting position once an animation ends.
     */
    private int startX;
    private int targetX;
    private final int leftEdge;
    private final int screenWidth;
    private ValueAnimator slideAnimator;
    private boolean dragging;
    private boolean handleTouchEvents;
    /**
     * RIGHT means a rightward drag clears the content; LEFT means it is cleared and a leftward
     * drag restores it.
     */
    private ClearSides.Side clearSide;

    @Override
    public void setIPositionCallBack(IPositionCallBack positionCallBack) {
        this.positionCallBack = positionCallBack;
    }

    @Override
    public void setIClearEvent(IClearEvent clearEventListener) {
        this.clearEventListener = clearEventListener;
    }

    public FrameRootView(Context context) {
        this(context, null);
    }

    public FrameRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edgeThreshold = ViewUtils.dp2px(100);
        leftEdge = 0;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        topTouchLimit = ViewUtils.getStatusBarHeight() + ViewUtils.dp2px(60);
        handleTouchEvents = false;
        clearSide = ClearSides.Side.RIGHT;

        slideAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float)animation.getAnimatedValue();
                // Linear interpolation, e.g. startX 200 and targetX 1080 at percent 0.5 gives 200
                // + 880 * 0.5 = 640.
                int diff = targetX - startX;
                positionCallBack.moveTo((int)(startX + diff * percent), 0);
            }
        });

        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only reaching the far edge in the current direction fires a callback and flips
                // the side; a slide back to the old position leaves both unchanged.
                if (clearSide.equals(ClearSides.Side.RIGHT) && targetX == screenWidth) {
                    clearEventListener.onClearScreen();
                    clearSide = ClearSides.Side.LEFT;
                } else if (clearSide.equals(ClearSides.Side.LEFT) && targetX == leftEdge) {
                    clearEventListener.onRestoreScreen();
                    clearSide = ClearSides.Side.RIGHT;
                }
                // Makes the next animation or drag start from where this one stopped.
                startX = targetX;
                dragging = false;
            }
        });
    }

    @Override
    public void setClearSide(ClearSides.Side clearSide) {
        this.clearSide = clearSide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handleTouchEvents) {
            int currentX = (int) event.getX();
            int offset = currentX - startX;

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (isOverThreshold(startX, currentX) && dragging) {
                        if (isLivePullBusy()) {
                            // Busy host: slide back to the last resting position.
                            startX = computeOffset(offset);
                            slideAnimator.start();
                            break;
                        }
                        // E.g. width 1080 and threshold 300: a drag right from 100 to 600 gives
                        // offset 500, start 200, and since 500 > 180 the target is 1080.
                        startX = computeOffset(offset);
                        updateTargetPosition(offset);
                        slideAnimator.start();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // A cancelled drag slides back to the last resting position.
                        startX = isOverThreshold(startX, currentX) ? computeOffset(offset) : targetX;
                        slideAnimator.start();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isOverThreshold(startX, currentX) && dragging) {
                        if (isLivePullBusy()) {
                            break;
                        }
                        // Returning true keeps this view consuming the move while it follows the
                        // finger.
                        positionCallBack.moveTo(computeOffset(offset), 0);
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void reset() {
        // Forces the uncleared state at once, without animation, and fires onRestoreScreen even if
        // the content was not cleared.
        startX = targetX = 0;
        clearEventListener.onRestoreScreen();
        clearSide = ClearSides.Side.RIGHT;
        dragging = false;
        positionCallBack.moveTo(0, 0);
    }

    /**
     * Touches within the top area are left to the default handling;
     * below it a horizontal drag past the threshold is intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches at or above the status bar plus 60dp are never claimed.
        if (event.getY() <= topTouchLimit) {
            return super.onInterceptTouchEvent(event);
        }

        if (handleTouchEvents) {
            int currentTouchX = (int)event.getX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The down x is kept so later moves can be measured against it.
                    startX = currentTouchX;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isOverThreshold(startX, currentTouchX)) {
                        if (isLivePullBusy()) {
                            break;
                        }
                        // Marks that this view owns the gesture; onTouchEvent acts only while this
                        // is set.
                        dragging = true;
                        return true;
                    }
                    break;
            }
        }
        return super.onInterceptTouchEvent(event);

    }

    public void setShouldHandleTouchEvent(boolean shouldHandle) {
        handleTouchEvents = shouldHandle;
    }

    /**
     * For LEFT, e.g. width 1080, threshold 300 and travel 500: 1080 - 200 = 880, so the content
     * moves back in from the right edge.
     */
    private int computeOffset(int offset) {
        offset = Math.abs(offset);
        if (clearSide.equals(ClearSides.Side.RIGHT)) {
            return offset - edgeThreshold;
        }
        return screenWidth - (offset - edgeThreshold);
    }

    private void updateTargetPosition(int offset) {
        offset = Math.abs(offset);
        // A drag of at most one sixth of the width leaves targetX unchanged, so the release slides
        // back.
        if (clearSide.equals(ClearSides.Side.RIGHT) && offset > (screenWidth/6)) {
            targetX = screenWidth;
        } else if (clearSide.equals(ClearSides.Side.LEFT) && offset > (screenWidth/6)) {
            targetX = leftEdge;
        }
    }


    /**
     * The second argument is the current touch x; only travel in the clearSide direction counts,
     * so a drag the other way never passes.
     */
    public boolean isOverThreshold(int startX, int offset) {
        if (clearSide.equals(ClearSides.Side.RIGHT)) {
            return offset - startX > edgeThreshold;
        }
        return startX - offset > edgeThreshold;
    }


    /**
     * Only a LivePullActivity host with a nonzero busy state blocks dragging; any other host never
     * does.
     */
    private boolean isLivePullBusy() {
        if (getContext() instanceof LivePullActivity) {
            if(((LivePullActivity)getContext()).getBusyState() != 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean isClearSideLeft() {
        return clearSide == ClearSides.Side.LEFT;
    }
}
