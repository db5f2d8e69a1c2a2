/*
 * View binding for the command preview layout, whose FrameLayout root holds two LinearLayout
 * groups. The image-mode group has a button, a text, a SquareImageView and a close icon, and the
 * dialog-mode group has title, content, positive and negative texts. Both inflate overloads
 * inflate R.layout.activity_command_preview, attach the root to a parent if asked, and pass it to
 * bind. bind looks up all ten children and builds the binding only if every lookup succeeds.
 * Callers then use the public final fields directly; nothing here chooses which group is shown.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

/**
 * Instances made through inflate or bind have every field non-null, because bind reaches the
 * constructor only after all ten lookups return a view.
 */
public final class ActivityCommandPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnInImageMode;

  @NonNull
  public final TextView contentInImageMode;

  @NonNull
  public final SquareImageView coverInImageMode;

  @NonNull
  public final ImageView ivCloseInImageMode;

  @NonNull
  public final LinearLayout llDialogMode;

  @NonNull
  public final LinearLayout llImageMode;

  @NonNull
  public final TextView tvContentInDialogMode;

  @NonNull
  public final TextView tvNegativeInDialogMode;

  @NonNull
  public final TextView tvPositiveInDialogMode;

  @NonNull
  public final TextView tvTitleInDialogMode;

  public ActivityCommandPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnInImageMode, @NonNull TextView contentInImageMode,
      @NonNull SquareImageView coverInImageMode, @NonNull ImageView ivCloseInImageMode,
      @NonNull LinearLayout llDialogMode, @NonNull LinearLayout llImageMode,
      @NonNull TextView tvContentInDialogMode, @NonNull TextView tvNegativeInDialogMode,
      @NonNull TextView tvPositiveInDialogMode, @NonNull TextView tvTitleInDialogMode) {
    this.rootView = rootView;
    this.btnInImageMode = btnInImageMode;
    this.contentInImageMode = contentInImageMode;
    this.coverInImageMode = coverInImageMode;
    this.ivCloseInImageMode = ivCloseInImageMode;
    this.llDialogMode = llDialogMode;
    this.llImageMode = llImageMode;
    this.tvContentInDialogMode = tvContentInDialogMode;
    this.tvNegativeInDialogMode = tvNegativeInDialogMode;
    this.tvPositiveInDialogMode = tvPositiveInDialogMode;
    this.tvTitleInDialogMode = tvTitleInDialogMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that was passed to bind or to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityCommandPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommandPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with true returns the
    // parent rather than the layout root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_command_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommandPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block sends each failed lookup straight to the error path with id still set; for
    // example, if ll_dialog_mode is missing, the four image-mode lookups succeed, id equals
    // R.id.ll_dialog_mode at the break, and the message names that view.
    missingId: {
      id = R.id.btn_in_image_mode;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic return lets the result be assigned without an explicit cast.
      Button btnInImageMode = ViewBindings.findChildViewById(rootView, id);
      if (btnInImageMode == null) {
        break missingId;
      }

      id = R.id.content_in_image_mode;
      TextView contentInImageMode = ViewBindings.findChildViewById(rootView, id);
      if (contentInImageMode == null) {
        break missingId;
      }

      id = R.id.cover_in_image_mode;
      SquareImageView coverInImageMode = ViewBindings.findChildViewById(rootView, id);
      if (coverInImageMode == null) {
        break missingId;
      }

      id = R.id.iv_close_in_image_mode;
      ImageView ivCloseInImageMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInImageMode == null) {
        break missingId;
      }

      id = R.id.ll_dialog_mode;
      LinearLayout llDialogMode = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMode == null) {
        break missingId;
      }

      id = R.id.ll_image_mode;
      LinearLayout llImageMode = ViewBindings.findChildViewById(rootView, id);
      if (llImageMode == null) {
        break missingId;
      }

      id = R.id.tv_content_in_dialog_mode;
      TextView tvContentInDialogMode = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInDialogMode == null) {
        break missingId;
      }

      id = R.id.tv_negative_in_dialog_mode;
      TextView tvNegativeInDialogMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeInDialogMode == null) {
        break missingId;
      }

      id = R.id.tv_positive_in_dialog_mode;
      TextView tvPositiveInDialogMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveInDialogMode == null) {
        break missingId;
      }

      id = R.id.tv_title_in_dialog_mode;
      TextView tvTitleInDialogMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInDialogMode == null) {
        break missingId;
      }

      // This return is reached only when all ten lookups succeeded; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityCommandPreviewBinding((FrameLayout) rootView, btnInImageMode,
          contentInImageMode, coverInImageMode, ivCloseInImageMode, llDialogMode, llImageMode,
          tvContentInDialogMode, tvNegativeInDialogMode, tvPositiveInDialogMode,
          tvTitleInDialogMode);
    }
    // The resource name, such as "com.obnetix.app:id/btn_in_image_mode", makes the message
    // name the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: a missing view ends in this exception instead of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
