/*
 * Binds the views of a LivePublishLauncherDialog's layout onto the dialog's fields and wires five
 * of them to the dialog's onClick. The constructor looks up each id in the given root view and
 * casts it to the field's type. For each clickable view it also keeps the view in a field of its
 * own and attaches a DebouncedClickListener that forwards to target.onClick. unbind reverses this
 * once: it nulls every field it set on the dialog, detaches those listeners and forgets the
 * dialog, so a later call fails.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectLayout;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LivePublishLauncherDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public LivePublishLauncherDialog target;

  /**
   * This field and the four view fields below hold the clickable views, so unbind can still remove
   * their listeners after the dialog's own fields are cleared.
   */
  public View viewTvLocation;

  public View viewKeyboardCloseMask;

  public View viewTvClose;

  public View viewFoldTitleSwitch;

  public View viewUnfoldTitle;

  /**
   * Every lookup here is required: if the root view lacks one of the ids, or the view has the
   * wrong type, Butter Knife throws with the quoted field description, so the layout must contain
   * all sixteen views.
   */
  @UiThread
  public LivePublishLauncherDialog_ViewBinding(final LivePublishLauncherDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    viewTvLocation = view;
    // The click goes to the same onClick as the other four clickable views, so the dialog tells
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", ImageView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here to the progress bar the views are only stored, with no listener attached.
    target.mBtnGoLive = Utils.findRequiredViewAsType(source, R.id.btn_go_live, "field 'mBtnGoLive'", Button.class);
    target.mCivTimeLine = Utils.findRequiredViewAsType(source, R.id.civ_timeline, "field 'mCivTimeLine'", CheckImageView.class);
    target.mCivWx = Utils.findRequiredViewAsType(source, R.id.civ_wx, "field 'mCivWx'", CheckImageView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlHintContainer = Utils.findRequiredViewAsType(source, R.id.fl_hint_container, "field 'mFlHintContainer'", FrameLayout.class);
    target.mControlPanel = Utils.findRequiredViewAsType(source, R.id.control_panel, "field 'mControlPanel'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // Stored as a plain View without a cast, yet it still gets the forwarding listener.
    view = Utils.findRequiredView(source, R.id.keyboard_close_mask, "field 'mKeyboardCloseMask' and method 'onClick'");
    target.mKeyboardCloseMask = view;
    viewKeyboardCloseMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleSelectLayout = Utils.findRequiredViewAsType(source, R.id.title_select_layout, "field 'mTitleSelectLayout'", LivePublishTitleSelectLayout.class);
    target.mTvTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_title_hint, "field 'mTvTitleHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fold_title_switch, "field 'mFoldTitleSwitch' and method 'onClick'");
    target.mFoldTitleSwitch = Utils.castView(view, R.id.fold_title_switch, "field 'mFoldTitleSwitch'", LinearLayout.class);
    viewFoldTitleSwitch = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvFoldTitleSwitch = Utils.findRequiredViewAsType(source, R.id.iv_fold_title_switch, "field 'mIvFoldTitleSwitch'", ImageView.class);
    target.mTvFoldTitleSwitch = Utils.findRequiredViewAsType(source, R.id.tv_fold_title_switch, "field 'mTvFoldTitleSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_unfold_title, "field 'mViewUnfoldTitle' and method 'onClick'");
    target.mViewUnfoldTitle = view;
    viewUnfoldTitle = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Runs at most once per binding; it clears the dialog's fields first, then detaches the
   * listeners through the view fields kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    LivePublishLauncherDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work means a second unbind hits the exception above rather than
    // reaching the already nulled view fields.
    this.target = null;

    target.mTvLocation = null;
    target.mTvClose = null;
    target.mBtnGoLive = null;
    target.mCivTimeLine = null;
    target.mCivWx = null;
    target.mFlParent = null;
    target.mFlHintContainer = null;
    target.mControlPanel = null;
    target.mProgressBar = null;
    target.mKeyboardCloseMask = null;
    target.mTitleSelectLayout = null;
    target.mTvTitleHint = null;
    target.mFoldTitleSwitch = null;
    target.mIvFoldTitleSwitch = null;
    target.mTvFoldTitleSwitch = null;
    target.mViewUnfoldTitle = null;

    // Removing each listener drops from the view the anonymous DebouncedClickListener, which
    // captures a reference to the dialog.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewKeyboardCloseMask.setOnClickListener(null);
    viewKeyboardCloseMask = null;
    viewFoldTitleSwitch.setOnClickListener(null);
    viewFoldTitleSwitch = null;
    viewUnfoldTitle.setOnClickListener(null);
    viewUnfoldTitle = null;
  }
}
