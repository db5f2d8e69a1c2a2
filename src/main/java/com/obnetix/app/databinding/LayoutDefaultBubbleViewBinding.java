/*
 * Binds a layout whose root view is itself a WordBubbleViewVideo, so the binding exposes that one
 * view twice and looks up no children. inflate builds the view and passes it to bind, which checks
 * for null and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.bubble.WordBubbleViewVideo;

public final class LayoutDefaultBubbleViewBinding implements ViewBinding {
  @NonNull
  public final WordBubbleViewVideo rootView;

  @NonNull
  public final WordBubbleViewVideo bubble;

  public LayoutDefaultBubbleViewBinding(@NonNull WordBubbleViewVideo rootView,
      @NonNull WordBubbleViewVideo bubble) {
    this.rootView = rootView;
    this.bubble = bubble;
  }

  @Override
  @NonNull
  public WordBubbleViewVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultBubbleViewBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView, casting null would succeed and yield a binding with
    // null fields; this check rejects it instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WordBubbleViewVideo throws ClassCastException here; there is no
    // missing-id path in this binding.
    WordBubbleViewVideo bubble = (WordBubbleViewVideo) rootView;

    return new LayoutDefaultBubbleViewBinding((WordBubbleViewVideo) rootView, bubble);
  }
}
