/*
 * Holds the data-binding glue between the video feed fragment's layout and a VideoFeedViewModel,
 * and its only bound behaviour is enabling or disabling the SwipeRefreshLayout from the view
 * model's canPullToRefresh LiveData. setViewModel, invalidateAll and LiveData changes (via
 * onFieldChange) each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the same lock and reapplies the enabled state. The constructor maps
 * the inflated views into numbered slots and hands them to the superclass fields.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideoFeedBindingImpl extends FragmentVideoFeedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array; slots 0 to 2 are absent
        // because those views are found by tag, so the numbers here start at 3 and run to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnetix.app.R.id.fl_empty_loading, 3);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_tutorial_holder, 4);
        sViewsWithIds.put(com.obnetix.app.R.id.view_pager, 5);
        sViewsWithIds.put(com.obnetix.app.R.id.vertical_dragging_bottom_block, 6);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_full_screen_panel, 7);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_close_video_full_screen, 8);
        sViewsWithIds.put(com.obnetix.app.R.id.ll_control_panel_right, 9);
        sViewsWithIds.put(com.obnetix.app.R.id.fl_reverse_video_play_state, 10);
        sViewsWithIds.put(com.obnetix.app.R.id.iv_reverse_video_play_state, 11);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_rate1, 12);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_rate1_5, 13);
        sViewsWithIds.put(com.obnetix.app.R.id.tv_rate2, 14);
        sViewsWithIds.put(com.obnetix.app.R.id.audio_comment_record_view, 15);
        sViewsWithIds.put(com.obnetix.app.R.id.publish_widgets_view, 16);
    }

    public FragmentVideoFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count, 0 through 16, matching the highest index used in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentVideoFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, which is just the
        // canPullToRefresh LiveData at local field id 0; slot 3 is an included layout, so it is
        // wrapped in its own binding, or passed as null when absent.
        super(bindingComponent, root, 1
            , (com.obnetix.app.ui.voicechat.videofeed.AudioCommentRecordView) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , bindings[3] != null ? com.obnetix.app.databinding.LayoutVideoFeedEmptyBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obnetix.app.ui.videofeed.widgets.VideoFeedPublicWidgets) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // These three views were found by tag during mapping, so their tags are cleared to leave
        // them as plain views.
        this.pagerParent.setTag(null);
        this.parent.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings applies the enabled state even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 already makes the 0x7 check in
                // executeBindings pass and forces a full refresh.
                mDirtyFlags = 0x4L;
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
        // 19 is the variable id for viewModel; any other id returns false so the caller knows this
        // binding did not take it.
        if (19 == variableId) {
            setViewModel((com.obnetix.app.ui.videofeed.view.VideoFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnetix.app.ui.videofeed.view.VideoFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks that the view model itself changed, so executeBindings must re-read and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCanPullToRefreshChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCanPullToRefreshChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPullToRefresh, int fieldId) {
        // Only a fieldId of 0 marks the LiveData dirty and returns true; any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change made while bindings run
        // sets fresh bits and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanPullToRefresh0 = null;
        com.obnetix.app.ui.videofeed.view.VideoFeedViewModel viewModel = mViewModel;
        boolean viewModelCanPullToRefresh = false;

        // 0x7 covers all three flags, so any of a LiveData change, a new view model or
        // invalidateAll leads to a re-read; for example setViewModel alone gives 0x2, and 0x2 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canPullToRefresh
                    viewModelCanPullToRefresh0 = viewModel.getCanPullToRefresh();
                }
                // Points local field 0 at the current LiveData, which is null when there is no
                // view model, so later changes to that LiveData come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelCanPullToRefresh0);


                // safeUnbox turns a null Boolean into false, so with no view model, no LiveData or
                // no value yet, pull-to-refresh ends up disabled.
                if (viewModelCanPullToRefresh0 != null) {
                    // read viewModel.canPullToRefresh.getValue()
                    viewModelCanPullToRefresh = safeUnbox(viewModelCanPullToRefresh0.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefreshLayout.setEnabled(viewModelCanPullToRefresh);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canPullToRefresh
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
