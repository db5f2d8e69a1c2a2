/*
 * Wraps a layout whose root is a single TextView, so the binding holds only that view; inflate
 * builds the view tree and bind wraps an existing one.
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

public final class ItemHistoryCommentsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemHistoryCommentsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while attaching
    // stays optional; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCommentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHistoryCommentsBinding((TextView) rootView);
  }
}
