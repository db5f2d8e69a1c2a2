/*
 * Wraps the dialog_multi_booked_accompany_list layout so callers reach its close icon, mask, user
 * list, bottom label, empty label and title through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind searches the inflated tree for each required id in a fixed
 * order, then either builds the binding or throws naming the first id it could not find. The
 * binding holds nothing but these final references, so it is built once per inflated tree and
 * afterwards only read.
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
import com.obnetix.app.common.EmptyRecyclerView;

public final class DialogMultiBookedAccompanyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final EmptyRecyclerView rvUsers;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  public DialogMultiBookedAccompanyListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull View mask, @NonNull EmptyRecyclerView rvUsers, @NonNull TextView tvBottom,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mask = mask;
    this.rvUsers = rvUsers;
    this.tvBottom = tvBottom;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiBookedAccompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiBookedAccompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_multi_booked_accompany_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiBookedAccompanyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Ids are checked in the order iv_close, mask, rv_users, tv_bottom, tv_empty, tv_title, so if
    // both mask and tv_title are absent, the error names mask and tv_title is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_users;
      EmptyRecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogMultiBookedAccompanyListBinding((FrameLayout) rootView, ivClose, mask,
          rvUsers, tvBottom, tvEmpty, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
