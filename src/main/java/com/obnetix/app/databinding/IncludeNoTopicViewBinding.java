/*
 * Holds typed references to the views of the include_no_topic_view layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which requires a title frame
 * and a back image and throws naming the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeNoTopicViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView emptyBack;

  public IncludeNoTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoTopicTitle, @NonNull ImageView ivEmptyBack) {
    this.root = rootView;
    this.titleFrame = flNoTopicTitle;
    this.emptyBack = ivEmptyBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeNoTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added below only when asked, so parent supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_no_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoTopicViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the root's children, not the root; a missing fl_no_topic_title stops here
      // before iv_empty_back is checked.
      id = R.id.fl_no_topic_title;
      FrameLayout flNoTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (flNoTopicTitle == null) {
        break missingId;
      }

      id = R.id.iv_empty_back;
      ImageView ivEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBack == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new IncludeNoTopicViewBinding((LinearLayout) rootView, flNoTopicTitle, ivEmptyBack);
    }
    // id holds the id of the first missing view, so the message names fl_no_topic_title or
    // iv_empty_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
