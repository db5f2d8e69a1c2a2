/*
 * Binds the dialog layout with stacked negative and positive text buttons. inflate creates the
 * root and optionally attaches it, and bind then checks the two text views and builds the holder.
 * The button container is not looked up by id; the root LinearLayout is reused as
 * llVerticalButton, so root and llVerticalButton always point at the same view.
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

public final class LayoutAlertDialogVerticalButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llVerticalButton;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  public LayoutAlertDialogVerticalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVerticalButton, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.root = rootView;
    this.llVerticalButton = llVerticalButton;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAlertDialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted when attachToParent is false. When it is true, addView needs a
    // real parent.
    View root = inflater.inflate(R.layout.layout_alert_dialog_vertical_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogVerticalButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error. id is still unset at this point, which compiles
      // because no break comes before its first assignment.
      LinearLayout llVerticalButton = (LinearLayout) rootView;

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

      return new LayoutAlertDialogVerticalButtonBinding((LinearLayout) rootView, llVerticalButton,
          tvNegative, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
