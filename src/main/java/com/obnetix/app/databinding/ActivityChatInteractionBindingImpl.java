/*
 * Concrete binding for the chat interaction layout, which declares no variables and observes no
 * fields, so its binding work only sets and clears the mDirtyFlags field. The first constructor
 * maps the view tree into a five-slot array by the sViewsWithIds table. The second constructor
 * casts those slots into the superclass fields, marks the binding dirty and requests a rebind.
 * executeBindings clears the flags, and hasPendingBindings reports whether they are still set.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class ActivityChatInteractionBindingImpl extends ActivityChatInteractionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout,
        // so the ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityChatInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityChatInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no fields are observed, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // to read and reset it.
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
        // Returns true for any variableId and stores nothing.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
