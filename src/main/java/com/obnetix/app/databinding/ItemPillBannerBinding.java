/*
 * Wraps item_pill_banner, whose root view is itself an ImageView, so rootView and ivPillBanner
 * hold the same object and no child lookup is done. The inflate overloads build the view from the
 * layout and end in bind, which can also be called on a root that was inflated elsewhere.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemPillBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivPillBanner;

  public ItemPillBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivPillBanner) {
    this.rootView = rootView;
    this.ivPillBanner = ivPillBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPillBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPillBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pill_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPillBannerBinding bind(@NonNull View rootView) {
    // Guards the annotated non-null parameter at run time; a root of another class gets past this
    // check and then fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPillBanner = (ImageView) rootView;

    return new ItemPillBannerBinding((ImageView) rootView, ivPillBanner);
  }
}
