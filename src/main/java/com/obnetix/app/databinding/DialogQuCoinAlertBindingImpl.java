/*
 * Concrete binding for the coin alert dialog. A static table maps twelve view ids to slots 1
 * through 12. The first constructor fills a thirteen-slot array with mapBindings and the second
 * casts each slot into the matching base-class field. Pending work is tracked in mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero; access to it is synchronized on the instance.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class DialogQuCoinAlertBindingImpl extends DialogQuCoinAlertBinding {

    /**
     * Stays null because this layout declares no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; slot 0 has no id here and is where flParent is
        // read from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_dialog_content, 1);
        sViewsWithIds.put(R.id.fl_content_parent, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_first_hint, 6);
        sViewsWithIds.put(R.id.ll_not_show_next_time, 7);
        sViewsWithIds.put(R.id.iv_not_show_next_time, 8);
        sViewsWithIds.put(R.id.ll_guide, 9);
        sViewsWithIds.put(R.id.tv_button, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.iv_title, 12);
    }

    public DialogQuCoinAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogQuCoinAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, since onFieldChange observes nothing; the argument order
        // must match the base constructor, e.g. slot 2 is flContentParent and slot 1 is
        // flDialogContent.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears flParent's tag before setRootTag attaches this binding to root.
        this.flParent.setTag(null);
        setRootTag(root);
        // Marks bindings dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, which is enough for hasPendingBindings to report true.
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
        // No variables are bound, so executing only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
