/*
 * Holds a double-like tutorial layout whose root FrameLayout is exposed both as rootView and as
 * tutorialFrame, plus one child view found by id. inflate builds the tree and calls bind, which
 * casts the root and resolves the child, throwing a NullPointerException that names the id if it
 * is absent.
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

public final class LayoutDoubleLikeTutorialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout tutorialFrame;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries like_tutorial_circle
   * without a type failure.
   */
  @NonNull
  public final View circle;

  public LayoutDoubleLikeTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tutorialFrame, @NonNull View circle) {
    this.rootView = rootView;
    this.tutorialFrame = tutorialFrame;
    this.circle = circle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleLikeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleLikeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_double_like_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleLikeTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the missing-child check runs.
      FrameLayout tutorialFrame = (FrameLayout) rootView;

      id = R.id.like_tutorial_circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      return new LayoutDoubleLikeTutorialBinding((FrameLayout) rootView, tutorialFrame, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
