/*
 * Holds direct references to the views of the item_video_feed_accompany layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by id in a fixed order and builds the holder only if
 * every lookup succeeds. The root FrameLayout also serves as flParent, so those two fields point
 * at the same object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoFeedAccompanyBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and also stored in flParent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View selectedStroke;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvUse;

  public ItemVideoFeedAccompanyBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flParent, @NonNull FrameLayout flPhoto, @NonNull ImageView ivPause,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull View selectedStroke,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvSinger,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.divider = divider;
    this.flParent = flParent;
    this.flPhoto = flPhoto;
    this.ivPause = ivPause;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.selectedStroke = selectedStroke;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFeedAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFeedAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while attachment stays
    // under attachToParent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_video_feed_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFeedAccompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was being sought.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // flParent needs no lookup because it reuses the root. A root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-id message.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.selected_stroke;
      View selectedStroke = ViewBindings.findChildViewById(rootView, id);
      if (selectedStroke == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemVideoFeedAccompanyBinding((FrameLayout) rootView, divider, flParent, flPhoto,
          ivPause, ivPhoto, ivPlay, selectedStroke, tvDuration, tvName, tvSinger, tvUse);
    }
    // getResourceName turns the numeric id back into its full resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every field is either bound or the whole bind fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
