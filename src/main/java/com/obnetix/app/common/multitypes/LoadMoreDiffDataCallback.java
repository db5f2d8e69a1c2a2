/*
 * Compares an old and a new item list for RecyclerView's DiffUtil. Items match when equals says
 * so, and their contents are judged by the same test. Any NoMoreState entry on either side never
 * matches, so the load-more footer row is treated as removed and reinserted instead of being kept.
 */
package com.obnetix.app.common.multitypes;

import androidx.recyclerview.widget.DiffUtil;

import com.pelmebex.bidding.NoMoreState;

import java.util.List;

public class LoadMoreDiffDataCallback extends DiffUtil.Callback {

    public List<Object> oldList;
    public List<Object> newList;

    public LoadMoreDiffDataCallback(List<Object> oldList, List<Object> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldItem = oldList.get(oldItemPosition);
        final Object newItem = newList.get(newItemPosition);
        // Checked before equals so a footer is never matched, even when the same instance sits in
        // both lists.
        if (oldItem instanceof NoMoreState || newItem instanceof NoMoreState) {
            return false;
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Items that are equal are taken to have equal contents, so DiffUtil never issues a
        // content-only change for a kept item.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
