/*
 * Gives typed access to the item_grabbed_detail layout, whose root is a FrameLayout, and to seven
 * views beneath it. Both inflate methods end in bind, which looks up each child in order and
 * returns a binding only if all are present. A missing view makes bind throw a
 * NullPointerException naming the first missing id. The binding keeps the live views, so setting
 * text or images through its fields updates the row directly.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemGrabbedDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMostLucky;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references as given with no null check; only bind guarantees that all of them are
   * present.
   */
  public ItemGrabbedDetailBinding(@NonNull FrameLayout root, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCurrency, @NonNull TextView tvCount,
      @NonNull TextView tvCurrency, @NonNull TextView tvMostLucky, @NonNull TextView tvName) {
    this.root = root;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivCurrency = ivCurrency;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvMostLucky = tvMostLucky;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGrabbedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabbedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the layout params; the view is added to it below only
    // if attachToParent is true, and a null parent with that flag fails at addView.
    View root = inflater.inflate(R.layout.item_grabbed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabbedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup result is cast to ImageView here, so a view with this id of another
      // class throws ClassCastException rather than the named exception.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_most_lucky;
      TextView tvMostLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvMostLucky == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a missing child is reported before a root that is
      // not a FrameLayout fails.
      return new ItemGrabbedDetailBinding((FrameLayout) rootView, divider, ivAvatar, ivCurrency,
          tvCount, tvCurrency, tvMostLucky, tvName);
    }
    // Only the first missing id is named: if tv_count, tv_currency and tv_name are all absent, the
    // message names tv_count, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
