/*
 * Binds the views of a layout that has no binding variables. The constructor collects eight views
 * through mapBindings: slot 0 holds the root and slots 1 to 7 hold the ids listed in
 * sViewsWithIds. It passes them to the superclass, then marks the binding dirty and schedules a
 * rebind. There are no expressions to evaluate, so executeBindings only clears the dirty flags,
 * and hasPendingBindings reports whether that has happened yet.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class DialogChatNoBalanceErrorBindingImpl extends DialogChatNoBalanceErrorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root, which is why the array size passed below is 8 rather than 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.tv_left_button, 4);
        sViewsWithIds.put(R.id.tv_right_button, 5);
        sViewsWithIds.put(R.id.iv_header, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    public DialogChatNoBalanceErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogChatNoBalanceErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from the id table: the fl_content view at bindings[1] is passed
        // first and the root at bindings[0] second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag attaches this binding to that same root view.
        this.flParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout ever sets. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs; before this, the
                // field starts with every bit set.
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
        // Nothing is stored for any id, yet every call reports the variable as set.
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
            // With nothing to evaluate, resetting the flags to 0 is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
