/*
 * Declares a view-holder factory: accepts checks a parent, createItemView builds an item view, and
 * getHolder wraps one.
 */
package com.pelmebex.bidding;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface ViewHolderFactory {
    boolean accepts(@NotNull ViewGroup viewGroup);

    @NotNull
    ViewHolder getHolder(@NotNull View view);

    @NotNull
    View createItemView(@NotNull ViewGroup viewGroup, int i);
}
