/*
 * Binds the item_live_show layout, whose root LinearLayout also fills llLiveShowParent. inflate
 * builds the tree and hands it to bind. bind resolves seven children by id: a square frame, a
 * square cover image, a red envelope image and four text views. It stops at the first missing one
 * with a NullPointerException that names its resource. Only bind checks the views; the public
 * constructor accepts whatever it is given.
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
import com.obnetix.app.ui.custom.SquareFrameLayout;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemLiveShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as SquareFrameLayout, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareFrameLayout flVideoParent;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final ImageView ivTimingRedEnvelope;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout llLiveShowParent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUsersCount;

  public ItemLiveShowBinding(@NonNull LinearLayout rootView,
      @NonNull SquareFrameLayout flVideoParent, @NonNull SquareImageView ivCover,
      @NonNull ImageView ivTimingRedEnvelope, @NonNull LinearLayout llLiveShowParent,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvUsersCount) {
    this.rootView = rootView;
    this.flVideoParent = flVideoParent;
    this.ivCover = ivCover;
    this.ivTimingRedEnvelope = ivTimingRedEnvelope;
    this.llLiveShowParent = llLiveShowParent;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvUsersCount = tvUsersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so the parent's layout params
    // apply; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_video_parent;
      SquareFrameLayout flVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (flVideoParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SquareImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_timing_red_envelope;
      ImageView ivTimingRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingRedEnvelope == null) {
        break missingId;
      }

      // Runs after the three image lookups, so a missing image is reported before a root that is
      // not a LinearLayout would throw ClassCastException here.
      LinearLayout llLiveShowParent = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_users_count;
      TextView tvUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the root is cast again for the rootView
      // field.
      return new ItemLiveShowBinding((LinearLayout) rootView, flVideoParent, ivCover,
          ivTimingRedEnvelope, llLiveShowParent, tvCity, tvName, tvTag, tvUsersCount);
    }
    // Reached only through a break, so id is the first failing lookup; for example, R.id.tv_tag
    // when the city and name text views were found but the tag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
