/*
 * Supplies the concrete binding for the publish progress dialog. It maps the layout's tagged views
 * into an array and hands them to the abstract parent's fields. With no variables and no observed
 * fields, the rebind cycle only tracks dirty flags: invalidateAll sets one bit and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is still set.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class DialogFeedPublishProgressBindingImpl extends DialogFeedPublishProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
        // so the array needs four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.progress_arc, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
    }

    public DialogFeedPublishProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array, placing each id
        // listed in sViewsWithIds at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogFeedPublishProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view goes to which field: slot 1 is flContent, slot 0 (the
        // root) is flParent, slot 2 is the arc and slot 3 is the text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.obnetix.app.ui.custom.BackgroundProgressArc) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.flParent.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Called last, after the fields are set, so that the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables; the all-ones initial
                // value is overwritten here during construction.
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
            // No view properties depend on variables, so executing bindings only clears the flags,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
