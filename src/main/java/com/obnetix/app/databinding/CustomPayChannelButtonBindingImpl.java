/*
 * Implements the pay-channel button binding, which tracks no variables. The static table maps each
 * view id to a slot in the array that mapBindings fills, and the constructor hands those slots to
 * the superclass fields. The dirty-flag field, guarded by synchronizing on this, is set by
 * invalidateAll and cleared by executeBindings, which binds nothing else, so hasPendingBindings
 * reports true only between those two calls.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class CustomPayChannelButtonBindingImpl extends CustomPayChannelButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; slots 1 to 5 follow this table, which is why mapBindings is asked
        // for 6 entries.
        sViewsWithIds.put(R.id.fl_content_parent, 1);
        sViewsWithIds.put(R.id.fl_wechat, 2);
        sViewsWithIds.put(R.id.fl_alipay, 3);
        sViewsWithIds.put(R.id.iv_purchase_check, 4);
        sViewsWithIds.put(R.id.tv_channel_tag, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CustomPayChannelButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CustomPayChannelButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: alipay is slot 3,
        // contentParent slot 1, wechat slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setTag(null) clears the root's plain tag; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
