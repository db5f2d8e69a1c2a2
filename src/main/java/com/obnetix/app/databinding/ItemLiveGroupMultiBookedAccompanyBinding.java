/*
 * Binds the booked-accompany row of the multi-anchor list, holding a divider, avatar, medal, a
 * custom animated view and five text labels. inflate creates the tree and passes it to bind, which
 * resolves the children one by one in field order. Any child that is missing ends bind with a
 * NullPointerException carrying that child's resource name, so every field of a returned binding
 * is non-null. The root must be a FrameLayout, since both rootView and flParent are that root.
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
import com.obnetix.app.ui.custom.LiveWaveView;

public final class ItemLiveGroupMultiBookedAccompanyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LiveWaveView livingAnimView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSubName;

  public ItemLiveGroupMultiBookedAccompanyBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMedal, @NonNull LiveWaveView livingAnimView, @NonNull TextView tvIncome,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPlay,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.livingAnimView = livingAnimView;
    this.tvIncome = tvIncome;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupMultiBookedAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupMultiBookedAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_group_multi_booked_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupMultiBookedAccompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Cast after the divider lookup, so the divider check runs first; a non-FrameLayout root
      // then fails here with ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // Like each lookup, it assigns id first so that a null result leaves the matching id for the
      // error message.
      id = R.id.living_anim_view;
      LiveWaveView livingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (livingAnimView == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast again, so rootView and
      // flParent are the same object.
      return new ItemLiveGroupMultiBookedAccompanyBinding((FrameLayout) rootView, bottomDivider,
          flParent, ivAvatar, ivMedal, livingAnimView, tvIncome, tvIndex, tvName, tvPlay, tvSubName);
    }
    // For example, if tv_income is absent, id holds R.id.tv_income and the message ends with that
    // entry's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
