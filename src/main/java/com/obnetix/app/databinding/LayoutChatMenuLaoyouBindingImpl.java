/*
 * Implements the live-chat menu binding for a layout with no variables or expressions. The
 * constructor maps the layout's views into a three-slot array, with slot 0 for the root and slots
 * 1 and 2 for the two panels listed in sViewsWithIds, and hands the panels to the parent class.
 * Dirty flags start fully set. invalidateAll narrows them to one bit and requests a rebind.
 * executeBindings only clears them, since nothing needs writing to the views.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class LayoutChatMenuLaoyouBindingImpl extends LayoutChatMenuLaoyouBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are their slots in the bindings array; 3 slots are
        // requested in the constructor so that indexes 1 and 2 fit after the root's 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_panel_live_chat, 1);
        sViewsWithIds.put(R.id.ll_panel_media, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootPanel;

    public LayoutChatMenuLaoyouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutChatMenuLaoyouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then associates this binding
        // with the root view.
        this.rootPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, so a new
            // instance reports pending bindings until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
