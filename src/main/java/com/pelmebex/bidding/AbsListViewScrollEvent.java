/*
 * An immutable value for one AbsListView scroll callback, built through create. It holds the list,
 * its scroll state, and the first visible position, visible count and total count at that moment.
 */
package com.pelmebex.bidding;

import android.widget.AbsListView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * A scroll event on an {@link AbsListView}.
 */
@AutoValue
public abstract class AbsListViewScrollEvent {
    @CheckResult
    @NonNull
    public static AbsListViewScrollEvent create(AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        return new ListViewScrollEvent(view, scrollState, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @NonNull
    public abstract AbsListView view();

    /**
     * The current scroll state of the list view.
     */
    public abstract int scrollState();

    public abstract int firstVisibleItem();

    public abstract int visibleItemCount();

    public abstract int totalItemCount();
}
