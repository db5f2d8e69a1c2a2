/*
 * Concrete binding for the album template item. The one-argument constructor maps the view tree
 * into a seven-slot array using the id table. The three-argument constructor then casts each slot
 * into the superclass fields, and the root LinearLayout in slot 0 becomes templateLayout. With no
 * layout variables, the dirty flag only records whether the rebind requested during construction
 * has run yet.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class ItemAlbumTemplateBindingImpl extends ItemAlbumTemplateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay in step with the bindings indexes the constructor casts. Adding a
        // view means a new slot here, a larger count passed to mapBindings, and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_album_preview, 1);
        sViewsWithIds.put(R.id.iv_album_download, 2);
        sViewsWithIds.put(R.id.iv_selected, 3);
        sViewsWithIds.put(R.id.fl_bg_black, 4);
        sViewsWithIds.put(R.id.progress_template, 5);
        sViewsWithIds.put(R.id.tv_filter_name, 6);
    }

    public ItemAlbumTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAlbumTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obnetix.app.ui.custom.BackgroundProgressArc) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root, so a later bind call on the same view can find it.
        this.templateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with 1, which is the
                // only flag this class ever sets.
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
