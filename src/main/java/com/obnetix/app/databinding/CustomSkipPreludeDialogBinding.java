/*
 * Binds the custom_skip_prelude_dialog layout, a LinearLayout root holding a close icon and two
 * text views. inflate builds the tree detached and optionally adds it to the parent. bind then
 * resolves the children by ID and reuses the root as llSkipPrelude. Any missing child stops
 * binding with an exception naming its resource.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomSkipPreludeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llSkipPrelude;

  @NonNull
  public final TextView tvBgmNotStart;

  @NonNull
  public final TextView tvSkipPrelude;

  public CustomSkipPreludeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSkipPrelude, @NonNull TextView tvBgmNotStart,
      @NonNull TextView tvSkipPrelude) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSkipPrelude = llSkipPrelude;
    this.tvBgmNotStart = tvBgmNotStart;
    this.tvSkipPrelude = tvSkipPrelude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSkipPreludeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSkipPreludeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given, while attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.custom_skip_prelude_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSkipPreludeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the exception names only
      // the first, with iv_close checked before the text views.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast happens after the iv_close lookup; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID exception.
      LinearLayout llSkipPrelude = (LinearLayout) rootView;

      id = R.id.tv_bgm_not_start;
      TextView tvBgmNotStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmNotStart == null) {
        break missingId;
      }

      id = R.id.tv_skip_prelude;
      TextView tvSkipPrelude = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipPrelude == null) {
        break missingId;
      }

      return new CustomSkipPreludeDialogBinding((LinearLayout) rootView, ivClose, llSkipPrelude,
          tvBgmNotStart, tvSkipPrelude);
    }
    // id holds the last ID attempted, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
