/*
 * Holds the views of the item_black_list layout, whose root is a FrameLayout holding a divider, an
 * inner FrameLayout and a text. bind finds those three children by id in a set order and throws a
 * NullPointerException naming the first one not found. Otherwise it wraps them with the cast root.
 * The inflate overloads create the tree and then defer to bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * A nested FrameLayout found by its own id, so unlike some sibling holders it is a different
   * object from rootView.
   */
  @NonNull
  public final FrameLayout flUserBg;

  @NonNull
  public final TextView tvBlack;

  public ItemBlackListBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull FrameLayout flUserBg, @NonNull TextView tvBlack) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flUserBg = flUserBg;
    this.tvBlack = tvBlack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is bottom_divider, fl_user_bg, tv_black. If the divider is found but fl_user_bg is
    // not, id is R.id.fl_user_bg when the block is left.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fl_user_bg;
      FrameLayout flUserBg = ViewBindings.findChildViewById(rootView, id);
      if (flUserBg == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type fails
      // here with ClassCastException.
      return new ItemBlackListBinding((FrameLayout) rootView, bottomDivider, flUserBg, tvBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
