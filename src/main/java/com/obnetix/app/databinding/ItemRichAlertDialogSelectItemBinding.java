/*
 * Binds the item_rich_alert_dialog_select_item layout, whose root is itself the CheckedTextView,
 * so no child lookups take place.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemRichAlertDialogSelectItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CheckedTextView textView;

  public ItemRichAlertDialogSelectItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichAlertDialogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichAlertDialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rich_alert_dialog_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichAlertDialogSelectItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts, which accept null, and be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one view. The cast throws ClassCastException if the view is not a
    // CheckedTextView.
    CheckedTextView textView = (CheckedTextView) rootView;

    return new ItemRichAlertDialogSelectItemBinding((CheckedTextView) rootView, textView);
  }
}
