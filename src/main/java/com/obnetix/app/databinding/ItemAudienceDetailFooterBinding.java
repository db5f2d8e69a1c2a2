/*
 * Wraps the audience detail footer layout, whose root is itself the only TextView. bind passes
 * that same view as both rootView and contentText, and inflate creates the view and routes it
 * through bind.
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

public final class ItemAudienceDetailFooterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView contentText;

  public ItemAudienceDetailFooterBinding(@NonNull TextView rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audience_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceDetailFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception naming the argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast instead of searching its children, so a root of any other view type
    // throws ClassCastException.
    TextView tvContent = (TextView) rootView;
    return new ItemAudienceDetailFooterBinding((TextView) rootView, tvContent);
  }

}
