/*
 * Maps the feature titles expand layout onto the fields of its abstract binding. A static table
 * gives array slots 1 to 7 to seven view ids, and the root takes slot 0. The constructor casts
 * each slot and then marks a rebind pending. There are no variables or observed fields, so
 * executeBindings only clears mDirtyFlags, which every method reads or writes while locking on
 * this.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;

public class FragmentFeedFeatureTitlesExpandBindingImpl extends FragmentFeedFeatureTitlesExpandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the array from mapBindings. For example, mask at 2 returns
        // as bindings[2] and is passed as a plain View.
        sViewsWithIds.put(R.id.fl_content_parent, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.fl_features_expand, 3);
        sViewsWithIds.put(R.id.rv_features_title_expand, 4);
        sViewsWithIds.put(R.id.tv_features_expand_title_note, 5);
        sViewsWithIds.put(R.id.tv_features_expand_edit, 6);
        sViewsWithIds.put(R.id.tv_features_expand_close, 7);
    }

    public FragmentFeedFeatureTitlesExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus seven ids, so indexes run from 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFeedFeatureTitlesExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. The root in slot 0 becomes
        // flParent, and the three TextViews are given in the order 7, 6, 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag records this binding on the root.
        this.flParent.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Every variableId is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind changes no views; it only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
