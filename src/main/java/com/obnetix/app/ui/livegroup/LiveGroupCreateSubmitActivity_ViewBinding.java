/*
 * Connects LiveGroupCreateSubmitActivity to its layout. The constructor finds each view by id
 * under a root view, stores typed references in the activity's fields, and attaches click
 * listeners to five views. Every listener forwards to the activity's single onViewClicked handler,
 * which must branch on the clicked view's id. The binding keeps its own references to those five
 * views so that unbind can detach their listeners. Create it after the content view is set, and
 * call unbind once when the activity is done with its views.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.InputView;

public class LiveGroupCreateSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private LiveGroupCreateSubmitActivity target;

  /**
   * Kept so unbind can remove the click listener; the same view is also exposed to the activity as
   * mFlAvatar.
   */
  private View flAvatarView;

  private View btnSubmitView;

  /**
   * This and the next two are click-only views with no field on the activity, so these references
   * are the only way unbind can detach their listeners.
   */
  private View llLocationView;

  private View flLiveGroupTypeView;

  private View llTypeQuestionView;

  @UiThread
  public LiveGroupCreateSubmitActivity_ViewBinding(LiveGroupCreateSubmitActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupCreateSubmitActivity_ViewBinding(final LiveGroupCreateSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the description string, if the id is missing or the view
    // has the wrong type, so the layout and the fields must stay in step.
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mFlPhotoPickHolder = Utils.findRequiredViewAsType(source, R.id.fl_photo_pick_holder, "field 'mFlPhotoPickHolder'", FrameLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mFlPhotoPickPreview = Utils.findRequiredViewAsType(source, R.id.fl_photo_pick_preview, "field 'mFlPhotoPickPreview'", FrameLayout.class);
    // Fetched untyped first because this view is both a field and a click target; castView then
    // checks its type before it is assigned.
    view = Utils.findRequiredView(source, R.id.fl_avatar, "field 'mFlAvatar' and method 'onViewClicked'");
    target.mFlAvatar = Utils.castView(view, R.id.fl_avatar, "field 'mFlAvatar'", FrameLayout.class);
    flAvatarView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputView.class);
    target.mInputIntroduce = Utils.findRequiredViewAsType(source, R.id.input_introduce, "field 'mInputIntroduce'", InputView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRetry = Utils.findRequiredViewAsType(source, R.id.iv_retry, "field 'mIvRetry'", ImageView.class);
    target.mTvLiveGroupType = Utils.findRequiredViewAsType(source, R.id.tv_live_group_type, "field 'mTvLiveGroupType'", TextView.class);
    // This view and the two after it only need click handling, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_live_group_type, "method 'onViewClicked'");
    flLiveGroupTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_question, "method 'onViewClicked'");
    llTypeQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupCreateSubmitActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object
    // outlives them.
    target.mTvLocation = null;
    target.mFlPhotoPickHolder = null;
    target.mIvAvatar = null;
    target.mFlPhotoPickPreview = null;
    target.mFlAvatar = null;
    target.mInputName = null;
    target.mInputIntroduce = null;
    target.mBtnSubmit = null;
    target.mIvRetry = null;
    target.mTvLiveGroupType = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    flAvatarView.setOnClickListener(null);
    flAvatarView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    flLiveGroupTypeView.setOnClickListener(null);
    flLiveGroupTypeView = null;
    llTypeQuestionView.setOnClickListener(null);
    llTypeQuestionView = null;
  }
}
