/*
 * Implements the newbie gift guide binding: maps the layout's eight views into an array, then
 * keeps two text views in step with drawConfig. Setters and invalidateAll mark bits in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * gift's name and cost, and writes the name and a formatted diamond count into the two text views.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class DialogNewbieSendGiftGuideBindingImpl extends DialogNewbieSendGiftGuideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are left for the root
        // and the two text views driven by expressions, which mapBindings finds by tag rather than
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.iv_gift, 4);
        sViewsWithIds.put(R.id.btn_draw, 5);
        sViewsWithIds.put(R.id.tv_finance, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogNewbieSendGiftGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per view, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogNewbieSendGiftGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds, e.g. bindings[5] is btn_draw and bindings[3] is
        // iv_title; 0 local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the first pass binds everything; it replaces the all-ones initial flag
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; executeBindings tests 0x3, so this refreshes the texts
                // just as a drawConfig change would.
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
        // 3 is the variable id for drawConfig; any other id leaves state untouched and returns
        // false.
        if (3 == variableId) {
            setDrawConfig((com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawConfig(@Nullable com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig DrawConfig) {
        this.mDrawConfig = DrawConfig;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take and clear flags, so a change
            // made during a pass survives into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside drawConfig do not rebind; only
        // another setDrawConfig call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running meanwhile sets fresh
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig drawConfig = mDrawConfig;
        java.lang.String drawConfigGiftName = null;
        java.lang.String diamondNumText = null;
        com.obnetix.app.model.db.Gift drawConfigGift1 = null;
        int CCost0 = 0;

        // If drawConfig or its gift is null, the name stays null and the cost stays 0, so the
        // first text receives null and the second shows diamond_num formatted with 0. For a gift
        // named Rose costing 50, the texts become Rose and diamond_num with 50.
        if ((dirtyFlags & 0x3L) != 0) {



                if (drawConfig != null) {
                    // read drawConfig.gift
                    drawConfigGift1 = drawConfig.getGift();
                }


                if (drawConfigGift1 != null) {
                    // read drawConfig.gift.cost
                    CCost0 = drawConfigGift1.cost;
                    // read drawConfig.gift.name
                    drawConfigGiftName = drawConfigGift1.name;
                }


                // read CommonUtils.getFormattedString(R.string.diamond_num, drawConfig.gift.cost)
                diamondNumText = com.pelmebex.bidding.CommonUtils.getFormattedString(R.string.diamond_num, CCost0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, drawConfigGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diamondNumText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
