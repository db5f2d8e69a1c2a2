/*
 * Gives typed access to the views of the activity_live_group_invitation layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind requires six
 * children by id and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveGroupInvitationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ScrollView roots of the other layouts in this package;
   * getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivTimeline;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * A ViewPager from androidx; bind fails if the layout declares another class under this id.
   */
  @NonNull
  public final ViewPager viewpager;

  public ActivityLiveGroupInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivTimeline, @NonNull ImageView ivWx,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivTimeline = ivTimeline;
    this.ivWx = ivWx;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but returns the layout root itself, which
    // bind needs. A true attach flag calls addView on the parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupInvitationBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_timeline;
      ImageView ivTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the five earlier lookups succeeded.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root class; a different root throws
      // ClassCastException here.
      return new ActivityLiveGroupInvitationBinding((LinearLayout) rootView, indicator, ivTimeline,
          ivWx, tvCancel, tvComplete, viewpager);
    }
    // id still holds the failing lookup, so getResourceName reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
