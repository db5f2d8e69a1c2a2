/*
 * Concrete binding for the simple feature-title layout, with no variables and no observed fields.
 * mapBindings fills a one-slot array whose entry becomes title. invalidateAll sets dirty bit 0 and
 * requests a rebind. executeBindings has no expressions to evaluate, so it only clears the flags,
 * and from then on hasPendingBindings reports false.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainFeedsFeatureTitleSimpleBindingImpl extends ItemMainFeedsFeatureTitleSimpleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemMainFeedsFeatureTitleSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMainFeedsFeatureTitleSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange returning false for any change; the
        // view in bindings[0] must be a TextView or the cast throws.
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
