/*
 * Keeps typed references to a top bar whose LinearLayout root holds a button and a hint label.
 * Either inflate overload produces a root that is handed to bind, which finds the two children by
 * id. The root is exposed twice, as rootView and as topBarParent, so both fields refer to the same
 * LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutMvTopBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout topBarParent;

  @NonNull
  public final TextView hint;

  public LayoutMvTopBarBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout llTopBarParent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.button = btn;
    this.topBarParent = llTopBarParent;
    this.hint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters while attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.layout_mv_top_bar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvTopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // topBarParent is the root itself, not a looked-up child; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llTopBarParent = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutMvTopBarBinding((LinearLayout) rootView, btn, llTopBarParent, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
