/*
 * Wraps the item_live_show_fast_reply layout, whose root is itself a TextView, so root and
 * tvContent refer to the same view. Each inflate overload inflates through the other overload or
 * directly, then hands the view to bind.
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

public final class ItemLiveShowFastReplyBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvContent;

  public ItemLiveShowFastReplyBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.root = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveShowFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShowFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_show_fast_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShowFastReplyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the content text is the root view. A root of any other
    // type throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new ItemLiveShowFastReplyBinding((TextView) rootView, tvContent);
  }
}
