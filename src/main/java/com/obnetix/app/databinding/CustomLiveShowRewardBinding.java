/*
 * Holds typed references to the views of the custom_live_show_reward layout, whose root is cast to
 * a LinearLayout. Both inflate overloads build the layout without attaching it, optionally add the
 * new root to a parent, and then pass that root to bind. bind finds every required child by id in
 * a fixed order and either returns a binding built from them or throws, naming the first id it
 * could not find.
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

public final class CustomLiveShowRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconsParent;

  @NonNull
  public final FrameLayout luckyMoneyIconParent;

  @NonNull
  public final FrameLayout timeRemainedParent;

  @NonNull
  public final ImageView goldCoinIcon;

  @NonNull
  public final ImageView luckyMoneyIcon;

  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final TextView goldCoinText;

  @NonNull
  public final TextView timeRemainedText;

  public CustomLiveShowRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconsParent, @NonNull FrameLayout luckyMoneyIconParent,
      @NonNull FrameLayout timeRemainedParent, @NonNull ImageView goldCoinIcon,
      @NonNull ImageView luckyMoneyIcon, @NonNull ProgressRing progressRing,
      @NonNull TextView goldCoinText, @NonNull TextView timeRemainedText) {
    this.rootView = rootView;
    this.iconsParent = iconsParent;
    this.luckyMoneyIconParent = luckyMoneyIconParent;
    this.timeRemainedParent = timeRemainedParent;
    this.goldCoinIcon = goldCoinIcon;
    this.luckyMoneyIcon = luckyMoneyIcon;
    this.progressRing = progressRing;
    this.goldCoinText = goldCoinText;
    this.timeRemainedText = timeRemainedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.custom_live_show_reward, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root, not parent, so lookups stay within this layout's own views.
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several views are missing only the first is named; if
   * fl_icons_parent and progress_ring are both absent, the message names fl_icons_parent.
   */
  @NonNull
  public static CustomLiveShowRewardBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_icons_parent;
      FrameLayout iconsParent = ViewBindings.findChildViewById(rootView, id);
      if (iconsParent == null) {
        break missingId;
      }

      id = R.id.fl_lucky_money_icon_parent;
      FrameLayout luckyMoneyIconParent = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyIconParent == null) {
        break missingId;
      }

      id = R.id.fl_time_remained_parent;
      FrameLayout timeRemainedParent = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainedParent == null) {
        break missingId;
      }

      id = R.id.iv_icon_gold_coin;
      ImageView goldCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_lucky_money;
      ImageView luckyMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyIcon == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin;
      TextView goldCoinText = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinText == null) {
        break missingId;
      }

      id = R.id.tv_time_remained;
      TextView timeRemainedText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainedText == null) {
        break missingId;
      }

      // The cast runs only after all eight children were found, so a root that is not a
      // LinearLayout fails with ClassCastException, not the missing-view message.
      return new CustomLiveShowRewardBinding((LinearLayout) rootView, iconsParent,
          luckyMoneyIconParent, timeRemainedParent, goldCoinIcon, luckyMoneyIcon, progressRing,
          goldCoinText, timeRemainedText);
    }
    // id still holds the lookup that returned null, and its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
