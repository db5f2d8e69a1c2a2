/*
 * Implements the start binding: a description string fills the text view, and a full invalidation
 * sizes the close icon and the text view as fixed fractions of the screen width. setDescription
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits under the
 * instance lock, applies the widths only for 0x2, and writes the text for either bit.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomScoreChallengeStartBindingImpl extends CustomScoreChallengeStartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are registered by id; the constructor takes all three from the slots
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CustomScoreChallengeStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CustomScoreChallengeStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // ivClose comes from slot 2 and was already stored by the superclass constructor, so only
        // its tag is cleared here.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 also falls in the 0x3 text mask, one full pass both sizes the views
                // and writes the description.
                mDirtyFlags = 0x2L;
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
        // 5 matches the id setDescription passes to notifyPropertyChanged; a non-String value
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;

        if ((dirtyFlags & 0x2L) != 0) {

            // Widths scale with screen width on a base of 750: a 1080-pixel screen gives 1080 *
            // 140 / 750 = 201.6 for the close icon and 100.8 for the text. They are recomputed
            // only after invalidateAll, not on a description change.
            com.pelmebex.bidding.BindingAdapters.setLayoutWidth(this.ivClose, com.pelmebex.bidding.CommonUtils.getScreenWidth() * 140f / 750f);
            com.pelmebex.bidding.BindingAdapters.setLayoutWidth(this.mboundView1, com.pelmebex.bidding.CommonUtils.getScreenWidth() * 70f / 750f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after setDescription (0x1) and on the first full pass (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, description);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
