/*
 * Binds the dialog_live_group_show_summay layout to four typed child fields plus its FrameLayout
 * root. Both inflate overloads end in bind, which checks btn_confirm, mask, tv_income and tv_name
 * in that order. It builds the object only when all four are found, and otherwise throws naming
 * the first one that is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLiveGroupShowSummayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  public DialogLiveGroupShowSummayBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull View mask, @NonNull TextView tvIncome,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.mask = mask;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupShowSummayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupShowSummayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_group_show_summay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupShowSummayBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id holds its ID.
    int id;
    missingId: {
      // The check order decides which ID the error names when several are absent: with both mask
      // and tv_name missing, the break happens at mask.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is done only after every child is found, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new DialogLiveGroupShowSummayBinding((FrameLayout) rootView, btnConfirm, mask,
          tvIncome, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
