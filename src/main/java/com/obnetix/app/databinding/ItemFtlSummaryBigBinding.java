/*
 * Holds typed references to the views of the item_ftl_summary_big layout under a FrameLayout root:
 * a bottom border, an inner item frame, avatar and medal images, and text views for name, order,
 * grabbed count and success. Inflate builds the tree from the layout and passes its top view to
 * bind. Bind finds each child by id in turn and throws an exception naming the first missing one.
 * The parent field is not looked up at all; it is the root itself, so rootView and parent refer to
 * one object.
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

public final class ItemFtlSummaryBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final FrameLayout flItemParent;

  /**
   * Always the same object as rootView, because bind fills it from the root view itself.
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

  public ItemFtlSummaryBigBinding(@NonNull FrameLayout rootView,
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
  public static ItemFtlSummaryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's top view instead of parent,
    // which is what bind expects. When attachToParent is true, parent has to be non-null for the
    // addView.
    View root = inflater.inflate(R.layout.item_ftl_summary_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtlSummaryBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtlSummaryBigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // If tv_order is the only absent child, the first five lookups succeed and the block exits
    // with id equal to R.id.tv_order, so tv_success is never searched.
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

      // No id lookup happens here and id keeps its previous value, so this step cannot fail as a
      // missing view, only as a ClassCastException if the root is not a FrameLayout.
      FrameLayout parent = (FrameLayout) rootView;

      // The avatar field is filled from the iv_avatar id, so the field name and the id it is
      // looked up by differ.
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

      return new ItemFtlSummaryBigBinding((FrameLayout) rootView, bottomBorder, flItemParent, parent,
          avatar, ivMedal, tvGrabbedCount, tvName, tvOrder, tvSuccess);
    }
    // The full resource name of the last id tried goes into the message, so it names the first
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
