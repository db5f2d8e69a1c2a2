// Stand-in for StickyDecoration (com.gavin.com.library:stickyDecoration, not served): com.gavin.com.library.PowerfulStickyDecoration, a
// RecyclerView decoration that puts a header view above the first row of each group and keeps the current group's
// header pinned at the top, pushed up by the next group's header.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

import java.util.Objects;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    private final boolean sticky;
    private final boolean cacheEnable;
    private final Map<String, View> headerCache = new HashMap<>();

    private PowerfulStickyDecoration(Builder builder) {
        this.listener = builder.listener;
        this.sticky = builder.sticky;
        this.cacheEnable = builder.cacheEnable;
    }

    private boolean isGroupStart(int position) {
        if (position == 0) {
            return true;
        }
        return !Objects.equals(listener.getGroupName(position), listener.getGroupName(position - 1));
    }

    private View header(RecyclerView parent, int position) {
        String group = listener.getGroupName(position);
        View view = cacheEnable ? headerCache.get(group) : null;
        if (view == null) {
            view = listener.getGroupView(position);
            if (cacheEnable && view != null) {
                headerCache.put(group, view);
            }
        }
        if (view == null) {
            return null;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null || !isGroupStart(position)) {
            return;
        }
        View header = header(parent, position);
        if (header != null) {
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null) {
                continue;
            }
            boolean first = i == 0;
            if (!isGroupStart(position) && !(first && sticky)) {
                continue;
            }
            View header = header(parent, position);
            if (header == null) {
                continue;
            }
            int height = header.getMeasuredHeight();
            int top = child.getTop() - height;
            if (first && sticky) {
                top = Math.max(parent.getPaddingTop(), top);
                // the next group's header pushes this one up
                int next = position + 1;
                if (i + 1 < count && next < parent.getAdapter().getItemCount() && isGroupStart(next)) {
                    View nextChild = parent.getChildAt(i + 1);
                    top = Math.min(top, nextChild.getTop() - 2 * height);
                }
            }
            c.save();
            c.translate(left, top);
            header.draw(c);
            c.restore();
        }
    }

    public static class Builder {
        private final PowerGroupListener listener;
        private boolean sticky = true;
        private boolean cacheEnable;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** Keeps one header view per group name instead of asking for it on every draw. */
        public Builder setCacheEnable(boolean cacheEnable) {
            this.cacheEnable = cacheEnable;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
