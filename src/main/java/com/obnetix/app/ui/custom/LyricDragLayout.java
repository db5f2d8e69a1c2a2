package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.obnetix.app.R;

/**
 * Frame layout in which the lyric child (id fl_lyric_container) can be dragged up and down,
 * staying inside the layout. Its new place is kept across layouts.
 */
public class LyricDragLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private View lyricView;
    private int lyricTop = -1;
    /** Lowest place (px from this layout's top) the lyric's bottom edge may be dragged to; -1 for none. */
    private int verticalMax = -1;

    public LyricDragLayout(Context context) {
        this(context, null);
    }

    public LyricDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == lyricView && child.getVisibility() == View.VISIBLE;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return child.getLeft();
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                int maxTop = getHeight() - child.getHeight();
                if (verticalMax >= 0) {
                    maxTop = Math.min(maxTop, verticalMax - child.getHeight());
                }
                return Math.max(0, Math.min(top, maxTop));
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                lyricTop = releasedChild.getTop();
            }
        });
    }

    public void setVerticalMax(int verticalMax) {
        this.verticalMax = verticalMax;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        lyricView = findViewById(R.id.fl_lyric_container);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (lyricView != null && lyricTop >= 0) {
            lyricView.offsetTopAndBottom(lyricTop - lyricView.getTop());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lyricView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lyricView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return dragHelper.getCapturedView() != null;
    }
}
