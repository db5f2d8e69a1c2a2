/*
 * Wraps the item_chat_troubled_warn layout, whose FrameLayout root holds a single required text
 * view. inflate builds the layout and hands the root to bind, and bind may also be called on a
 * view inflated elsewhere from the same layout.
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

public final class ItemChatTroubledWarnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTroubledWarn;

  public ItemChatTroubledWarnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTroubledWarn) {
    this.root = rootView;
    this.tvTroubledWarn = tvTroubledWarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatTroubledWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, so the caller must supply them when adding getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTroubledWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_troubled_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTroubledWarnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_troubled_warn;
      TextView tvTroubledWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubledWarn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemChatTroubledWarnBinding((FrameLayout) rootView, tvTroubledWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
