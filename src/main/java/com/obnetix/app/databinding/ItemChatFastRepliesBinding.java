/*
 * Holds a layout, item_chat_fast_replies, that is a single TextView. The inflate overloads build
 * it and pass it to bind. bind performs no child lookups and exposes the root under both rootView
 * and tvContent.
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

public final class ItemChatFastRepliesBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same TextView as rootView, so setting text through either field changes the one view.
   */
  @NonNull
  public final TextView tvContent;

  public ItemChatFastRepliesBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFastRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFastRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the TextView itself. Attaching with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_fast_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFastRepliesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView. With no id lookups, no
    // missing-view error can occur.
    TextView tvContent = (TextView) rootView;

    return new ItemChatFastRepliesBinding((TextView) rootView, tvContent);
  }
}
