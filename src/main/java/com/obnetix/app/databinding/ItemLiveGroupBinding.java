/*
 * Binds the item_live_group layout: a RelativeLayout root that also serves as the parent field,
 * two square images for border and cover, two icons, and four texts for city, name, tag and user
 * count. inflate creates the tree and hands its root to bind. bind looks up eight children by ID
 * and throws, naming the first one absent. Both inflate overloads and bind either return a binding
 * with every field set or throw.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemLiveGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SquareImageView border;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final ImageView liveGroup;

  @NonNull
  public final ImageView timingRedEnvelope;

  /**
   * The same object as rootView: bind reuses the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout liveGroupParent;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView usersCount;

  public ItemLiveGroupBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView ivBorder,
      @NonNull SquareImageView ivCover, @NonNull ImageView ivLiveGroup,
      @NonNull ImageView ivTimingRedEnvelope, @NonNull RelativeLayout rlLiveGroupParent,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvUsersCount) {
    this.rootView = rootView;
    this.border = ivBorder;
    this.cover = ivCover;
    this.liveGroup = ivLiveGroup;
    this.timingRedEnvelope = ivTimingRedEnvelope;
    this.liveGroupParent = rlLiveGroupParent;
    this.city = tvCity;
    this.name = tvName;
    this.tag = tvTag;
    this.usersCount = tvUsersCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root is returned. addView attaches it when
    // asked and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_live_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first; the first null breaks out with id still
    // on it.
    missingId: {
      id = R.id.iv_border;
      // A view with this ID that is not a SquareImageView throws ClassCastException at this
      // assignment.
      SquareImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SquareImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_live_group;
      ImageView ivLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGroup == null) {
        break missingId;
      }

      id = R.id.iv_timing_red_envelope;
      ImageView ivTimingRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingRedEnvelope == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched, so this step cannot break out. It throws
      // ClassCastException for a root that is not a RelativeLayout, before the texts are checked.
      RelativeLayout rlLiveGroupParent = (RelativeLayout) rootView;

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

      return new ItemLiveGroupBinding((RelativeLayout) rootView, ivBorder, ivCover, ivLiveGroup,
          ivTimingRedEnvelope, rlLiveGroupParent, tvCity, tvName, tvTag, tvUsersCount);
    }
    // For example, if all four images are found but tv_city is absent, id is R.id.tv_city and its
    // resource name ends up in the message. The later texts are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
