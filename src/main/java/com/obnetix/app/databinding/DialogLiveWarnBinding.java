/*
 * Binds the dialog_live_warn layout: a FrameLayout root with two TextViews, tvConfirm and
 * tvWarnMsg. bind looks them up in that order and returns a binding only if both exist. Callers
 * reach bind through either inflate overload or directly with a view that is already inflated.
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

public final class DialogLiveWarnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWarnMsg;

  public DialogLiveWarnBinding(@NonNull FrameLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvWarnMsg) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvWarnMsg = tvWarnMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWarnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on failure, it names the first missing view. For
    // example, with tv_confirm present and tv_warn_msg absent, the message names tv_warn_msg.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_warn_msg;
      TextView tvWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a root of another
      // type that has both children fails here with ClassCastException.
      return new DialogLiveWarnBinding((FrameLayout) rootView, tvConfirm, tvWarnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
