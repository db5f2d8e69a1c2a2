/*
 * Keeps direct references to the views of the dialog_ktv_close_confirm layout: a FrameLayout root,
 * a mask view and three TextViews for cancel, close-and-delete and close-and-save. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all four are found. Otherwise it throws, naming the first
 * id it could not find.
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

public final class DialogKtvCloseConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseAndDelete;

  @NonNull
  public final TextView tvCloseAndSave;

  public DialogKtvCloseConfirmBinding(@NonNull FrameLayout rootView, @NonNull View mask,
      @NonNull TextView tvCancel, @NonNull TextView tvCloseAndDelete,
      @NonNull TextView tvCloseAndSave) {
    this.rootView = rootView;
    this.mask = mask;
    this.tvCancel = tvCancel;
    this.tvCloseAndDelete = tvCloseAndDelete;
    this.tvCloseAndSave = tvCloseAndSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKtvCloseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKtvCloseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, while attaching happens by
    // hand below. So with attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ktv_close_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKtvCloseConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order decides what gets reported: if both mask and tv_close_and_save are
      // absent, the error names mask, because it is tried first.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close_and_delete;
      TextView tvCloseAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAndDelete == null) {
        break missingId;
      }

      id = R.id.tv_close_and_save;
      TextView tvCloseAndSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAndSave == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with a
      // ClassCastException, after every lookup has already passed.
      return new DialogKtvCloseConfirmBinding((FrameLayout) rootView, mask, tvCancel,
          tvCloseAndDelete, tvCloseAndSave);
    }
    // For example, when only tv_cancel is absent, getResourceName turns the kept id into a
    // package:id/tv_cancel style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
