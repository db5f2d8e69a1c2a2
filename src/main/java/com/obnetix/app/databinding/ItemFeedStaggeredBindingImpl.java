/*
 * Binds the staggered feed item layout to typed view fields for the data-binding framework. The
 * constructor gets an array of views from mapBindings, casts eleven entries into the superclass
 * fields and keeps slot 0 as the root LinearLayout. The layout declares no variables or observable
 * fields, so a single dirty flag is the only binding state. invalidateAll sets that flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedStaggeredBindingImpl extends ItemFeedStaggeredBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so 11
        // IDs plus the root give the array size of 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnetix.app.R.id.fl_image_parent, 1);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_image, 2);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_image_holder, 3);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_rank, 4);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_img_count, 5);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_user, 6);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_avatar, 7);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_user_name, 8);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_like, 9);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_like, 10);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_like, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemFeedStaggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-element array, placing each view at the
        // slot that sViewsWithIds gives its ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemFeedStaggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not slot order,
        // so each index must match the slot given to that ID above. A mismatch would throw
        // ClassCastException or bind the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because the layout has no variables; any nonzero value
                // keeps the binding marked as pending until executeBindings runs.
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
            // No view is written here, so clearing the flag under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
