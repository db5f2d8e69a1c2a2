/*
 * Gives typed access to the views of the item_music_video layout: a nested FrameLayout, a cover
 * image and four text views under a FrameLayout root. inflate builds the view tree and passes its
 * root to bind. bind takes the root as flItemMusicVideoParent, then looks up the five children by
 * ID in order, building the holder only when all are found. Any missing child ends binding with a
 * NullPointerException whose message holds the resource name of the first ID not found.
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

public final class ItemMusicVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout flItemMusicVideoParent;

  @NonNull
  public final FrameLayout flTopParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  public ItemMusicVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemMusicVideoParent, @NonNull FrameLayout flTopParent,
      @NonNull ImageView ivCover, @NonNull TextView tvDate, @NonNull TextView tvIncome,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flItemMusicVideoParent = flItemMusicVideoParent;
    this.flTopParent = flTopParent;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the returned view is the layout root. When the caller asks
    // for attachment it is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_music_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once, whatever children it has.
      FrameLayout flItemMusicVideoParent = (FrameLayout) rootView;

      // Five break points share one exit. If the layout has fl_top_parent and iv_cover but lacks
      // tv_date, id holds R.id.tv_date when the block exits, and the message names tv_date.
      id = R.id.fl_top_parent;
      FrameLayout flTopParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTopParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMusicVideoBinding((FrameLayout) rootView, flItemMusicVideoParent, flTopParent,
          ivCover, tvDate, tvIncome, tvLikeNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
