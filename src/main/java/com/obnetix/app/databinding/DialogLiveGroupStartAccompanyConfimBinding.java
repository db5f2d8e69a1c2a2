/*
 * Wraps the dialog_live_group_start_accompany_confim layout, which has a FrameLayout root holding
 * two buttons and a subtitle TextView. inflate builds the view tree and, if asked, adds it to the
 * given parent before handing it to bind. bind resolves btn_accept, btn_deny and tv_subtitle by ID
 * and throws on the first one that is absent. The root is kept twice, once as rootView and once as
 * parent.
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

public final class DialogLiveGroupStartAccompanyConfimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDeny;

  /**
   * Set from the constructor's flParent; bind passes the root cast to FrameLayout, so it is
   * identical to rootView.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView tvSubtitle;

  public DialogLiveGroupStartAccompanyConfimBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnDeny, @NonNull FrameLayout flParent,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.parent = flParent;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupStartAccompanyConfimBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupStartAccompanyConfimBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added with
    // addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_group_start_accompany_confim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupStartAccompanyConfimBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, but only after both
      // buttons were found, since a missing button breaks out first.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new DialogLiveGroupStartAccompanyConfimBinding((FrameLayout) rootView, btnAccept,
          btnDeny, parent, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
