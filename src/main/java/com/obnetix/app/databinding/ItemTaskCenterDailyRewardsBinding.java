/*
 * Inflates a FrameLayout-rooted item with seven required descendants and binds them into one
 * holder whose fields cannot be reassigned. bind looks the views up in a fixed order and stops at
 * the first missing one, so the exception names exactly one id even when several are absent.
 * Callers either use an inflate overload, which inflates and then delegates to bind, or call bind
 * directly on a view that is already inflated.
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

public final class ItemTaskCenterDailyRewardsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout normalRewards;

  @NonNull
  public final ImageView mysteriousRewards;

  @NonNull
  public final ImageView normalRewardsIcon;

  /**
   * This field is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rewardsShadow;

  @NonNull
  public final TextView normalExtraRewards;

  @NonNull
  public final TextView normalRewardsText;

  @NonNull
  public final TextView progress;

  public ItemTaskCenterDailyRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNormalRewards, @NonNull ImageView ivMysteriousRewards,
      @NonNull ImageView ivNormalRewards, @NonNull View rewardsShadow,
      @NonNull TextView tvNormalExtraRewards, @NonNull TextView tvNormalRewards,
      @NonNull TextView tvProgress) {
    this.root = rootView;
    this.normalRewards = flNormalRewards;
    this.mysteriousRewards = ivMysteriousRewards;
    // normalRewardsIcon holds iv_normal_rewards and normalRewardsText holds tv_normal_rewards, so
    // these field names differ from the ids the views came from.
    this.normalRewardsIcon = ivNormalRewards;
    this.rewardsShadow = rewardsShadow;
    this.normalExtraRewards = tvNormalExtraRewards;
    this.normalRewardsText = tvNormalRewards;
    this.progress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskCenterDailyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterDailyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use the parent for layout params while
    // still returning the new root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_center_daily_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterDailyRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both fl_normal_rewards and tv_progress are
      // missing, the message names fl_normal_rewards.
      id = R.id.fl_normal_rewards;
      FrameLayout flNormalRewards = ViewBindings.findChildViewById(rootView, id);
      if (flNormalRewards == null) {
        break missingId;
      }

      id = R.id.iv_mysterious_rewards;
      ImageView ivMysteriousRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivMysteriousRewards == null) {
        break missingId;
      }

      id = R.id.iv_normal_rewards;
      ImageView ivNormalRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalRewards == null) {
        break missingId;
      }

      id = R.id.rewards_shadow;
      // Any view type is accepted for this id, so this lookup fails only when the id is absent.
      View rewardsShadow = ViewBindings.findChildViewById(rootView, id);
      if (rewardsShadow == null) {
        break missingId;
      }

      id = R.id.tv_normal_extra_rewards;
      TextView tvNormalExtraRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalExtraRewards == null) {
        break missingId;
      }

      id = R.id.tv_normal_rewards;
      TextView tvNormalRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRewards == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemTaskCenterDailyRewardsBinding((FrameLayout) rootView, flNormalRewards,
          ivMysteriousRewards, ivNormalRewards, rewardsShadow, tvNormalExtraRewards,
          tvNormalRewards, tvProgress);
    }
    // getResourceName turns the stored id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
