/*
 * A base adapter for a FlipViewLayout. It keeps a list of items of type I, and subclasses create
 * an IV view for each item and decide which items match. Its final methods pass flipping commands
 * to the container. Items and views are tracked separately, and the view count is read from the
 * container's children.
 */
package com.pelmebex.bidding;

import android.view.View;

import com.obnetix.app.ui.custom.flip.FlipViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class FlipViewAdapter<I, IV extends View> {

    @NotNull
    public final FlipViewLayout flipViewContainer;
    @NotNull
    public final List<I> items;

    @NotNull
    public abstract IV createView(I data);

    public abstract boolean matchesItem(I item);

    public FlipViewAdapter(@NotNull FlipViewLayout flipViewContainer) {
        this.flipViewContainer = flipViewContainer;
        this.items = new ArrayList<>();
    }

    public final void stopFlipping() {
        this.flipViewContainer.stopFlipping();
    }

    public final void flipToNext() {
        // Moves to the next child and then calls startFlipping, so flipping resumes even if it was
        // stopped earlier.
        this.flipViewContainer.showNext();
        this.flipViewContainer.startFlipping();
    }

    @NotNull
    public final FlipViewLayout getFlipViewContainer() {
        return this.flipViewContainer;
    }

    @NotNull
    public final List<I> getItems() {
        return this.items;
    }

    public final int getViewCount() {
        return this.flipViewContainer.getChildCount();
    }

    /**
     * Stops flipping, then empties the item list and removes every child view, which leaves the
     * adapter ready for a fresh set of items.
     */
    public void reset() {
        this.flipViewContainer.stopFlipping();
        this.items.clear();
        this.flipViewContainer.removeAllViews();
    }
}
