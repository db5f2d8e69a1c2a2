/*
 * Binds the reward indicator layout, whose root is a `FrameLayout` holding eleven required child
 * views. Both `inflate` overloads build the layout detached from any parent, attach it only when
 * asked, and hand the new root to `bind`. `bind` searches for the children in a fixed order, stops
 * at the first that is missing, and throws a `NullPointerException` naming that ID. Otherwise it
 * casts the root and passes every view to the constructor, which keeps each in a public final
 * field.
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
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.shortplay.reward.RewardReceivedCompoundView;

public final class LayoutShortPlayRewardIndicatorBinding implements ViewBinding {
  /**
   * Typed as `FrameLayout` because `bind` casts the root to that type, and `getRoot` returns this
   * narrower type too.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLuckyMoneyInfo;

  @NonNull
  public final FrameLayout flRewardReminder;

  @NonNull
  public final FrameLayout flRewardReminderParent;

  @NonNull
  public final ImageView ivLuckyMoney;

  @NonNull
  public final LinearLayout llRewardReminder;

  /**
   * Held as a plain `View`, so only `View` methods are available on it without a cast.
   */
  @NonNull
  public final View luckyMoneyInfoCircleBg;

  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final RewardReceivedCompoundView rewardReceivedCompoundView;

  @NonNull
  public final TextView tvIndicatorText;

  @NonNull
  public final TextView tvRewardReminderDuration;

  @NonNull
  public final TextView tvRewardReminderReward;

  /**
   * Takes the views in the same order as the fields are declared, and `bind` passes them that way.
   * A reordering here must be matched there, because several arguments share a type (three
   * `FrameLayout`s, three `TextView`s) and a swap would still compile.
   */
  public LayoutShortPlayRewardIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLuckyMoneyInfo, @NonNull FrameLayout flRewardReminder,
      @NonNull FrameLayout flRewardReminderParent, @NonNull ImageView ivLuckyMoney,
      @NonNull LinearLayout llRewardReminder, @NonNull View luckyMoneyInfoCircleBg,
      @NonNull ProgressRing progressRing,
      @NonNull RewardReceivedCompoundView rewardReceivedCompoundView,
      @NonNull TextView tvIndicatorText, @NonNull TextView tvRewardReminderDuration,
      @NonNull TextView tvRewardReminderReward) {
    this.rootView = rootView;
    this.flLuckyMoneyInfo = flLuckyMoneyInfo;
    this.flRewardReminder = flRewardReminder;
    this.flRewardReminderParent = flRewardReminderParent;
    this.ivLuckyMoney = ivLuckyMoney;
    this.llRewardReminder = llRewardReminder;
    this.luckyMoneyInfoCircleBg = luckyMoneyInfoCircleBg;
    this.progressRing = progressRing;
    this.rewardReceivedCompoundView = rewardReceivedCompoundView;
    this.tvIndicatorText = tvIndicatorText;
    this.tvRewardReminderDuration = tvRewardReminderDuration;
    this.tvRewardReminderReward = tvRewardReminderReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortPlayRewardIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not converted to layout params, and the
    // caller has to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortPlayRewardIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, because attachment is done by the explicit
    // `addView` below; `attachToParent` true with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.layout_short_play_reward_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortPlayRewardIndicatorBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and each miss breaks out with `id` naming the view that failed.
    // If the first seven succeed but `rewardReceivedCompoundView` is absent, `id` is
    // `R.id.reward_received_compound_view` and the message ends with its resource name.
    missingId: {
      id = R.id.fl_lucky_money_info;
      FrameLayout flLuckyMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyMoneyInfo == null) {
        break missingId;
      }

      id = R.id.fl_reward_reminder;
      FrameLayout flRewardReminder = ViewBindings.findChildViewById(rootView, id);
      if (flRewardReminder == null) {
        break missingId;
      }

      // This view is found by its own ID like the others, so its nesting relative to
      // `flRewardReminder` in the layout does not change how it is looked up.
      id = R.id.fl_reward_reminder_parent;
      FrameLayout flRewardReminderParent = ViewBindings.findChildViewById(rootView, id);
      if (flRewardReminderParent == null) {
        break missingId;
      }

      id = R.id.iv_lucky_money;
      ImageView ivLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMoney == null) {
        break missingId;
      }

      id = R.id.ll_reward_reminder;
      LinearLayout llRewardReminder = ViewBindings.findChildViewById(rootView, id);
      if (llRewardReminder == null) {
        break missingId;
      }

      id = R.id.lucky_money_info_circle_bg;
      View luckyMoneyInfoCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyInfoCircleBg == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.reward_received_compound_view;
      RewardReceivedCompoundView rewardReceivedCompoundView = ViewBindings.findChildViewById(rootView, id);
      if (rewardReceivedCompoundView == null) {
        break missingId;
      }

      id = R.id.tv_indicator_text;
      TextView tvIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorText == null) {
        break missingId;
      }

      id = R.id.tv_reward_reminder_duration;
      TextView tvRewardReminderDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardReminderDuration == null) {
        break missingId;
      }

      id = R.id.tv_reward_reminder_reward;
      TextView tvRewardReminderReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardReminderReward == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a `FrameLayout`; any other root type throws
      // `ClassCastException` here, after every lookup has already succeeded.
      return new LayoutShortPlayRewardIndicatorBinding((FrameLayout) rootView, flLuckyMoneyInfo,
          flRewardReminder, flRewardReminderParent, ivLuckyMoney, llRewardReminder,
          luckyMoneyInfoCircleBg, progressRing, rewardReceivedCompoundView, tvIndicatorText,
          tvRewardReminderDuration, tvRewardReminderReward);
    }
    // `getResourceName` yields a name such as `com.obnetix.app:id/tv_indicator_text` for the
    // exception message, which is easier to trace than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
