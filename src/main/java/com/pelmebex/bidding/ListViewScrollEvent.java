/*
 * Immutable value carrying one list scroll callback's arguments: the list view, scroll state,
 * first visible position, visible count and total count. The constructor rejects a null view,
 * accessors return the stored fields, and equals, hashCode and toString are derived from all five
 * values so events can be compared or used as keys.
 */
package com.pelmebex.bidding;

import android.widget.AbsListView;

public final class ListViewScrollEvent extends AbsListViewScrollEvent {
    public final AbsListView view;
    public final int scrollState;
    public final int firstVisibleItem;
    public final int visibleItemCount;
    public final int totalItemCount;

    public ListViewScrollEvent(AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Rejecting null here is what lets equals and hashCode call view methods without checks.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.scrollState = scrollState;
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public int visibleItemCount() {
        return visibleItemCount;
    }

    @Override
    @androidx.annotation.NonNull
    public AbsListView view() {
        return view;
    }

    @Override
    public int totalItemCount() {
        return totalItemCount;
    }

    @Override
    public int firstVisibleItem() {
        return firstVisibleItem;
    }

    @Override
    public int scrollState() {
        return scrollState;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any AbsListViewScrollEvent, comparing through its accessors, so another
        // subclass with equal values is equal to this one.
        if (obj instanceof AbsListViewScrollEvent) {
            AbsListViewScrollEvent that = (AbsListViewScrollEvent) obj;
            return (this.view.equals(that.view()))
                    && (this.scrollState == that.scrollState())
                    && (this.firstVisibleItem == that.firstVisibleItem())
                    && (this.visibleItemCount == that.visibleItemCount())
                    && (this.totalItemCount == that.totalItemCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 then XORs in the next field, wrapping on int overflow;
        // e.g. after the first field h is 1000003 XOR the view's hash code. Every field compared
        // in equals feeds in, so equal events hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.view.hashCode();
        h *= 1000003;
        h ^= this.scrollState;
        h *= 1000003;
        h ^= this.firstVisibleItem;
        h *= 1000003;
        h ^= this.visibleItemCount;
        h *= 1000003;
        h ^= this.totalItemCount;
        return h;
    }

    @Override
    public String toString() {
        return "AbsListViewScrollEvent{"
                + "view=" + this.view + ", "
                + "scrollState=" + this.scrollState + ", "
                + "firstVisibleItem=" + this.firstVisibleItem + ", "
                + "visibleItemCount=" + this.visibleItemCount + ", "
                + "totalItemCount=" + this.totalItemCount
                + "}";
    }
}
