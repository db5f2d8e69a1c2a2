/*
 * Wraps the assistant item layout, a FrameLayout holding a divider view and a cancel TextView.
 * inflate creates the view tree and forwards it to bind. bind looks up each required child by id
 * and either returns a binding holding all three views or throws an exception naming the first id
 * it could not find.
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

public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancelText;

  public ItemAssistantBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a FrameLayout fails this cast.
      return new ItemAssistantBinding((FrameLayout) rootView, bottomDivider, cancelText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so a missing
    // divider is reported by its bottom_divider name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
