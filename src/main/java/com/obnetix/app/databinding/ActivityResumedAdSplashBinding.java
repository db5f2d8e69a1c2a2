/*
 * Binds the activity_resumed_ad_splash layout to a typed holder for its FrameLayout root, a plain
 * View called containerFake and a FrameLayout container. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, then call bind. bind resolves both children by id and
 * throws if either is missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityResumedAdSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View containerFake;

  @NonNull
  public final FrameLayout flContainer;

  public ActivityResumedAdSplashBinding(@NonNull FrameLayout rootView,
      @NonNull View containerFake, @NonNull FrameLayout flContainer) {
    this.root = rootView;
    this.containerFake = containerFake;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityResumedAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumedAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps `root` as the layout's own top view; attaching happens only
    // afterwards and only on request.
    View root = inflater.inflate(R.layout.activity_resumed_ad_splash, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumedAdSplashBinding bind(@NonNull View rootView) {
    int id;
    // The first child that cannot be found breaks out of this block with its id still in `id` for
    // the error message.
    missingId: {
      id = R.id.container_fake;
      // containerFake is typed as View, so whatever view carries this id is accepted.
      View containerFake = ViewBindings.findChildViewById(rootView, id);
      if (containerFake == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityResumedAdSplashBinding((FrameLayout) rootView, containerFake,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
