/*
 * Concrete binding for the my-purchase layout. It collects the layout's views into a 24-slot array
 * and hands slots 2 to 23 to the abstract parent as typed fields. It keeps the two containers at
 * slots 0 and 1, which have no entry in the id table, as its own fields. No variables or observed
 * fields are handled here, so setVariable, onFieldChange and executeBindings do no binding work.
 * The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under a lock
 * on this. Construction ends with invalidateAll, so a fresh binding reports pending bindings until
 * the first rebind runs.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFinanceMyPurchaseBindingImpl extends ActivityFinanceMyPurchaseBinding {

    /**
     * Null because the included pay-button layout is located as a plain view through its id at
     * slot 2 and bound separately in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this table; the constructor reads them as the root
        // containers and clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnetix.app.R.id.include, 2);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_header, 3);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_header, 4);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_message_parent, 5);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_message, 6);
        sViewsWithIds.put(com.obnetix.app.R.id.full_width_banner_container, 7);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_title, 8);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_content_num, 9);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_purchase_status, 10);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_tips, 11);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_progress_tips, 12);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_progress_parent, 13);
        sViewsWithIds.put(com.obnetix.app.R.id.progress, 14);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_progress_max, 15);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_progress_current, 16);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_progress_current, 17);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_purchase_info, 18);
        sViewsWithIds.put(com.obnetix.app.R.id.scroll_view, 19);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_scroll_parent, 20);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_purchase_scroll_parent, 21);
        sViewsWithIds.put(com.obnetix.app.R.id.rv_purchase, 22);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_purchase_agreement, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    public ActivityFinanceMyPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 sizes the array for slots 0 through 23, one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityFinanceMyPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never handling a field. Each cast must
        // agree with sViewsWithIds; for example, slot 22 is rv_purchase and must be a
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer) bindings[7]
            , bindings[2] != null ? IncludePayButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        // Records this binding on the root view, so the root can be mapped back to it.
        setRootTag(root);
        // By now mDirtyFlags' initializer has already run, because it runs once super returns, so
        // this narrows the flags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag this class sets, and hasPendingBindings treats any
                // nonzero value as pending.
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
        // Every variableId is accepted and reported as set, while nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings amounts to clearing
            // the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
