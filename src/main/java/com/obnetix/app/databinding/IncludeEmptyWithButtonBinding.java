/*
 * Binds include_empty_with_button, whose FrameLayout root holds a button, an image, a text view
 * and an inner LinearLayout. bind finds the four children by id in order and throws on the first
 * one absent. emptyView is not looked up but is the root itself, so rootView and emptyView
 * reference the same FrameLayout.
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

public final class IncludeEmptyWithButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Field names differ from parameter names: btnEmpty goes to button, ivEmpty to emptyImage,
   * llEmptyView to emptyViewLayout and tvEmpty to emptyText.
   */
  public IncludeEmptyWithButtonBinding(@NonNull FrameLayout rootView, @NonNull Button btnEmpty,
      @NonNull FrameLayout emptyView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.button = btnEmpty;
    this.emptyView = emptyView;
    this.emptyImage = ivEmpty;
    this.emptyViewLayout = llEmptyView;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.include_empty_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyWithButtonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Checks run btn_empty, iv_empty, ll_empty_view, tv_empty, and the reported id is the first
    // absent in that order.
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      // Taken from the root by a cast, so this step cannot fail and leaves id at btn_empty's value
      // until the next lookup.
      FrameLayout emptyView = (FrameLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new IncludeEmptyWithButtonBinding((FrameLayout) rootView, btnEmpty, emptyView,
          ivEmpty, llEmptyView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
