/*
 * Maps the item_ftl_summary layout onto typed fields: a border view, an item frame, avatar and
 * medal images, and name, order, grabbed-count and success texts inside a FrameLayout root. The
 * inflate methods turn the layout into views and give the top one to bind. Bind resolves the
 * children one by one in a fixed order and returns a holder only when every one exists, throwing
 * with the first missing id's name otherwise. Its parent field is the root cast to FrameLayout,
 * not a looked-up child.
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

public final class ItemFtlSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final FrameLayout flItemParent;

  /**
   * Set by bind to the root view, so it is the same object as rootView and not a separate child.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvGrabbedCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSuccess;

  public ItemFtlSummaryBinding(@NonNull FrameLayout rootView, @NonNull View bottomBorder,
      @NonNull FrameLayout flItemParent, @NonNull FrameLayout parent, @NonNull ImageView avatar,
      @NonNull ImageView ivMedal, @NonNull TextView tvGrabbedCount, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.flItemParent = flItemParent;
    this.parent = parent;
    this.avatar = avatar;
    this.ivMedal = ivMedal;
    this.tvGrabbedCount = tvGrabbedCount;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtlSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind needs. A true attachToParent requires a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_ftl_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtlSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are taken from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtlSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // For instance, if both iv_medal and tv_name are missing, the search stops at iv_medal because
    // it comes first, and only that id is reported.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.fl_item_parent;
      FrameLayout flItemParent = ViewBindings.findChildViewById(rootView, id);
      if (flItemParent == null) {
        break missingId;
      }

      // This step reuses the root instead of searching by id, so id is untouched and a wrong root
      // type would throw a ClassCastException here.
      FrameLayout parent = (FrameLayout) rootView;

      // The iv_avatar id fills the field named avatar, so renaming either one does not rename the
      // other.
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_grabbed_count;
      TextView tvGrabbedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabbedCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ItemFtlSummaryBinding((FrameLayout) rootView, bottomBorder, flItemParent, parent,
          avatar, ivMedal, tvGrabbedCount, tvName, tvOrder, tvSuccess);
    }
    // The numeric id is turned into its resource name so the message shows which child is absent
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
