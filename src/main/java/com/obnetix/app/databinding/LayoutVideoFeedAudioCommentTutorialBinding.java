/*
 * Wraps the audio-comment tutorial layout, whose whole tree is a single FrameLayout exposed under
 * two fields. inflate builds the view and hands it to bind, which checks for null and casts the
 * root, so rootView and audioCommentTutorial are the same view object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class LayoutVideoFeedAudioCommentTutorialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the very reference passed as the root, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout audioCommentTutorial;

  public LayoutVideoFeedAudioCommentTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAudioCommentTutorial) {
    this.rootView = rootView;
    this.audioCommentTutorial = flAudioCommentTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedAudioCommentTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFeedAudioCommentTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it;
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_video_feed_audio_comment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFeedAudioCommentTutorialBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout gets past this check and fails the casts below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the tutorial container
    FrameLayout flAudioCommentTutorial = (FrameLayout) rootView;

    return new LayoutVideoFeedAudioCommentTutorialBinding((FrameLayout) rootView,
        flAudioCommentTutorial);
  }
}
