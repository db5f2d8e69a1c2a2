/*
 * Shows the pretty layout of the invite control only while the view model's stream type is 1, and
 * hides it otherwise. No LiveData is observed: bit 0x1 marks a new view model and 0x2 marks
 * invalidation. setViewModel and invalidateAll set these bits and request a rebind.
 * executeBindings reads the stream type once per pass and applies the visibility.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class CustomLiveChatControlInviteBindingImpl extends CustomLiveChatControlInviteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by ID. Slot 1 (llPretty) carries the visibility expression and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ll_hint, 2);
        sViewsWithIds.put(R.id.iv_pay, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.ll_cancel, 5);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public CustomLiveChatControlInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, one slot for each view index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CustomLiveChatControlInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since stream type is read through a plain getter and nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llPretty.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit lies in mask 0x3, so the next pass sets the visibility.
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
        // 18 is the viewModel variable id, the same id passed to notifyPropertyChanged; other ids
        // return false.
        if (18 == variableId) {
            setViewModel((com.obnetix.app.ui.livechat.chatting.LiveChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnetix.app.ui.livechat.chatting.LiveChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x3, so the new model's stream type is read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStreamType = 0;
        com.obnetix.app.ui.livechat.chatting.LiveChatViewModel viewModel = mViewModel;
        boolean viewModelStreamTypeEqualsViewVISIBLE = false;
        int viewModelStreamTypeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves stream type 0, which hides llPretty.
                if (viewModel != null) {
                    // read viewModel.streamType
                    viewModelStreamType = viewModel.getStreamType();
                }


                // read viewModel.streamType == 1
                viewModelStreamTypeEqualsViewVISIBLE = (viewModelStreamType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken in the local copy only; nothing later reads it.
                if(viewModelStreamTypeEqualsViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.streamType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelStreamTypeVisibility = ((viewModelStreamTypeEqualsViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: stream type 1 gives VISIBLE, while 0 or 2 gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llPretty.setVisibility(viewModelStreamTypeVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.streamType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): viewModel.streamType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
