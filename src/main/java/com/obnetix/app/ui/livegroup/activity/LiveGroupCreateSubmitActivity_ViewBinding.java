/*
 * Connects the views of LiveGroupCreateSubmitActivity's layout to that activity's fields and click
 * handling, and later disconnects them. The constructor looks up each required view under the
 * given root, casts it into the matching activity field and, for the six clickable views, installs
 * a listener that forwards every click to activity.onViewClicked. Those six views are also kept in
 * this object's own fields so unbind can detach their listeners. unbind clears the activity fields
 * and listeners, and it may run only once per binding.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.InputView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupCreateSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity's fields; being null is the sign that unbind has
     * already run.
     */
    public LiveGroupCreateSubmitActivity activity;

    /**
     * Views kept only so their click listeners can be removed in unbind; ll_location,
     * fl_live_group_type and ll_type_question have no field on the activity and are reachable only
     * here.
     */
    public View flAvatarView;
    public View btnSubmitView;
    public View flLiveGroupModeView;
    public View llLocationView;
    public View flLiveGroupTypeView;
    public View llTypeQuestionView;

    @UiThread
    public LiveGroupCreateSubmitActivity_ViewBinding(LiveGroupCreateSubmitActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGroupCreateSubmitActivity_ViewBinding(final LiveGroupCreateSubmitActivity activity, View source) {
        this.activity = activity;

        // Each findRequired call throws IllegalStateException if the id is missing from the
        // layout, and the quoted text names the field in that error, so a layout change fails at
        // bind time, not at first use.
        activity.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        activity.mFlPhotoPickHolder = Utils.findRequiredViewAsType(source, R.id.fl_photo_pick_holder, "field 'mFlPhotoPickHolder'", FrameLayout.class);
        activity.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        activity.mFlPhotoPickPreview = Utils.findRequiredViewAsType(source, R.id.fl_photo_pick_preview, "field 'mFlPhotoPickPreview'", FrameLayout.class);
        android.view.View view;
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.fl_avatar, "field 'mFlAvatar' and method 'onViewClicked'");
        activity.mFlAvatar = Utils.castView(view, R.id.fl_avatar, "field 'mFlAvatar'", FrameLayout.class);
        this.flAvatarView = view;
        // Every listener forwards the clicked view itself, so onViewClicked must tell the sources
        // apart by view id.
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClicked(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputView.class);
        activity.mInputIntroduce = Utils.findRequiredViewAsType(source, R.id.input_introduce, "field 'mInputIntroduce'", InputView.class);
        android.view.View view2;
        view2 = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        activity.mBtnSubmit = Utils.castView(view2, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        this.btnSubmitView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClicked(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.mIvRetry = Utils.findRequiredViewAsType(source, R.id.iv_retry, "field 'mIvRetry'", ImageView.class);
        activity.mTvLiveGroupType = Utils.findRequiredViewAsType(source, R.id.tv_live_group_type, "field 'mTvLiveGroupType'", TextView.class);
        activity.mTvLiveGroupMode = Utils.findRequiredViewAsType(source, R.id.tv_live_group_mode, "field 'mTvLiveGroupMode'", TextView.class);
        android.view.View view3;
        view3 = Utils.findRequiredView(source, R.id.fl_live_group_mode, "field 'mFlLiveGroupMode' and method 'onViewClicked'");
        activity.mFlLiveGroupMode = Utils.castView(view3, R.id.fl_live_group_mode, "field 'mFlLiveGroupMode'", FrameLayout.class);
        this.flLiveGroupModeView = view3;
        view3.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClicked(View view) {
                activity.onViewClicked(view);
            }
        });
        // The local variable is reused here; its earlier value is already stored in flAvatarView,
        // so nothing is lost.
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        this.llLocationView = view;
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClicked(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_live_group_type, "method 'onViewClicked'");
        this.flLiveGroupTypeView = view;
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClicked(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type_question, "method 'onViewClicked'");
        this.llTypeQuestionView = view;
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClicked(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    /**
     * Callers overriding this must call super so the listeners and fields below are still
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveGroupCreateSubmitActivity activity = this.activity;
        // A second call finds the field already null and throws, so the binding cannot be cleared
        // twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below, so even a partial run marks the binding as used.
        this.activity = null;

        // Only views that were bound into activity fields are reset here; the three click-only
        // views never had one.
        activity.mTvLocation = null;
        activity.mFlPhotoPickHolder = null;
        activity.mIvAvatar = null;
        activity.mFlPhotoPickPreview = null;
        activity.mFlAvatar = null;
        activity.mInputName = null;
        activity.mInputIntroduce = null;
        activity.mBtnSubmit = null;
        activity.mIvRetry = null;
        activity.mTvLiveGroupType = null;
        activity.mTvLiveGroupMode = null;
        activity.mFlLiveGroupMode = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        this.flAvatarView.setOnClickListener(null);
        this.flAvatarView = null;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
        this.flLiveGroupModeView.setOnClickListener(null);
        this.flLiveGroupModeView = null;
        this.llLocationView.setOnClickListener(null);
        this.llLocationView = null;
        this.flLiveGroupTypeView.setOnClickListener(null);
        this.flLiveGroupTypeView = null;
        this.llTypeQuestionView.setOnClickListener(null);
        this.llTypeQuestionView = null;
    }
}
