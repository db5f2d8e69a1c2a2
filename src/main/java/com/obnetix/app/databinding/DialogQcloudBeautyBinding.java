/*
 * Binds the beauty-settings dialog layout to typed fields. inflate loads the layout detached and
 * optionally adds it to a parent before calling bind. bind uses the root view itself as flParent
 * and looks up two LinearLayouts and two TextViews by id. The first lookup that fails ends in a
 * NullPointerException that names that resource.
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

/**
 * root and flParent both end up referring to the same FrameLayout instance when built through
 * bind.
 */
public final class DialogQcloudBeautyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  public DialogQcloudBeautyBinding(@NonNull FrameLayout root, @NonNull FrameLayout flParent,
      @NonNull LinearLayout llContentParent, @NonNull LinearLayout llLevel,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.root = root;
    this.flParent = flParent;
    this.llContentParent = llContentParent;
    this.llLevel = llLevel;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogQcloudBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQcloudBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params only; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_qcloud_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQcloudBeautyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // flParent is the root itself rather than a child found by id, so this step cannot break
      // out; a non-FrameLayout root throws ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      // Lookups follow the order ll_content_parent, ll_level, tv_reset, tv_title, and id keeps the
      // one that failed.
      id = R.id.ll_content_parent;
      LinearLayout llContentParent = ViewBindings.findChildViewById(rootView, id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving two fields that point at one view.
      return new DialogQcloudBeautyBinding((FrameLayout) rootView, flParent, llContentParent,
          llLevel, tvReset, tvTitle);
    }
    // getResourceName maps the failing id to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
