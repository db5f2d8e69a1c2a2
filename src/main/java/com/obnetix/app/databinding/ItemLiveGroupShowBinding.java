/*
 * Gives typed, final references to the views of the item_live_group_show layout, so code filling a
 * live-group row does not look them up again. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by id in a fixed order and passes them all to
 * the constructor. bind can also be called directly on a view inflated elsewhere. Once built, a
 * binding only holds these references.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;

public final class ItemLiveGroupShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Refers to the same FrameLayout object as rootView, because bind fills it by casting the root
   * itself rather than by finding a child.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPublishBorder;

  @NonNull
  public final LiveWaveView liveWave;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llNameParent;

  @NonNull
  public final LinearLayout llSubName;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightOption;

  @NonNull
  public final TextView tvSticked;

  @NonNull
  public final TextView tvSubName;

  /**
   * Stores the views as given, without checking them; bind is the path that confirms each one was
   * found before calling here.
   */
  public ItemLiveGroupShowBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPublishBorder, @NonNull LiveWaveView liveWave,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llNameParent,
      @NonNull LinearLayout llSubName, @NonNull TextView tvControl, @NonNull TextView tvIncome,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvRightOption,
      @NonNull TextView tvSticked, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivPublishBorder = ivPublishBorder;
    this.liveWave = liveWave;
    this.llIncome = llIncome;
    this.llNameParent = llNameParent;
    this.llSubName = llSubName;
    this.tvControl = tvControl;
    this.tvIncome = tvIncome;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvRightOption = tvRightOption;
    this.tvSticked = tvSticked;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ItemLiveGroupShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params and attaching is left to
    // addView below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_live_group_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast twice. The cast for flParent runs only after
   * bottom_divider is found, so a root lacking that child fails with NullPointerException before
   * its type is ever checked.
   */
  @NonNull
  public static ItemLiveGroupShowBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so id is definitely assigned when the throw below
    // is reached. For example, if only tv_index is absent, id holds R.id.tv_index when the block
    // exits, and tv_name through tv_sub_name are never searched.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_publish_border;
      ImageView ivPublishBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBorder == null) {
        break missingId;
      }

      id = R.id.live_wave;
      LiveWaveView liveWave = ViewBindings.findChildViewById(rootView, id);
      if (liveWave == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_name_parent;
      LinearLayout llNameParent = ViewBindings.findChildViewById(rootView, id);
      if (llNameParent == null) {
        break missingId;
      }

      id = R.id.ll_sub_name;
      LinearLayout llSubName = ViewBindings.findChildViewById(rootView, id);
      if (llSubName == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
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

      id = R.id.tv_right_option;
      TextView tvRightOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOption == null) {
        break missingId;
      }

      id = R.id.tv_sticked;
      TextView tvSticked = ViewBindings.findChildViewById(rootView, id);
      if (tvSticked == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      return new ItemLiveGroupShowBinding((FrameLayout) rootView, bottomDivider, flParent, ivAvatar,
          ivPublishBorder, liveWave, llIncome, llNameParent, llSubName, tvControl, tvIncome,
          tvIndex, tvName, tvRightOption, tvSticked, tvSubName);
    }
    // Turns the int id into its full resource name, so the message names the missing view rather
    // than a number. The block label and this local can both be called missingId because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
