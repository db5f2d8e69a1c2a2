/*
 * Gives typed access to the views of the dialog_user_level_up layout, whose root is a
 * RelativeLayout rather than a FrameLayout. Either inflate overload builds the tree and passes it
 * to bind. bind looks up two FrameLayouts and four TextViews by id and uses the root itself as
 * flParent. The constructor only stores these references, so getRoot and flParent return the same
 * RelativeLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogUserLevelUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flDialogContent;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it by
   * id.
   */
  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLinkToMyLevel;

  public DialogUserLevelUpBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flDialogContent, @NonNull RelativeLayout flParent,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelContent, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvLinkToMyLevel) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flDialogContent = flDialogContent;
    this.flParent = flParent;
    this.tvLevel = tvLevel;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLinkToMyLevel = tvLinkToMyLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root, not the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLevelUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id naming the first view not found and jumps to the exception. Example: if
    // fl_close and fl_dialog_content are found but tv_level is not, id equals R.id.tv_level and
    // the message names it.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flDialogContent == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged; a root that is not a RelativeLayout throws a
      // ClassCastException here, after both FrameLayout lookups.
      RelativeLayout flParent = (RelativeLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_content;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_to_my_level;
      TextView tvLinkToMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkToMyLevel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root is cast again for the rootView
      // slot.
      return new DialogUserLevelUpBinding((RelativeLayout) rootView, flClose, flDialogContent,
          flParent, tvLevel, tvLevelContent, tvLevelTitle, tvLinkToMyLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
