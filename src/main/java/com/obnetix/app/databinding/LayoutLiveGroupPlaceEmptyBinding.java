/*
 * Binds the empty-place layout after it has been added into a caller's container. It exposes a
 * bottom FrameLayout, a lock icon, an order container with a separate order text, and text views
 * for invite, go-showing, place-locked and waiting. inflate attaches the layout to the given
 * parent and binds that parent as the root. bind resolves eight required ids one after another and
 * either builds the binding or throws an exception naming the first missing id. The binding itself
 * never changes visibility or text; it only holds references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutLiveGroupPlaceEmptyBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final FrameLayout bottomParent;

  @NonNull
  public final ImageView lock;

  /**
   * Bound from ll_order, while the text bound from tv_order is a separate field, so the container
   * and its text can be changed independently.
   */
  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final TextView goShowingRightNow;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView placeLocked;

  @NonNull
  public final TextView waiting;

  public LayoutLiveGroupPlaceEmptyBinding(@NonNull View rootView,
      @NonNull FrameLayout flBottomParent, @NonNull ImageView ivLock,
      @NonNull LinearLayout llOrder, @NonNull TextView tvGoShowingRightNow,
      @NonNull TextView tvInvite, @NonNull TextView tvOrder, @NonNull TextView tvPlaceLocked,
      @NonNull TextView tvWaiting) {
    this.root = rootView;
    this.bottomParent = flBottomParent;
    this.lock = ivLock;
    this.orderContainer = llOrder;
    this.goShowingRightNow = tvGoShowingRightNow;
    this.invite = tvInvite;
    this.orderText = tvOrder;
    this.placeLocked = tvPlaceLocked;
    this.waiting = tvWaiting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLiveGroupPlaceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check throws with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The layout's content goes into parent, and the view returned by inflate is not kept; the
    // binding is reached only through bind below.
    inflater.inflate(R.layout.layout_live_group_place_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveGroupPlaceEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the listed order. If several views are missing, only the first one is
    // reported, checking from fl_bottom_parent onward.
    missingId: {
      id = R.id.fl_bottom_parent;
      FrameLayout bottomParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomParent == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.tv_go_showing_right_now;
      TextView goShowingRightNow = ViewBindings.findChildViewById(rootView, id);
      if (goShowingRightNow == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_place_locked;
      TextView placeLocked = ViewBindings.findChildViewById(rootView, id);
      if (placeLocked == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. rootView is kept as given with no
      // cast, so the root may be any View type.
      return new LayoutLiveGroupPlaceEmptyBinding(rootView, bottomParent, lock, orderContainer,
          goShowingRightNow, invite, orderText, placeLocked, waiting);
    }
    // If the first seven ids are found and tv_waiting is absent, id equals R.id.tv_waiting here
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
