/*
 * Concrete binding for the chat control panel layout, which has no variables or binding
 * expressions. The first constructor collects the root and the ten id-bearing views into an
 * 11-slot array using sViewsWithIds, and the second hands those slots to the superclass.
 * mDirtyFlags records whether a rebind is pending. The constructor's invalidateAll marks it dirty
 * and schedules a rebind, and executeBindings only clears it because there is nothing to bind.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomChatControlPanelBindingImpl extends CustomChatControlPanelBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnetix.app.R.id.ll_panel_left, 1);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_panel_keyboard, 2);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_panel_voice, 3);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_panel_center, 4);
        sViewsWithIds.put(com.obnetix.app.R.id.et_input, 5);
        sViewsWithIds.put(com.obnetix.app.R.id.chat_audio_record_view, 6);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_panel_right, 7);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_panel_gift, 8);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_panel_gift, 9);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_panel_send, 10);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomChatControlPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CustomChatControlPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type; the local field count is 0 because no observables
        // are tracked.
        super(bindingComponent, root, 0
            , (com.obnetix.app.ui.voicechat.chat.ChatAudioRecordButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which data binding reads while mapping to recognise the layout,
        // now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single dirty bit; any non-zero value counts as a
                // pending rebind.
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
        // There are no layout variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all the work; hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
