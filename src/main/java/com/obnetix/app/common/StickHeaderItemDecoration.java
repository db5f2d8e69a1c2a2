package com.obnetix.app.common;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the first visible row drawn at the top of the list; the next header pushes
 * it up as it arrives. Which rows are headers, which header a row belongs to, its layout and its
 * content come from the callback.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public interface HeaderCallback {
        boolean isHeader(int position);

        int getHeaderPositionForItem(int position);

        int getHeaderLayout(int position);

        void bindHeaderData(View header, int position);
    }

    private final HeaderCallback callback;
    private View header;
    private int headerLayout;

    public StickHeaderItemDecoration(HeaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = callback.getHeaderPositionForItem(topPosition);
        View currentHeader = getHeader(parent, headerPosition);
        fixLayoutSize(parent, currentHeader);

        View contactChild = getChildInContact(parent, currentHeader.getBottom());
        c.save();
        if (contactChild != null && callback.isHeader(parent.getChildAdapterPosition(contactChild))) {
            // The next header pushes this one up.
            c.translate(0, contactChild.getTop() - currentHeader.getHeight());
        } else {
            c.translate(0, 0);
        }
        currentHeader.draw(c);
        c.restore();
    }

    private View getHeader(RecyclerView parent, int headerPosition) {
        int layout = callback.getHeaderLayout(headerPosition);
        if (header == null || layout != headerLayout) {
            header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        callback.bindHeaderData(header, headerPosition);
        return header;
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
