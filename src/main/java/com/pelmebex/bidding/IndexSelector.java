/*
 * Tracks, for a row of itemCount items, which index is selected, a boolean flag per index and a
 * scale fraction per index, and reports every change to an optional OnIndexChangeListener. select
 * jumps straight to an index, while moveSelection is fed a scroll position (index plus fraction)
 * and splits scale between the item and its neighbour. Both use the shared helpers setScale,
 * setScaleInverse, markSelected and deselect, which fire the callback and then record the new
 * state. setScale and setScaleInverse drop most updates unless circular is set, offset is 1, or
 * the call forces them.
 */
package com.pelmebex.bidding;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class IndexSelector {
    public SparseBooleanArray selected;
    /**
     * An index with no entry reads as 0.0 through get(i, 0F), so an item counts as not yet at
     * scale 1.
     */
    public SparseArray<Float> scales;
    public int previousIndex;
    public int itemCount;
    public int offset;
    public int selectedIndex;
    public float position;
    public boolean circular;

    public OnIndexChangeListener listener;

    public IndexSelector(){
        selected = new SparseBooleanArray();
        scales = new SparseArray<>();
    }

    /**
     * Call this when the item count changes. It clears the flags and scales but keeps
     * selectedIndex, previousIndex and position.
     */
    public void reset(int count) {
        this.itemCount = count;
        this.selected.clear();
        this.scales.clear();
    }

    public void setCircular(boolean mark) {
        this.circular = mark;
    }

    public void setListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Fires onDeselected for loc, then onSelected for every other index whose flag is still false.
     * Indexes already flagged get no callback.
     */
    public void select(int loc) {
        this.previousIndex = this.selectedIndex;
        this.selectedIndex = loc;
        this.deselect(loc);

        int index;
        for(index = 0; index < this.itemCount; ++index) {
            if (index != this.selectedIndex && !this.selected.get(index)) {
                this.markSelected(index);
            }
        }
    }

    /**
     * Example going forward: position 2.0, index 2, fraction 0.25 gives target 2.25. setScale(2,
     * 0.25) runs, then setScaleInverse(3, 0.25) stores 0.75 if its gate lets it through.
     */
    public void moveSelection(int index, float fraction, int offsetPixels) {
        float target = (float)index + fraction;
        float last = this.position;
        // Equal positions count as forward. Together with fraction 0, this picks index - 1 as the
        // neighbour below.
        boolean forward = last <= target;
        byte normal;
        if (this.offset != 0) {
            if (target == last) {
                return;
            }

            // Partial update between the item at index and its neighbour
            int neighbour = index + 1;
            if (fraction == 0.0F && forward) {
                neighbour = index - 1;
                normal = 0;
            } else {
                normal = 1;
            }

            // Forces every item other than the two involved back to scale 1, so leftovers from an
            // earlier fast scroll do not stay half scaled.
            for(int i = 0; i < this.itemCount; ++i) {
                if (i != index && i != neighbour) {
                    if (this.scales.get(i, 0.0F) != 1.0F) {
                        this.setScale(i, 1.0F, forward, true);
                    }
                }
            }

            if (normal != 0) {
                if (forward) {
                    this.setScale(index, fraction, true, false);
                    this.setScaleInverse(neighbour, fraction, true, false);
                } else {
                    // Going backward from 2.5 to 2.25 flips the fraction to 0.75. The neighbour
                    // gets 0.75 and index 2 stores 1 - 0.75 = 0.25.
                    fraction = 1.0F - fraction;
                    this.setScale(neighbour, fraction, false, false);
                    this.setScaleInverse(index, fraction, false, false);
                }
            } else {
                fraction = 1.0F - fraction;
                this.setScale(neighbour, fraction, true, false);
                this.setScaleInverse(index, fraction, true, false);
            }
        } else {
            // Settle every item on the currently selected index
            for(int i = 0; i < this.itemCount; ++i) {
                if (i != this.selectedIndex) {
                    if (!this.selected.get(i)) {
                        this.markSelected(i);
                    }

                    if (this.scales.get(i, 0.0F) != 1.0F) {
                        this.setScale(i, 1.0F, false, true);
                    }
                }
            }

            // With offset 0, scale and flag are forced on the selected index no matter which gate
            // applies.
            this.setScaleInverse(this.selectedIndex, 1.0F, false, true);
            this.deselect(this.selectedIndex);
        }

        this.position = target;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setScale(int index, float fraction, boolean forward, boolean force) {
        // When not circular and offset is not 1, only the previous index, or a direct neighbour of
        // the selected one not already at 1, is updated. Any other index is updated only when
        // force is true.
        if (!this.circular && index != this.previousIndex && this.offset != 1) {
            int current = this.selectedIndex;
            if (index != current - 1 && index != current + 1 || this.scales.get(index, 0.0F) == 1.0F) {
                if (!force) {
                    return;
                }
            }
        }

        if (this.listener != null) {
            this.listener.onScaleChanged(index, this.itemCount, fraction, forward);
        }

        this.scales.put(index, fraction);
    }

    public final void setScaleInverse(int index, float fraction, boolean forward, boolean force) {
        if (this.circular || index == this.selectedIndex || this.offset == 1 || force) {
            if (this.listener != null) {
                this.listener.onScaleInverse(index, this.itemCount, fraction, forward);
            }

            // Stores the complement, so a fraction of 0.25 records a scale of 0.75.
            this.scales.put(index, 1.0F - fraction);
        }
    }

    public final void markSelected(int index) {
        if (this.listener != null) {
            this.listener.onSelected(index, this.itemCount);
        }

        this.selected.put(index, true);
    }

    public final void deselect(int index) {
        if (this.listener != null) {
            this.listener.onDeselected(index, this.itemCount);
        }

        this.selected.put(index, false);
    }

    public interface OnIndexChangeListener {
        void onSelected(int index, int count);

        void onDeselected(int index, int count);

        void onScaleChanged(int index, int count, float fraction, boolean forward);

        void onScaleInverse(int index, int count, float fraction, boolean forward);
    }
}
