/*
 * Concrete binding for the video accompany item. The one-argument constructor maps the view tree
 * into a seven-slot array. The three-argument constructor casts slots 1 to 6 into the superclass
 * fields and keeps slot 0, the root LinearLayout, in a field of its own. The layout has no
 * variables, so the dirty flag only tracks whether the rebind requested during construction has
 * run.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class ItemAlbumVideoAccompanyBindingImpl extends ItemAlbumVideoAccompanyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the bindings index the constructor casts for that id. Slot 0 holds the
        // root, so they start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_accompany_preview, 1);
        sViewsWithIds.put(R.id.iv_download_arrow, 2);
        sViewsWithIds.put(R.id.progress_template, 3);
        sViewsWithIds.put(R.id.fl_selected, 4);
        sViewsWithIds.put(R.id.live_wave, 5);
        sViewsWithIds.put(R.id.tv_accompany_name, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAlbumVideoAccompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAlbumVideoAccompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obnetix.app.ui.custom.LiveWaveView) bindings[5]
            , (com.obnetix.app.ui.custom.BackgroundProgressArc) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root is held here because the superclass constructor has no parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which here only resets the flag to 0 so
        // that hasPendingBindings turns false.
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
