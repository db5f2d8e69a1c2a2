/*
 * Concrete binding for include_laoyou_comment_indicator, built by mapping the root and its
 * id-bearing views into a four-slot array. The layout declares no variables or observable fields,
 * so the dirty-flag cycle is minimal. Construction marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class IncludeLaoyouCommentIndicatorBindingImpl extends IncludeLaoyouCommentIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each button's view id to its slot in the bindings array; slot 0 is left for the
        // root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.received_comments, 1);
        sViewsWithIds.put(R.id.received_sent, 2);
        sViewsWithIds.put(R.id.received_forwards, 3);
    }
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public IncludeLaoyouCommentIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeLaoyouCommentIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes comments, forwards, sent, while the slots are 1, 2, 3 for
        // comments, sent, forwards, hence indices 1, 3, 2; swapping them would wire fields to the
        // wrong buttons.
        super(bindingComponent, root, 0
            , (com.obnetix.app.ui.feed.view.ReceivedCommentsControlButton) bindings[1]
            , (com.obnetix.app.ui.feed.view.ReceivedCommentsControlButton) bindings[3]
            , (com.obnetix.app.ui.feed.view.ReceivedCommentsControlButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can later
        // be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are guarded by this object's lock, matching the read in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind from variables, executing only clears the dirty flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
