/*
 * Binds the coterie mine item layout, whose root is a LinearLayout kept in mboundView0, while
 * fl_parent is a child at slot 1. The static id table lets mapBindings collect eight child views,
 * and the constructor casts them into the superclass fields in that class's parameter order. A
 * dirty flag, read and written under the object's lock, tracks pending rebinds. Because there are
 * no variables or observed fields, binding only clears it.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedCoterieMineBindingImpl extends ItemFeedCoterieMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 8, and slot 0 is the root, so the array size below is 9.
        sViewsWithIds.put(com.obnetix.app.R.id.fl_parent, 1);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_icon, 2);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_count, 3);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_name, 4);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_detail, 5);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_summary, 6);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_menu, 7);
        sViewsWithIds.put(com.obnetix.app.R.id.view_divider, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemFeedCoterieMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFeedCoterieMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so the slots go 1, 2, 7, 3, 5, 4, 6, 8. For
        // example, iv_menu from slot 7 fills ivMenu, the third parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The root LinearLayout is not one of the superclass fields, so it is held here.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending; the constructor calls this to replace
                // the all-ones initial value.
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
        // Any variable id is reported as set, and nothing is stored.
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
            // Clearing the flag under the lock makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
