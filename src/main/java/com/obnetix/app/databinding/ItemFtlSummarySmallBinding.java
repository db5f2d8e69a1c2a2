/*
 * Binds the item_ftl_summary_small layout to typed fields: a bottom border, an item frame, avatar
 * and medal images, and texts for name, order, grabbed count and success under a FrameLayout root.
 * Inflate creates the views and passes the top one to bind. Bind looks up each child by id in
 * order and builds the holder only if all of them exist; otherwise it throws, naming the first id
 * it could not find. The parent field is never searched for; bind sets it to the root, so it and
 * rootView are one object.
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

public final class ItemFtlSummarySmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final FrameLayout flItemParent;

  /**
   * Always the root view itself, since bind fills it by casting rootView rather than by an id
   * lookup.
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

  public ItemFtlSummarySmallBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomBorder, @NonNull FrameLayout flItemParent, @NonNull FrameLayout parent,
      @NonNull ImageView avatar, @NonNull ImageView ivMedal, @NonNull TextView tvGrabbedCount,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvSuccess) {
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
  public static ItemFtlSummarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root instead of parent, the view bind
    // must be given. Parent must be non-null whenever attachToParent is true, because of the
    // addView below.
    View root = inflater.inflate(R.layout.item_ftl_summary_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtlSummarySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtlSummarySmallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if bottom_border exists but fl_item_parent does not, the block exits after the
    // second lookup with id holding R.id.fl_item_parent, and none of the later views are searched.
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

      // No search is made here, so id still holds R.id.fl_item_parent and only a root that is not
      // a FrameLayout can fail, with a ClassCastException.
      FrameLayout parent = (FrameLayout) rootView;

      // The view found by iv_avatar is stored in the field named avatar, so the field and its id
      // have different names.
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

      return new ItemFtlSummarySmallBinding((FrameLayout) rootView, bottomBorder, flItemParent,
          parent, avatar, ivMedal, tvGrabbedCount, tvName, tvOrder, tvSuccess);
    }
    // The last id tried is resolved to its full resource name, so the message names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
