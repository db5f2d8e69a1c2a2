/*
 * Fills the eight view fields of a LiveGroupLevelUpdateDialog from its inflated layout and routes
 * clicks on the mask, the OK button and the check-out link through debounced listeners to its
 * onViewClicked. None of those three clickable views has a field on the dialog, so this class
 * keeps them in its own fields for later detaching. unbind may run once; it clears the dialog's
 * fields, then removes and drops the listeners.
 */
package com.obnetix.app.ui.livegroup.level;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupLevelUpdateDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is recognised.
   */
  public LiveGroupLevelUpdateDialog target;

  /**
   * Only handles for unbind; the dialog itself holds no reference to these clickable views.
   */
  public View viewMask;

  public View viewBtnOk;

  public View viewTvCheckOutLiveGroupLevel;

  @UiThread
  public LiveGroupLevelUpdateDialog_ViewBinding(final LiveGroupLevelUpdateDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // description appears in that message.
    target.mTvLiveGroupLevel = Utils.findRequiredViewAsType(source, R.id.tv_live_group_level, "field 'mTvLiveGroupLevel'", TextView.class);
    target.mFlLiveGroupInfo = Utils.findRequiredViewAsType(source, R.id.fl_live_group_info, "field 'mFlLiveGroupInfo'", FrameLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal'", ImageView.class);
    target.mFlUserInfo = Utils.findRequiredViewAsType(source, R.id.fl_user_info, "field 'mFlUserInfo'", FrameLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvUserValidityExplanation = Utils.findRequiredViewAsType(source, R.id.tv_user_validity_explanation, "field 'mTvUserValidityExplanation'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Clickable views are found with a method-only description because no field receives them.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_out_live_group_level, "method 'onViewClicked'");
    viewTvCheckOutLiveGroupLevel = view;
    // All three listeners call one handler, which tells the views apart by id; the check-out link
    // is the only one that does not dismiss.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupLevelUpdateDialog target = this.target;
    // After the first call target is null, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLiveGroupLevel = null;
    target.mFlLiveGroupInfo = null;
    target.mIvAvatar = null;
    target.mIvMedal = null;
    target.mFlUserInfo = null;
    target.mTvContent = null;
    target.mTvUserValidityExplanation = null;
    target.mTvTitle = null;

    // Listeners capture target; detaching them frees the dialog from the views once its fields are
    // cleared.
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvCheckOutLiveGroupLevel.setOnClickListener(null);
    viewTvCheckOutLiveGroupLevel = null;
  }
}
