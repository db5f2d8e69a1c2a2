/*
 * Binds the item_live_show_with_margin layout, a LinearLayout root with image, text and CardView
 * children, to public final fields. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves eight children by id, in order, through ViewBindings.findChildViewById. It returns
 * the binding only when all eight are found; otherwise it throws with the name of the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemLiveShowWithMarginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final ImageView ivTimingRedEnvelope;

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

  @NonNull
  public final CardView videoParent;

  public ItemLiveShowWithMarginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBorder,
      @NonNull SquareImageView ivCover, @NonNull ImageView ivTimingRedEnvelope,
      @NonNull LinearLayout llLiveShowParent, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull TextView tvUsersCount, @NonNull CardView videoParent) {
    this.root = rootView;
    this.ivBorder = ivBorder;
    this.ivCover = ivCover;
    this.ivTimingRedEnvelope = ivTimingRedEnvelope;
    this.llLiveShowParent = llLiveShowParent;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvUsersCount = tvUsersCount;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveShowWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShowWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but is not attached by the
    // inflater. Attaching is done by addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_show_with_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShowWithMarginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, then breaks out of the block on null. The code
    // after the block therefore always sees the id that failed. For example, if iv_border and
    // iv_cover exist but iv_timing_red_envelope does not, the message names
    // iv_timing_red_envelope, and none of the later text or card views are searched.
    missingId: {
      id = R.id.iv_border;
      ImageView ivBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // SquareImageView is an app class. The view with this id in the layout must be that class,
      // or the cast throws ClassCastException.
      SquareImageView ivCover = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_timing_red_envelope;
      ImageView ivTimingRedEnvelope = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimingRedEnvelope == null) {
        break missingId;
      }

      // llLiveShowParent is the root itself, so there is no lookup and id is not changed. A later
      // failure at tv_city still reports tv_city, because id is reassigned just below.
      LinearLayout llLiveShowParent = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_users_count;
      TextView tvUsersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCount == null) {
        break missingId;
      }

      id = R.id.video_parent;
      CardView videoParent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // Both the root argument and llLiveShowParent are the same LinearLayout, so the binding
      // exposes that view through two fields.
      return new ItemLiveShowWithMarginBinding((LinearLayout) rootView, ivBorder, ivCover,
          ivTimingRedEnvelope, llLiveShowParent, tvCity, tvName, tvTag, tvUsersCount, videoParent);
    }
    // Reached only through a break, so id always holds an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
