/*
 * Overlay for the multi-mode live group screen: it inflates its own layout, binds the place grid,
 * quick-start image, places list and control view, and moves two of those views below the status
 * bar. User actions are not handled here. They are forwarded to whichever fragment the hosting
 * LiveGroupActivity reports as current. Quick start acts only when that fragment is a
 * MultiModeLiveGroupFragment, while leaving works for any non-null fragment.
 */
package com.obnetix.app.ui.livegroup.multi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.view.LiveGroupShowControlView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.LiveRoomCallback;
import com.pelmebex.bidding.RxTransformers;

public class LiveGroupMultiViews extends FrameLayout {
    /**
     * Set from getContext() in initView, so this view must be inflated with a LiveGroupActivity
     * context or that cast throws.
     */
    public LiveGroupActivity activity;
    @BindView(R.id.ll_normal_places_layout)
    FlexboxLayout mNormalPlacesLayout;
    @BindView(R.id.iv_quick_start)
    ImageView ivQuickStart;
    @BindView(R.id.rv_ftl_places)
    RecyclerView rvFTLPlaces;
    @BindView(R.id.control_view)
    LiveGroupShowControlView controlView;


    public LiveGroupMultiViews(@NonNull Context context) {
        super(context);
        initView();
    }

    public LiveGroupMultiViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveGroupMultiViews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so it runs once per instance. Binding must come first
     * because the click subscription and the control-view setup use the bound fields.
     */
    public final void initView() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.layout_multi_live_group_views, this, true);
        ButterKnife.bind(this, container);
        activity = (LiveGroupActivity) getContext();

        adjustTopMargins();

        RxTransformers.clicks(ivQuickStart).subscribe(o -> onQuickStartClick(o));

        controlView.setIsSingleMode(false);
        controlView.setLeaveLiveGroupShowListener(view -> onLeaveLiveGroup(view));
    }

    public void onKeyboardChanged(boolean shown, int height) {

    }

    /**
     * The fragment is looked up when the tap happens rather than cached, so it follows fragment
     * switches; with any other fragment type the tap does nothing.
     */
    public final void onQuickStartClick(Object o) throws Exception {
        LiveRoomCallback callback = activity.getCurrentFragment();
        if (callback instanceof MultiModeLiveGroupFragment) {
            ((MultiModeLiveGroupFragment) callback).startFtl();
        }
    }

    public final void onLeaveLiveGroup(View view) {
        LiveRoomCallback callback = activity.getCurrentFragment();
        if (callback != null) {
            callback.leave();
        }
    }



    // Pushes the places layout and the control view below the status bar.
    public final void adjustTopMargins() {
        int statusBarHeight = CommonUtils.getStatusBarHeight();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            int id = childAt.getId();
            if (id == R.id.ll_normal_places_layout || id == R.id.control_view) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                // Adds to the existing margin instead of replacing it: a 10px margin with a 24px
                // status bar becomes 34px, and a second call would make it 58px.
                layoutParams.topMargin += statusBarHeight;
            }
        }
    }
}
