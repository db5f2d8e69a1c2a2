/*
 * Inflates a comment input bar whose root is a FrameLayout and caches four child views: a
 * background view, the text input, the send bar container and the send button. inflate creates the
 * view tree and hands it to bind, which looks up each child in a fixed order and fails on the
 * first one that is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View sendBarBg;

  @NonNull
  public final EditText inputBar;

  @NonNull
  public final FrameLayout sendBar;

  @NonNull
  public final TextView sendButton;

  public LayoutCommentBinding(@NonNull FrameLayout rootView, @NonNull View sendBarBg,
      @NonNull EditText inputBar, @NonNull FrameLayout sendBar, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.sendBarBg = sendBarBg;
    this.inputBar = inputBar;
    this.sendBar = sendBar;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is built detached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it
    // without adding the view; the add happens below, and only on request.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comments_send_bar_bg;
      View sendBarBg = ViewBindings.findChildViewById(rootView, id);
      if (sendBarBg == null) {
        break missingId;
      }

      id = R.id.et_input_bar;
      EditText inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.fl_comments_send_bar;
      FrameLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // All four children are non-null by this point; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new LayoutCommentBinding((FrameLayout) rootView, sendBarBg, inputBar, sendBar,
          sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
