/*
 * Concrete binding for the beauty dialog layout, which has no bound variables or expressions. The
 * constructor locates views through mapBindings, passes them to the abstract base and binds an
 * included layout when one is present. The dirty-flag methods follow the ViewDataBinding rebind
 * cycle, but executeBindings has nothing to apply and only clears the flags.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class DialogByteDanceBeautyBindingImpl extends DialogByteDanceBeautyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed, so mapBindings
     * fills the root, llLevel and the included layout's view without these ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_parent, 3);
        sViewsWithIds.put(R.id.fl_beauty_level, 4);
        sViewsWithIds.put(R.id.beauty_level_bg, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @Nullable
    public final com.obnetix.app.databinding.IncludeBeautyLevelBinding mboundView2;

    public DialogByteDanceBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: one slot for each index 0 through 8 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogByteDanceBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // mapBindings used tags to find these two views; clearing them afterwards leaves the views
        // without those tags.
        this.flParent.setTag(null);
        this.llLevel.setTag(null);
        // Slot 2 may be null, so the included binding is built only when its root view was found.
        mboundView2 = (bindings[2] != null) ? com.obnetix.app.databinding.IncludeBeautyLevelBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the pending rebind, and requestRebind schedules
                // executeBindings to clear it.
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
            // Nothing is bound, so execution only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
