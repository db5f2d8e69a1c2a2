/*
 * Binds the invitation code input dialog layout, whose root is a FrameLayout, to typed final
 * fields. inflate builds the view tree and hands its root to bind. bind finds each required child
 * by id in a fixed order and throws a NullPointerException naming the first one that is missing.
 * Only a complete set of views reaches the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogInvitationCodeInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the root view itself rather than a child, so flParent and rootView refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvSpec;

  public DialogInvitationCodeInputBinding(@NonNull FrameLayout rootView, @NonNull Button btnOpen,
      @NonNull EditText etInput, @NonNull FrameLayout flContent, @NonNull FrameLayout flParent,
      @NonNull ImageView ivClose, @NonNull View mask, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.etInput = etInput;
    this.flContent = flContent;
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.mask = mask;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent. Attaching
    // happens on the next lines, which throw a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_invitation_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Obtained from the root by a cast instead of a lookup, so it has no id check. A root that
      // is not a FrameLayout throws a ClassCastException here, before iv_close, mask and tv_spec
      // are searched.
      FrameLayout flParent = (FrameLayout) rootView;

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

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      return new DialogInvitationCodeInputBinding((FrameLayout) rootView, btnOpen, etInput,
          flContent, flParent, ivClose, mask, tvSpec);
    }
    // Here id still holds the value set just before the break, which is the missing view. For
    // example, with btn_open and et_input present but fl_content absent, the message names
    // fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
