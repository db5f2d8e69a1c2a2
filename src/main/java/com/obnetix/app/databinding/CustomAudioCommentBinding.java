/*
 * Holds direct references to the views of the audio comment layout, whose root is a FrameLayout.
 * inflate creates the layout and hands its root to bind, which finds each required child by id in
 * a fixed order and throws as soon as one is missing. The root is stored twice, as rootView and as
 * flAudioParent.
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
import com.obnetix.app.ui.custom.SoundWave;

public final class CustomAudioCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAudioParent;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final View redPoint;

  @NonNull
  public final SoundWave soundWave;

  @NonNull
  public final View straightLine;

  @NonNull
  public final TextView tvTime;

  public CustomAudioCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAudioParent, @NonNull ImageView ivIndicator,
      @NonNull View redPoint, @NonNull SoundWave soundWave, @NonNull View straightLine,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAudioParent = flAudioParent;
    this.ivIndicator = ivIndicator;
    this.redPoint = redPoint;
    this.soundWave = soundWave;
    this.straightLine = straightLine;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAudioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAudioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root is returned and bound, then
    // adds it to the parent only if asked; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.custom_audio_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAudioCommentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this labelled block lets the code
    // after it name the first missing view.
    missingId: {
      // The root must be a FrameLayout; any other view type fails here with a ClassCastException
      // before any child is looked up.
      FrameLayout flAudioParent = (FrameLayout) rootView;

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.sound_wave;
      SoundWave soundWave = ViewBindings.findChildViewById(rootView, id);
      if (soundWave == null) {
        break missingId;
      }

      id = R.id.straight_line;
      View straightLine = ViewBindings.findChildViewById(rootView, id);
      if (straightLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CustomAudioCommentBinding((FrameLayout) rootView, flAudioParent, ivIndicator,
          redPoint, soundWave, straightLine, tvTime);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
