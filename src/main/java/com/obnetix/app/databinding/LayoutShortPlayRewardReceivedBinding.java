/*
 * Gives typed access to the reward-received layout, a FrameLayout that holds a coin arrival
 * animation view and a reward received view. Both inflate overloads end in bind, which looks up
 * each child by ID and throws if one is absent, so any binding it returns holds both views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortplay.reward.CoinArrivalAnimationView;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardReceivedView;

public final class LayoutShortPlayRewardReceivedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoinArrivalAnimationView coinArrivalView;

  @NonNull
  public final ShortPlayRewardReceivedView shortPlayRewardReceivedView;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one was
   * found before calling this.
   */
  public LayoutShortPlayRewardReceivedBinding(@NonNull FrameLayout rootView,
      @NonNull CoinArrivalAnimationView coinArrivalView,
      @NonNull ShortPlayRewardReceivedView shortPlayRewardReceivedView) {
    this.rootView = rootView;
    this.coinArrivalView = coinArrivalView;
    this.shortPlayRewardReceivedView = shortPlayRewardReceivedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortPlayRewardReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortPlayRewardReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then
    // attaches by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_short_play_reward_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortPlayRewardReceivedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves it naming the first missing view:
    // if the coin view is found but the reward view is not, the message carries the full resource
    // name of short_play_reward_received_view.
    missingId: {
      id = R.id.coin_arrival_view;
      CoinArrivalAnimationView coinArrivalView = ViewBindings.findChildViewById(rootView, id);
      if (coinArrivalView == null) {
        break missingId;
      }

      id = R.id.short_play_reward_received_view;
      ShortPlayRewardReceivedView shortPlayRewardReceivedView =
          ViewBindings.findChildViewById(rootView, id);
      if (shortPlayRewardReceivedView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other view type fails
      // here with a ClassCastException after both lookups succeed.
      return new LayoutShortPlayRewardReceivedBinding((FrameLayout) rootView, coinArrivalView,
          shortPlayRewardReceivedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
