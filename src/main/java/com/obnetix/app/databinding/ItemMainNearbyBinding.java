/*
 * Binds the item_main_nearby list item: a LinearLayout root holding a SquareImageView cover, two
 * ImageViews and three TextViews. inflate creates the layout detached, optionally adds it to the
 * parent, and then bind resolves each child by id and builds the binding. If a child can't be
 * found, bind throws a NullPointerException naming the first missing id. The parent field comes
 * from no child lookup: it is the root itself, so parent and rootView refer to the same
 * LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemMainNearbyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView timingRedEnvelope;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView geoInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  public ItemMainNearbyBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView cover,
      @NonNull ImageView level, @NonNull ImageView timingRedEnvelope,
      @NonNull LinearLayout parent, @NonNull TextView geoInfo, @NonNull TextView name,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.cover = cover;
    this.level = level;
    this.timingRedEnvelope = timingRedEnvelope;
    this.parent = parent;
    this.geoInfo = geoInfo;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root instead of the parent, which
    // bind needs; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNearbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_cover, iv_level, iv_timing_red_envelope, tv_geo_info, tv_name,
    // tv_tag; a layout missing both iv_level and tv_tag reports iv_level.
    missingId: {
      id = R.id.iv_cover;
      SquareImageView cover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = ViewBindings.findChildViewById(rootView, R.id.iv_level);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_timing_red_envelope;
      ImageView timingRedEnvelope = ViewBindings.findChildViewById(rootView, R.id.iv_timing_red_envelope);
      if (timingRedEnvelope == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated and this step can't cause a
      // missing-view error; a root that isn't a LinearLayout throws ClassCastException here,
      // before the text views are searched.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_geo_info;
      TextView geoInfo = ViewBindings.findChildViewById(rootView, R.id.tv_geo_info);
      if (geoInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
      if (tag == null) {
        break missingId;
      }

      return new ItemMainNearbyBinding((LinearLayout) rootView, cover, level, timingRedEnvelope,
          parent, geoInfo, name, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
