/*
 * A FrameLayout that lets the user drag the lyric container child up and down between two bounds.
 * The bounds come from dp defaults or XML attributes, and the status bar height is added on KitKat
 * and later. The layout sends touch events to a ViewDragHelper. That helper's callback captures
 * only the lyric container, clamps its top into [minDragTop, maxDragTop], and pins its left edge.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Logger2;

public class LivePublishVDHFrameLayout extends FrameLayout {

    private ViewDragHelper mViewDragHelper;
    private View           lyricContainer;
    private int            minDragTop;
    private int            panelHeight;
    private int            maxDragTop;

    public LivePublishVDHFrameLayout(Context context) {
        super(context);
        init(null);
    }

    public LivePublishVDHFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LivePublishVDHFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * minDragTop and panelHeight default to 96dp and 292dp. Styleable indices 0 and 1 override
     * them when attrs are given. The TypedArray is recycled in finally, even if reading fails.
     */
    private void init(AttributeSet attrs) {

        minDragTop = ViewUtils.dpToPx(96);
        panelHeight = ViewUtils.dpToPx(292);

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.LivePublishVDHFrameLayout,
                    0, 0
            );
            try {
                minDragTop = (int) a.getDimension(0, ViewUtils.dpToPx(96));
                panelHeight = (int) a.getDimension(1, ViewUtils.dpToPx(292));
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            } finally {
                a.recycle();
            }

        }
        // account for the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            minDragTop = minDragTop + ViewUtils.getStatusBarHeight();
        }
        // The lowest allowed top keeps the whole panel on screen. For example, a 1920px screen
        // with an 876px panel gives 1044.
        maxDragTop = ViewUtils.getScreenHeight() - panelHeight;

        mViewDragHelper = ViewDragHelper.create(this, 1.f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // The first capture of the lyric container caches it and adds a listener that
                // restores its old bounds after each layout pass. Without that listener, a
                // relayout of the parent would move a dragged container back to its laid-out
                // position.
                if (lyricContainer == null && child.getId() == R.id.fl_lyric_container) {
                    lyricContainer = child;
                    lyricContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            // keep the previous bounds when the parent lays out again
                            v.setTop(oldTop);
                            v.setBottom(oldBottom);
                            v.setLeft(oldLeft);
                            v.setRight(oldRight);
                        }
                    });
                }
                return child.getId() == R.id.fl_lyric_container;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // For example, with minDragTop 300 and maxDragTop 1044, a proposed top of 120
                // becomes 300, 1500 becomes 1044 and 700 stays 700.
                if (top < minDragTop) {
                    return minDragTop;
                }
                if (top > maxDragTop) {
                    return maxDragTop;
                }
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Returns a fixed left of 3dp whatever the drag, so horizontal movement is pinned.
                return ViewUtils.dpToPx(3);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // The helper uses this range when checking a vertical move against the touch slop.
                return getMeasuredHeight() - child.getMeasuredHeight();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true so that this view keeps getting the rest of the gesture's events.
        mViewDragHelper.processTouchEvent(event);
        return true;
    }
}
