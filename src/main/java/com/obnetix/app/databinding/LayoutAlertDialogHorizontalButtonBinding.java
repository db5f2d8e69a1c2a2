/*
 * Binds the dialog layout that holds two side-by-side text buttons and a border view. inflate
 * produces the root LinearLayout, and bind resolves button_border, tv_negative and tv_positive in
 * that order. bind fails fast with a NullPointerException naming the first id it cannot find, so
 * it never returns a partly filled binding.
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

public final class LayoutAlertDialogHorizontalButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View buttonBorder;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  public LayoutAlertDialogHorizontalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonBorder, @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.root = rootView;
    this.buttonBorder = buttonBorder;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAlertDialogHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // shapes its layout params. The explicit addView below does the attaching instead, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_dialog_horizontal_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogHorizontalButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both tv_negative and tv_positive were missing, only
      // tv_negative would be reported, because the first break ends the search.
      id = R.id.button_border;
      View buttonBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonBorder == null) {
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

      // The root must be a LinearLayout for this cast. buttonBorder stays typed as a plain View.
      return new LayoutAlertDialogHorizontalButtonBinding((LinearLayout) rootView, buttonBorder,
          tvNegative, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
