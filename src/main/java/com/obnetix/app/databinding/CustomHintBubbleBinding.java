/*
 * Binds the custom_hint_bubble layout, whose only view is a TextView acting as both root and hint,
 * so rootView and tvHint are the same object. bind does no lookups; it rejects null and casts the
 * root.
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

public final class CustomHintBubbleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvHint;

  public CustomHintBubbleBinding(@NonNull TextView rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHintBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHintBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation. The single addView below runs on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_hint_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHintBubbleBinding bind(@NonNull View rootView) {
    // This null test and the following cast are the only checks. The cast throws
    // ClassCastException when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHint = (TextView) rootView;

    return new CustomHintBubbleBinding((TextView) rootView, tvHint);
  }
}
