/*
 * Binds the voice-publish indicator layout: a FrameLayout root holding a VoiceIndicator, a
 * ProgressBar and a notice TextView. The inflate overloads build the layout detached, optionally
 * attach it, and pass its root to bind. bind looks up indicator, progress_bar and tv_notice in
 * that order and throws, naming the first id it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.VoiceIndicator;

public final class CustomVoicePublishIndicatorBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so that view must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VoiceIndicator indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNotice;

  public CustomVoicePublishIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull VoiceIndicator indicator, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVoicePublishIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVoicePublishIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent build layout params; attaching happens
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_voice_publish_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVoicePublishIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      VoiceIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new CustomVoicePublishIndicatorBinding((FrameLayout) rootView, indicator, progressBar,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
