/*
 * Keeps references to the two text views of a received-comments layout, one for navigation and one
 * for an unread count, under a LinearLayout root. inflate produces the root and may add it to a
 * parent. bind then resolves both IDs below that root, and any missing one ends in a
 * NullPointerException naming its resource.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutReceivedCommentsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNavigationReceived;

  @NonNull
  public final TextView tvUnreadComments;

  public LayoutReceivedCommentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNavigationReceived, @NonNull TextView tvUnreadComments) {
    this.rootView = rootView;
    this.tvNavigationReceived = tvNavigationReceived;
    this.tvUnreadComments = tvUnreadComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceivedCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceivedCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_received_comments_layout, parent, false);
    // Adding here, after inflating with attach set to false, leaves the choice to the caller. If
    // attachToParent is true while parent is null, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceivedCommentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_navigation_received;
      TextView tvNavigationReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationReceived == null) {
        break missingId;
      }

      id = R.id.tv_unread_comments;
      TextView tvUnreadComments = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadComments == null) {
        break missingId;
      }

      // Both children were found, so only the cast of rootView can still fail, with
      // ClassCastException when the root is not a LinearLayout.
      return new LayoutReceivedCommentsLayoutBinding((LinearLayout) rootView, tvNavigationReceived,
          tvUnreadComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
