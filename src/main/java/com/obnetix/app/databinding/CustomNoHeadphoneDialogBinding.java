/*
 * Binds the custom_no_headphone_dialog layout, whose root LinearLayout is exposed twice, as
 * rootView and as noHeadphone, alongside a TextView found by the id tv_hint. inflate produces the
 * tree and bind assembles the binding, throwing with the resource name if tv_hint is absent.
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

public final class CustomNoHeadphoneDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noHeadphone;

  @NonNull
  public final TextView hint;

  public CustomNoHeadphoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noHeadphone, @NonNull TextView hint) {
    this.rootView = rootView;
    this.noHeadphone = noHeadphone;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoHeadphoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoHeadphoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true; a null parent
    // in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_no_headphone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoHeadphoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No id lookup for the root: it is cast directly, so a root of another view type throws
      // ClassCastException before any id check runs.
      LinearLayout noHeadphone = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same object.
      return new CustomNoHeadphoneDialogBinding((LinearLayout) rootView, noHeadphone, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
