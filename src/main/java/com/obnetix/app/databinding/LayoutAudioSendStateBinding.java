/*
 * Holds the views of the audio send-state layout: an indicator frame with left and right
 * AudioRecordIndicator views, a too-short image, a duration row and a hint text. inflate puts the
 * layout's views directly into a required parent and binds that parent as the root. bind resolves
 * the six children in a fixed order. It throws a NullPointerException naming the first ID not
 * found, so a caller gets either a holder with every field set or no holder.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.base.AudioRecordIndicator;

public final class LayoutAudioSendStateBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was passed to bind; it is not a view
   * the layout creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final AudioRecordIndicator leftIndicator;

  @NonNull
  public final AudioRecordIndicator rightIndicator;

  @NonNull
  public final ImageView tooShortImage;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView hintText;

  public LayoutAudioSendStateBinding(@NonNull View rootView, @NonNull FrameLayout flIndicator,
      @NonNull AudioRecordIndicator indicatorLeft, @NonNull AudioRecordIndicator indicatorRight,
      @NonNull ImageView ivTooShort, @NonNull LinearLayout llDuration, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.indicatorLayout = flIndicator;
    this.leftIndicator = indicatorLeft;
    this.rightIndicator = indicatorRight;
    this.tooShortImage = ivTooShort;
    this.durationLayout = llDuration;
    this.hintText = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSendStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent because the two-argument overload is given a non-null root;
    // the returned view is discarded.
    inflater.inflate(R.layout.layout_audio_send_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAudioSendStateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check stores its ID and leaves the block. For example, if only tv_hint is
    // absent, five lookups succeed, id is R.id.tv_hint, and the message ends with that resource
    // name.
    missingId: {
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, R.id.fl_indicator);
      if (flIndicator == null) {
        id = R.id.fl_indicator;
        break missingId;
      }
      // The result is typed as AudioRecordIndicator, so a view with this ID of another type fails
      // with ClassCastException at this assignment rather than yielding null.
      AudioRecordIndicator indicatorLeft = ViewBindings.findChildViewById(rootView, R.id.indicator_left);
      if (indicatorLeft == null) {
        id = R.id.indicator_left;
        break missingId;
      }
      AudioRecordIndicator indicatorRight = ViewBindings.findChildViewById(rootView, R.id.indicator_right);
      if (indicatorRight == null) {
        id = R.id.indicator_right;
        break missingId;
      }
      ImageView ivTooShort = ViewBindings.findChildViewById(rootView, R.id.iv_too_short);
      if (ivTooShort == null) {
        id = R.id.iv_too_short;
        break missingId;
      }
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, R.id.ll_duration);
      if (llDuration == null) {
        id = R.id.ll_duration;
        break missingId;
      }
      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }
      return new LayoutAudioSendStateBinding(rootView, flIndicator, indicatorLeft, indicatorRight,
          ivTooShort, llDuration, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
