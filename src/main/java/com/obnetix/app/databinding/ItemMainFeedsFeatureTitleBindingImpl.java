/*
 * Concrete binding for the feature-title layout with no variables and no observed fields, so its
 * only state is mDirtyFlags. The constructor collects the views through mapBindings and hands the
 * single slot to the parent as title. invalidateAll then marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag, after which hasPendingBindings returns false.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainFeedsFeatureTitleBindingImpl extends ItemMainFeedsFeatureTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemMainFeedsFeatureTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMainFeedsFeatureTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange ignores every
        // change; bindings[0] must hold a TextView or the cast fails.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.title.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
