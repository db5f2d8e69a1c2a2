/*
 * Binds the custom_live_scroll_bar_view layout, a LinearLayout root holding a button area, a
 * NoBoundHorizontalLinearLayout text holder and three text views. The root is reachable both as
 * rootView and as rootLayout, because the ll_root id belongs to the root. inflate produces the
 * tree, and bind fills every field or throws a NullPointerException naming the first id it could
 * not find.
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
import com.obnetix.app.ui.custom.NoBoundHorizontalLinearLayout;

public final class CustomLiveScrollBarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Same instance as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoBoundHorizontalLinearLayout textParent;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView bodyText;

  public CustomLiveScrollBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llRoot,
      @NonNull NoBoundHorizontalLinearLayout llTvParent, @NonNull TextView tvBtn,
      @NonNull TextView tvCount, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.buttonLayout = llBtn;
    this.rootLayout = llRoot;
    this.textParent = llTvParent;
    this.buttonText = tvBtn;
    this.countText = tvCount;
    this.bodyText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveScrollBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveScrollBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this bar rather than the parent. The manual
    // addView attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.custom_live_scroll_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveScrollBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_btn is looked up before the root is cast. So when ll_btn is missing, the error names
      // ll_btn even if the root is not a LinearLayout.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The root view itself is the ll_root layout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tv_parent;
      NoBoundHorizontalLinearLayout llTvParent = ViewBindings.findChildViewById(rootView, id);
      if (llTvParent == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // tv_count is searched only within this bar's own tree, so the same id used in other layouts
      // does not interfere.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomLiveScrollBarViewBinding((LinearLayout) rootView, llBtn, llRoot, llTvParent,
          tvBtn, tvCount, tvText);
    }
    // The message carries the full resource name of the first missing id, in the order ll_btn,
    // ll_tv_parent, tv_btn, tv_count, tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
