/*
 * Binds the views of a MyProfileEditActivity layout to the activity's fields and sends clicks on
 * seven of them to activity.onClick. The constructor looks up each view by id under a root view
 * and fails if a view is missing or of the wrong type. It wraps each clickable view in a
 * DebouncedClickListener. References to those clickable views are kept in this object so unbind
 * can later detach their listeners. unbind nulls the activity's view fields and removes the
 * listeners, and any call after the first throws.
 */
package com.obnetix.app.ui.profile.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class MyProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  public MyProfileEditActivity activity;

  /**
   * Kept here because unbind clears the activity's own field first, so the listener has to be
   * removed through this reference.
   */
  public View nameSettingItemView;

  public View llEditSignatureView;

  public View tvEditSignatureView;

  public View ageSettingItemView;

  public View hometownItemView;

  public View emotionalStateItemView;

  public View ivBackView;

  @UiThread
  public MyProfileEditActivity_ViewBinding(final MyProfileEditActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileEditActivity_ViewBinding(final MyProfileEditActivity activity, View view) {
    this.activity = activity;

    // findRequiredView throws if the id is absent, and this description names the field and method
    // in that error.
    View view1 = Utils.findRequiredView(view, R.id.name_setting_item, "field 'mNameSettingItem' and method 'onClick'");
    // castView checks that the view really is a SettingItem, so a layout with another view type at
    // this id fails at bind time rather than on first use.
    activity.mNameSettingItem = Utils.castView(view1, R.id.name_setting_item, "field 'mNameSettingItem'", SettingItem.class);
    nameSettingItemView = view1;
    // Each clickable view gets its own DebouncedClickListener, and all of them forward to the same
    // activity.onClick, which receives the clicked view so it can tell them apart.
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and type-checks the
    // view in one call and keeps no reference in this object.
    activity.mSexSettingItem = Utils.findRequiredViewAsType(view, R.id.sex_setting_item, "field 'mSexSettingItem'", SettingItem.class);
    activity.mTvSignature = Utils.findRequiredViewAsType(view, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.ll_edit_signature, "field 'mLlEditSignature' and method 'onClick'");
    activity.mLlEditSignature = Utils.castView(view2, R.id.ll_edit_signature, "field 'mLlEditSignature'", LinearLayout.class);
    llEditSignatureView = view2;
    view2.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_edit_signature, "field 'mTvEditSignature' and method 'onClick'");
    activity.mTvEditSignature = Utils.castView(view3, R.id.tv_edit_signature, "field 'mTvEditSignature'", TextView.class);
    tvEditSignatureView = view3;
    view3.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.age_setting_item, "field 'mAgeSettingItem' and method 'onClick'");
    activity.mAgeSettingItem = Utils.castView(view4, R.id.age_setting_item, "field 'mAgeSettingItem'", SettingItem.class);
    ageSettingItemView = view4;
    view4.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.hometown_item, "field 'mHometownItem' and method 'onClick'");
    activity.mHometownItem = Utils.castView(view5, R.id.hometown_item, "field 'mHometownItem'", SettingItem.class);
    hometownItemView = view5;
    view5.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.emotional_state_item, "field 'mEmotionalStateItem' and method 'onClick'");
    activity.mEmotionalStateItem = Utils.castView(view6, R.id.emotional_state_item, "field 'mEmotionalStateItem'", SettingItem.class);
    emotionalStateItemView = view6;
    view6.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    activity.mFlTitle = Utils.findRequiredViewAsType(view, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
    View view7 = Utils.findRequiredView(view, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    activity.mIvBack = Utils.castView(view7, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view7;
    view7.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        activity.onClick(v);
      }
    });
    activity.mRvUserPhoto = Utils.findRequiredViewAsType(view, R.id.rv_user_photo, "field 'mRvUserPhoto'", RecyclerView.class);
    activity.mTvPhotoDragHint = Utils.findRequiredViewAsType(view, R.id.tv_photo_drag_hint, "field 'mTvPhotoDragHint'", TextView.class);
    activity.mTvMainPhotoWithFaceEnrichRewards = Utils.findRequiredViewAsType(view, R.id.tv_main_photo_with_face_enrich_rewards, "field 'mTvMainPhotoWithFaceEnrichRewards'", TextView.class);
    activity.mTvBaseProfileEnrichRewards = Utils.findRequiredViewAsType(view, R.id.tv_base_profile_enrich_rewards, "field 'mTvBaseProfileEnrichRewards'", TextView.class);
    activity.mTvSignatureEnrichRewards = Utils.findRequiredViewAsType(view, R.id.tv_signature_enrich_rewards, "field 'mTvSignatureEnrichRewards'", TextView.class);
    activity.mTvSignatureHint = Utils.findRequiredViewAsType(view, R.id.tv_signature_hint, "field 'mTvSignatureHint'", TextView.class);
    activity.mProfileContainerScrollView = Utils.findRequiredViewAsType(view, R.id.profile_container, "field 'mProfileContainerScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileEditActivity activity = this.activity;
    // A null activity means unbind has already run, so a second call throws instead of silently
    // repeating the teardown.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are reset, so the check above catches any later call.
    this.activity = null;

    // Nulls each of the seventeen bound view fields on the activity, so it no longer holds the
    // views even if the activity outlives them.
    activity.mNameSettingItem = null;
    activity.mSexSettingItem = null;
    activity.mTvSignature = null;
    activity.mLlEditSignature = null;
    activity.mTvEditSignature = null;
    activity.mAgeSettingItem = null;
    activity.mHometownItem = null;
    activity.mEmotionalStateItem = null;
    activity.mFlTitle = null;
    activity.mIvBack = null;
    activity.mRvUserPhoto = null;
    activity.mTvPhotoDragHint = null;
    activity.mTvMainPhotoWithFaceEnrichRewards = null;
    activity.mTvBaseProfileEnrichRewards = null;
    activity.mTvSignatureEnrichRewards = null;
    activity.mTvSignatureHint = null;
    activity.mProfileContainerScrollView = null;

    // Removing each listener drops the anonymous listener objects, which reference the activity.
    // Nulling the field afterwards leaves this object holding no view.
    nameSettingItemView.setOnClickListener(null);
    nameSettingItemView = null;
    llEditSignatureView.setOnClickListener(null);
    llEditSignatureView = null;
    tvEditSignatureView.setOnClickListener(null);
    tvEditSignatureView = null;
    ageSettingItemView.setOnClickListener(null);
    ageSettingItemView = null;
    hometownItemView.setOnClickListener(null);
    hometownItemView = null;
    emotionalStateItemView.setOnClickListener(null);
    emotionalStateItemView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
