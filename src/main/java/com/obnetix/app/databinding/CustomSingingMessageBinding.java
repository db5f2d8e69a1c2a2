/*
 * Binds the custom_singing_message layout, whose only view is a TextView at the root. inflate
 * creates it detached and optionally attaches it to the given parent, and bind wraps that root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomSingingMessageBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  public CustomSingingMessageBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSingingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSingingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_singing_message, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSingingMessageBinding bind(@NonNull View rootView) {
    // Explicit null check because, with no child lookups, the cast below would otherwise let null
    // through into the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message view is the root itself, so tvMessage and rootView end up as the same object.
    TextView tvMessage = (TextView) rootView;

    return new CustomSingingMessageBinding((TextView) rootView, tvMessage);
  }
}
