package com.pelmebex.bidding;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * ExpandedTouchDelegate is {@link android.view.TouchDelegate} that can make 
 * touch area of the view bigger than normal, thus make it more user friendly. 
 */
public class ExpandedTouchDelegate extends TouchDelegate {

    public static final int MASK_1 = 0x1;
    public static final int MASK_2 = 0x2;
    public static final int MASK_4 = 0x4;
    public static final int MASK_8 = 0x8;
    public Rect bounds;
    public Rect slopBounds;
    public int touchSlop;
    public boolean delegateTargeted;
    public View delegateView;

    /**
     * Constructor.
     * 
     * @param bounds The expanded bounds to which all touches should be dispatched
     *        in the coordinates of the delegate's parent
     * @param delegateView The view to which touches in the given bounds should be
     *        delegated
     */
    public ExpandedTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
        this.bounds = bounds;
        this.touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.slopBounds = new Rect(bounds);
        // A negative inset grows the rectangle on every side. With slop 8, bounds 0,0,100,100
        // become -8,-8,108,108.
        this.slopBounds.inset(-touchSlop, -touchSlop);
        this.delegateView = delegateView;
    }

    /**
     * Moves a MotionEvent to the center of the delegate view, or outside of it,
     * and delegates the whole event to that view.
     * 
     * 1) later actions are only delegated when the target was hit on the down event 
     * 2) do not deliver the event into the target when it came out of 
     *    the target's slop bounds
     * 
     * @param event MotionEvent, contained various pointers 
     * @return true if event was consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean rc = false;
        boolean sendToDelegate = false;
        boolean hit = true;
        boolean handled = false;

        // Coordinates are truncated to whole pixels for the contains() checks.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Logger5.d("BeiZisAd", "TouchDelegate mBounds = " + bounds + ",x = " + x + ",y = " + y);
                // Only the down event decides whether the gesture belongs to the delegate. Later
                // events follow that decision.
                delegateTargeted = bounds.contains(x, y);
                Logger5.d("BeiZisAd", "TouchDelegate onTouchEvent mDelegateTargeted = " + delegateTargeted);
                sendToDelegate = delegateTargeted;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                sendToDelegate = delegateTargeted;
                if (sendToDelegate) {
                    // An event outside the slop rectangle is still sent, but it is moved off the
                    // view below.
                    hit = slopBounds.contains(x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = delegateTargeted;
                // Cancel is still forwarded to the delegate, then targeting is cleared for the
                // next gesture.
                delegateTargeted = false;
                break;
        }
        float viewX = 0;
        float viewY = 0;

        if (sendToDelegate) {
            View child = delegateView;
            if (hit) {
                // place the event in the middle of the delegate view
                viewX = child.getWidth() / MASK_2;
                viewY = child.getHeight() / MASK_2;
            } else {
                // don't hit target on "UP, Point, MOVE" events if it's too far from
                // delegate's view
                viewX = -(touchSlop * MASK_2);
                viewY = -(touchSlop * MASK_2);
            }
            // The caller's event is changed in place and its location is not restored after
            // dispatch.
            event.setLocation(viewX, viewY);
            // send event to view
            handled = child.dispatchTouchEvent(event);
            rc = handled;
        }

        // false for gestures that did not start inside bounds, leaving them to the parent.
        return rc;
    }
}
