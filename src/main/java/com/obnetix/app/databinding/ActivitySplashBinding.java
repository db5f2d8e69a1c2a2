/*
 * Binds the splash screen layout, a FrameLayout root with an ad container, a skip area, a splash
 * image and a skip label, to final fields. Both inflate methods inflate the layout and end in
 * bind, which finds the four child views and either returns a binding with all of them set or
 * throws naming the first missing one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout csjAdContainer;

  @NonNull
  public final FrameLayout skipParent;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView skipText;

  public ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout csjAdContainer, @NonNull FrameLayout skipParent,
      @NonNull ImageView splashImage, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.csjAdContainer = csjAdContainer;
    this.skipParent = skipParent;
    this.splashImage = splashImage;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView rather than by the inflater, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id is updated before each, so if the first three views exist
    // and tv_skip does not, the thrown message names tv_skip; the search covers only descendants
    // of rootView, not rootView itself.
    missingId: {
      id = R.id.fl_csj_ad_container;
      FrameLayout csjAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (csjAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_skip_parent;
      FrameLayout skipParent = ViewBindings.findChildViewById(rootView, id);
      if (skipParent == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, csjAdContainer, skipParent,
          splashImage, skipText);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
