/*
 * Binds a count-down bar layout inflated straight into a caller's container, which then serves as
 * the root. inflate attaches the layout's views to parent and calls bind on parent, which looks up
 * the prefix image, the content row and two text views in a fixed order and fails on the first one
 * missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutCountDownBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView prefix;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView titleText;

  public LayoutCountDownBarBinding(@NonNull View rootView, @NonNull ImageView prefix,
      @NonNull LinearLayout content, @NonNull TextView countDown, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.prefix = prefix;
    this.content = content;
    this.countDown = countDown;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no flag attaches the views to it, so parent is the view
    // bind searches and keeps as root.
    inflater.inflate(R.layout.layout_count_down_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCountDownBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed; for
    // example, if ll_content is absent, id is R.id.ll_content and the iv_prefix view already found
    // is discarded.
    missingId: {
      id = R.id.iv_prefix;
      ImageView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutCountDownBarBinding(rootView, prefix, content, countDown, titleText);
    }
    // getResourceName turns the numeric id into its full resource name in package:id/name form, so
    // the exception message names the missing view, such as one ending in id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
