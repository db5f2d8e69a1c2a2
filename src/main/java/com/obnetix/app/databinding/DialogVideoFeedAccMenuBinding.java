/*
 * Holds typed references to the views of the dialog_video_feed_acc_menu layout: two FrameLayout
 * entries, a LinearLayout and a cancel TextView below a FrameLayout root. inflate builds the tree
 * and hands it to bind, which finds those four by id and reuses the root as flParent before
 * constructing the binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogVideoFeedAccMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDeleteAcc;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flSwitchAcc;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  public DialogVideoFeedAccMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDeleteAcc, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flSwitchAcc, @NonNull LinearLayout llRoot, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flDeleteAcc = flDeleteAcc;
    this.flParent = flParent;
    this.flSwitchAcc = flSwitchAcc;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedAccMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedAccMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_video_feed_acc_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedAccMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps to the exception with id naming the view just searched for. Example: if
    // fl_delete_acc and fl_switch_acc are found but ll_root is missing, the message names
    // R.id.ll_root.
    missingId: {
      id = R.id.fl_delete_acc;
      FrameLayout flDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAcc == null) {
        break missingId;
      }

      // Leaves id unchanged; a root that is not a FrameLayout throws a ClassCastException here,
      // after fl_delete_acc was found.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_switch_acc;
      FrameLayout flSwitchAcc = ViewBindings.findChildViewById(rootView, id);
      if (flSwitchAcc == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new DialogVideoFeedAccMenuBinding((FrameLayout) rootView, flDeleteAcc, flParent,
          flSwitchAcc, llRoot, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
