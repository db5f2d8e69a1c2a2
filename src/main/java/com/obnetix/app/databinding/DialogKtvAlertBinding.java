/*
 * Binds the KTV alert dialog layout, whose root is a FrameLayout, to typed final fields. inflate
 * builds the view tree and passes its root to bind. bind looks up seven children by id in order
 * and throws a NullPointerException naming the first one that is missing. The root is cast only
 * once all of them are found.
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

public final class DialogKtvAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled from the view with id tv_content2, through a constructor parameter named tvContent2.
   * Field, parameter and id names differ, so a search for tv_content2 will not find this field by
   * name.
   */
  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public DialogKtvAlertBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull View mask, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.mask = mask;
    this.tvContent = tvContent;
    this.tvSubContent = tvContent2;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKtvAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKtvAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, is returned and bound. Attaching with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ktv_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKtvAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The id keeps the name tv_content2 while the local and field use tvSubContent; a missing
      // view is reported under the id name.
      id = R.id.tv_content2;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after all seven lookups
      // have passed.
      return new DialogKtvAlertBinding((FrameLayout) rootView, llDialog, mask, tvContent,
          tvSubContent, tvNegative, tvPositive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
