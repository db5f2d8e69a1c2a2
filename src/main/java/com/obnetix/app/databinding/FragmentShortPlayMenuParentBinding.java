/*
 * Holds typed references to a menu layout with a LinearLayout root. It contains a
 * ConstraintLayout, a FragmentContainerView, an image, four LinearLayout rows and a text view. The
 * inflate overloads create the tree and pass it to bind, which also accepts a view that is already
 * inflated. bind resolves eight children by id in a fixed order and takes llParent from the root
 * itself, so llParent and rootView end up as the same object. The first child that cannot be found
 * stops the binding with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentShortPlayMenuParentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that is stored in llParent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FragmentContainerView fragmentShortPlayMenu;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Not a child view: bind fills it with the root, which carries this id itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPurchased;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvTask;

  public FragmentShortPlayMenuParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FragmentContainerView fragmentShortPlayMenu,
      @NonNull ImageView ivTask, @NonNull LinearLayout llHistory, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPurchased, @NonNull LinearLayout llTask, @NonNull LinearLayout llVip,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.fragmentShortPlayMenu = fragmentShortPlayMenu;
    this.ivTask = ivTask;
    this.llHistory = llHistory;
    this.llParent = llParent;
    this.llPurchased = llPurchased;
    this.llTask = llTask;
    this.llVip = llVip;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply container layout params to the root, and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose, so attaching is controlled only by the check below; that check
    // dereferences parent, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_short_play_menu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayMenuParentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; whichever id is searched when a lookup fails stays in id and is
    // reported after the block.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.fragment_short_play_menu;
      FragmentContainerView fragmentShortPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShortPlayMenu == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // llParent needs no null check, because it is the root view itself, cast rather than
      // searched among the children. This cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining ids are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_purchased;
      LinearLayout llPurchased = ViewBindings.findChildViewById(rootView, id);
      if (llPurchased == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // rootView and llParent receive the same object, so changes made through either field affect
      // the same view.
      return new FragmentShortPlayMenuParentBinding((LinearLayout) rootView, clParent,
          fragmentShortPlayMenu, ivTask, llHistory, llParent, llPurchased, llTask, llVip, tvTask);
    }
    // A missing child surfaces as a NullPointerException whose message carries the
    // package:type/entry name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
