/*
 * ScrollView that passes each scroll change to an optional OnScrollListener, giving it the new
 * vertical offset; horizontal offsets are dropped.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SquareScrollView extends ScrollView {

    public OnScrollListener scrollListener;

    public SquareScrollView(Context context) {
        super(context);
    }

    public SquareScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // t is the new vertical scroll position in pixels; the listener is called for every
            // scroll change, including scrolls made from code.
            scrollListener.onScroll(this, t);
        }
    }

    /**
     * Passing null removes the listener, since onScrollChanged checks for null.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollListener {
        void onScroll(SquareScrollView scrollView, int y);
    }
}
