/*
 * Inflates or wraps the image details layout and exposes a cancel icon, a delete icon, a title
 * bar, a progress text and a ViewPager under a LinearLayout root. Both inflate overloads funnel
 * into bind, which looks up the five children in a fixed order and throws with the first missing
 * one's resource name. The binding only holds these final references and adds no behaviour of its
 * own.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

public final class ActivityPublishImageDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final FrameLayout llTitleBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager vpDetails;

  public ActivityPublishImageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDeleteImage,
      @NonNull FrameLayout llTitleBar, @NonNull TextView tvProgress,
      @NonNull ViewPager vpDetails) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDeleteImage = ivDeleteImage;
    this.llTitleBar = llTitleBar;
    this.tvProgress = tvProgress;
    this.vpDetails = vpDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a true value
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishImageDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go iv_cancel, iv_delete_image, ll_title_bar, tv_progress, vp_details. A break at any
    // step leaves id on that view, so if tv_progress and vp_details are both missing, tv_progress
    // is reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      FrameLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vp_details;
      // The generic lookup result is cast to ViewPager on assignment; a child with this id of
      // another type throws ClassCastException rather than taking the missing-view path.
      ViewPager vpDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, after all five children were found, so a wrong
      // root type fails only at this last step.
      return new ActivityPublishImageDetailsBinding((LinearLayout) rootView, ivCancel,
          ivDeleteImage, llTitleBar, tvProgress, vpDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
