/*
 * Supplies the concrete chat binding. At class load it records where two layouts are included and
 * which view IDs map to which slots. The constructor has mapBindings fill a 36-slot array from the
 * inflated tree and hands each slot to the parent constructor. A dirty mask, accessed under the
 * instance lock after construction, marks pending work with one bit for each included binding and
 * one for a full invalidate. executeBindings evaluates nothing itself: it clears the mask and runs
 * the included bindings' pending work.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 36 slots: 0 is the root, 1 is the view holding the includes, 2 and 3 are the
        // included bindings, and 4 to 35 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Both layouts are included inside the view at slot 1, flInputHolder, and their bindings
        // land in slots 2 and 3 in the order named.
        sIncludes.setIncludes(1, 
            new String[] {"custom_chat_control_panel", "layout_chat_menu_laoyou"},
            new int[] {2, 3},
            new int[] {com.obnetix.app.R.layout.custom_chat_control_panel,
                com.obnetix.app.R.layout.layout_chat_menu_laoyou});
        // Views found by ID; each put pairs an ID with its slot, so for example R.id.mask goes to
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnetix.app.R.id.mask, 4);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_root, 5);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_content_root, 6);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_title, 7);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_back, 8);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_unread_count, 9);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_unread_count, 10);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_title, 11);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_chat_user, 12);
        sViewsWithIds.put(com.obnetix.app.R.id.online_circle, 13);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_online, 14);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_chat_user, 15);
        sViewsWithIds.put(com.obnetix.app.R.id.title_divider, 16);
        sViewsWithIds.put(com.obnetix.app.R.id.cons_caution, 17);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_caution, 18);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_caution, 19);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_anti_fraud, 20);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_anti_fraud, 21);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_from_unfollow_list_hint, 22);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_follow_each_other_hint, 23);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_follow, 24);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_chat, 25);
        sViewsWithIds.put(com.obnetix.app.R.id.rv_chat, 26);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_banner_parent, 27);
        sViewsWithIds.put(com.obnetix.app.R.id.chat_banner_pager, 28);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_banner_close, 29);
        sViewsWithIds.put(com.obnetix.app.R.id.rv_fast_replies, 30);
        sViewsWithIds.put(com.obnetix.app.R.id.panel_root, 31);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_mp4_gift_container, 32);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_special_gift_container, 33);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_spine_gift_container, 34);
        sViewsWithIds.put(com.obnetix.app.R.id.audio_send_state_view, 35);
    }

    /**
     * The bits are 0x1 for a menu binding change, 0x2 for a control panel change and 0x4 for a
     * full invalidate. Starting at -1 sets every bit, so a new instance reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using the two tables above and returns the array
        // that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 and 1, which match the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obnetix.app.ui.voicechat.ChatVoiceRecordStateView) bindings[35]
            , (com.youth.banner.Banner) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.obnetix.app.databinding.CustomChatControlPanelBinding) bindings[2]
            , (com.obnetix.app.databinding.LayoutChatMenuLaoyouBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (com.obnetix.app.ui.custom.MarqueeTextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 and 1 were found through their data-binding tags, and clearing them removes
        // those tags after mapping.
        this.clParent.setTag(null);
        this.flInputHolder.setTag(null);
        // Makes this binding the container of each included binding, so a rebind that a child
        // requests is routed through this one.
        setContainedBinding(this.includeControlPanel);
        setContainedBinding(this.includeMenuLaoyou);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, since 0x4 already stands for everything; the
                // children are invalidated after the lock is released.
                mDirtyFlags = 0x4L;
        }
        includeControlPanel.invalidateAll();
        includeMenuLaoyou.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeControlPanel.hasPendingBindings()) {
            return true;
        }
        if (includeMenuLaoyou.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu binding and 1 is the control panel; any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuLaoyou((com.obnetix.app.databinding.LayoutChatMenuLaoyouBinding) object, fieldId);
            case 1 :
                return onChangeControlPanel((com.obnetix.app.databinding.CustomChatControlPanelBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means that every property of the included binding changed.
    public final boolean onChangeMenuLaoyou(LayoutChatMenuLaoyouBinding MenuLaoyou, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlPanel(CustomChatControlPanelBinding ControlPanel, int fieldId) {
        // Same rule as the menu handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps both included bindings on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeControlPanel.setLifecycleOwner(lifecycleOwner);
        includeMenuLaoyou.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole mask is cleared before the children run, so a change flagged while they
            // run stays set for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; the control panel goes before the
        // menu.
        executeBindingsOn(includeControlPanel);
        executeBindingsOn(includeMenuLaoyou);
    }
}
