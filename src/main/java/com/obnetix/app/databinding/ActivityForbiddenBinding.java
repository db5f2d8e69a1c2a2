/*
 * Inflates the activity_forbidden layout, or wraps an already inflated one, and exposes its root
 * FrameLayout and three TextViews as final fields. Both inflate overloads funnel into bind, which
 * checks that each view exists before the binding is built.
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

public final class ActivityForbiddenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  /**
   * Plain assignment with no checks; bind is the path that proves the three views exist.
   */
  public ActivityForbiddenBinding(@NonNull FrameLayout rootView, @NonNull TextView tvExpiredAt,
      @NonNull TextView tvOk, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvExpiredAt = tvExpiredAt;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root. The optional
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_forbidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForbiddenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order tv_expired_at, tv_ok, tv_reason; with tv_ok and tv_reason both absent,
    // the error names tv_ok.
    missingId: {
      id = R.id.tv_expired_at;
      TextView tvExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredAt == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityForbiddenBinding((FrameLayout) rootView, tvExpiredAt, tvOk, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
