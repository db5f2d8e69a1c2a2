/*
 * Turns single taps on a RecyclerView's rows into a position callback. The constructor builds a
 * gesture detector bound to the list. Both touch hooks feed every event to it. On a tap-up it
 * finds the child under the finger and passes that row's layout position to the subclass's
 * onItemClick.
 */
package com.obnetix.app.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsOnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public GestureDetectorCompat gestureDetector;
    public RecyclerView recyclerView;

    public AbsOnRecyclerItemClickListener(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // The tap's coordinates are relative to the list, so the child is searched among
                // the list's own children; a tap on padding or a gap finds none and no callback
                // runs.
                View childView = AbsOnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder viewHolder = AbsOnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(childView);
                    onItemClick(viewHolder.getLayoutPosition());
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false never claims the gesture, so rows and their own click listeners still
        // receive the touches while the detector only observes them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(int position);

}
