/*
 * Binds the nine required views of the medal details layout, four ImageViews and five TextViews.
 * inflate puts the layout's views into the caller's parent and binds that parent, so the binding's
 * root is the existing container. bind fetches the children in a fixed order, images first. It
 * stops at the first one it cannot find, with a NullPointerException carrying that view's resource
 * name. Every field is final and set once by the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutMedalDetailsBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view created from the layout. bind keeps whatever
   * View it receives without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailsDecoration;

  @NonNull
  public final ImageView ivDetailsLight;

  @NonNull
  public final ImageView ivMedalDetails;

  @NonNull
  public final TextView tvActivatedAt;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final TextView tvMedalDetails;

  @NonNull
  public final TextView tvMedalReasonOrDescription;

  public LayoutMedalDetailsBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetailsDecoration, @NonNull ImageView ivDetailsLight,
      @NonNull ImageView ivMedalDetails, @NonNull TextView tvActivatedAt,
      @NonNull TextView tvDetails, @NonNull TextView tvExpiredAt,
      @NonNull TextView tvMedalDetails, @NonNull TextView tvMedalReasonOrDescription) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDetailsDecoration = ivDetailsDecoration;
    this.ivDetailsLight = ivDetailsLight;
    this.ivMedalDetails = ivMedalDetails;
    this.tvActivatedAt = tvActivatedAt;
    this.tvDetails = tvDetails;
    this.tvExpiredAt = tvExpiredAt;
    this.tvMedalDetails = tvMedalDetails;
    this.tvMedalReasonOrDescription = tvMedalReasonOrDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's views are inflated into it and it becomes
    // the searched root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent itself, so the return value is ignored and parent is bound.
    inflater.inflate(R.layout.layout_medal_details, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMedalDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with iv_back, so when several views are absent only
      // the first is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_details_decoration;
      ImageView ivDetailsDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsDecoration == null) {
        break missingId;
      }

      id = R.id.iv_details_light;
      ImageView ivDetailsLight = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsLight == null) {
        break missingId;
      }

      id = R.id.iv_medal_details;
      ImageView ivMedalDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalDetails == null) {
        break missingId;
      }

      id = R.id.tv_activated_at;
      TextView tvActivatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedAt == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_expired_at;
      TextView tvExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredAt == null) {
        break missingId;
      }

      id = R.id.tv_medal_details;
      TextView tvMedalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDetails == null) {
        break missingId;
      }

      id = R.id.tv_medal_reason_or_description;
      TextView tvMedalReasonOrDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalReasonOrDescription == null) {
        break missingId;
      }

      return new LayoutMedalDetailsBinding(rootView, ivBack, ivDetailsDecoration, ivDetailsLight,
          ivMedalDetails, tvActivatedAt, tvDetails, tvExpiredAt, tvMedalDetails,
          tvMedalReasonOrDescription);
    }
    // Example: with iv_back through tv_details present and tv_expired_at absent, id holds
    // R.id.tv_expired_at, and getResourceName turns it into a name ending in id/tv_expired_at for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
