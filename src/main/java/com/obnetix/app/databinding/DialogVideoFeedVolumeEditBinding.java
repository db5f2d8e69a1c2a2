/*
 * Binds the views of the dialog_video_feed_volume_edit layout to typed final fields. Callers can
 * then reach the two volume seek bars, their text views, the confirm image and the guidelines
 * without calling findViewById. Both inflate overloads create the layout and pass it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every one is found.
 * The first child not found stops bind with a NullPointerException naming that id, so a partly
 * filled binding is never returned.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogVideoFeedVolumeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same LinearLayout instance as root, because bind casts the root view into it instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final View mask;

  @NonNull
  public final SeekBar seekBarBgmVolume;

  @NonNull
  public final SeekBar seekBarVideoVolume;

  @NonNull
  public final Guideline seekEndGuide;

  @NonNull
  public final Guideline seekStartGuide;

  @NonNull
  public final Guideline seekVideoVolumeEndGuide;

  @NonNull
  public final Guideline seekVideoVolumeStartGuide;

  @NonNull
  public final TextView tvBgmTitle;

  @NonNull
  public final TextView tvBgmVolume;

  @NonNull
  public final TextView tvVideoVolume;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one is
   * non-null before calling this constructor.
   */
  public DialogVideoFeedVolumeEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flParent, @NonNull ImageView ivOkay, @NonNull View mask,
      @NonNull SeekBar seekBarBgmVolume, @NonNull SeekBar seekBarVideoVolume,
      @NonNull Guideline seekEndGuide, @NonNull Guideline seekStartGuide,
      @NonNull Guideline seekVideoVolumeEndGuide, @NonNull Guideline seekVideoVolumeStartGuide,
      @NonNull TextView tvBgmTitle, @NonNull TextView tvBgmVolume, @NonNull TextView tvVideoVolume) {
    this.root = rootView;
    this.flParent = flParent;
    this.ivOkay = ivOkay;
    this.mask = mask;
    this.seekBarBgmVolume = seekBarBgmVolume;
    this.seekBarVideoVolume = seekBarVideoVolume;
    this.seekEndGuide = seekEndGuide;
    this.seekStartGuide = seekStartGuide;
    this.seekVideoVolumeEndGuide = seekVideoVolumeEndGuide;
    this.seekVideoVolumeStartGuide = seekVideoVolumeStartGuide;
    this.tvBgmTitle = tvBgmTitle;
    this.tvBgmVolume = tvBgmVolume;
    this.tvVideoVolume = tvVideoVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVideoFeedVolumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedVolumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent's type
    // without adding the view. Attaching is done by hand below, and when attachToParent is true,
    // parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_video_feed_volume_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedVolumeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before any child is searched for.
      LinearLayout flParent = (LinearLayout) rootView;

      // Each step stores the id before the lookup, so after a break the id names exactly the
      // lookup that failed. For example, if mask is absent, id still holds R.id.mask and the seek
      // bar and guideline lookups never run.
      id = R.id.iv_okay;
      ImageView ivOkay = ViewBindings.findChildViewById(rootView, id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.seek_bar_bgm_volume;
      SeekBar seekBarBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBgmVolume == null) {
        break missingId;
      }

      id = R.id.seek_bar_video_volume;
      SeekBar seekBarVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideoVolume == null) {
        break missingId;
      }

      id = R.id.seek_end_guide;
      Guideline seekEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (seekEndGuide == null) {
        break missingId;
      }

      id = R.id.seek_start_guide;
      Guideline seekStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (seekStartGuide == null) {
        break missingId;
      }

      id = R.id.seek_video_volume_end_guide;
      Guideline seekVideoVolumeEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoVolumeEndGuide == null) {
        break missingId;
      }

      id = R.id.seek_video_volume_start_guide;
      Guideline seekVideoVolumeStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoVolumeStartGuide == null) {
        break missingId;
      }

      id = R.id.tv_bgm_title;
      TextView tvBgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmTitle == null) {
        break missingId;
      }

      id = R.id.tv_bgm_volume;
      TextView tvBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmVolume == null) {
        break missingId;
      }

      id = R.id.tv_video_volume;
      TextView tvVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoVolume == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null views.
      return new DialogVideoFeedVolumeEditBinding((LinearLayout) rootView, flParent, ivOkay, mask,
          seekBarBgmVolume, seekBarVideoVolume, seekEndGuide, seekStartGuide, seekVideoVolumeEndGuide,
          seekVideoVolumeStartGuide, tvBgmTitle, tvBgmVolume, tvVideoVolume);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message shows the
    // layout id as text rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
