/*
 * Binds the watch-reward-received layout, a FrameLayout holding an image and two text views, to
 * typed fields. The one-argument inflate delegates with no parent and no attaching, and both
 * inflate paths finish in bind. bind searches the root for the three IDs in field order and stops
 * at the first miss by throwing. A returned binding therefore always has every field filled.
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

public final class LayoutShortPlayWatchRewardReceivedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRewardReceived;

  @NonNull
  public final TextView tvIndicatorText;

  @NonNull
  public final TextView tvRewardReceived;

  /**
   * Assigns the references exactly as passed; nothing here checks for null, so code that builds
   * this directly rather than through bind must supply all four views.
   */
  public LayoutShortPlayWatchRewardReceivedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRewardReceived, @NonNull TextView tvIndicatorText,
      @NonNull TextView tvRewardReceived) {
    this.rootView = rootView;
    this.ivRewardReceived = ivRewardReceived;
    this.tvIndicatorText = tvIndicatorText;
    this.tvRewardReceived = tvRewardReceived;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortPlayWatchRewardReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortPlayWatchRewardReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; the explicit addView below
    // does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_short_play_watch_reward_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortPlayWatchRewardReceivedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image first, then indicator text, then reward text. If both text views were
    // missing, only tv_indicator_text would be reported, because the break happens before the
    // third search.
    missingId: {
      id = R.id.iv_reward_received;
      ImageView ivRewardReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardReceived == null) {
        break missingId;
      }

      id = R.id.tv_indicator_text;
      TextView tvIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorText == null) {
        break missingId;
      }

      id = R.id.tv_reward_received;
      TextView tvRewardReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardReceived == null) {
        break missingId;
      }

      // bind only accepts a FrameLayout root; a different root type throws here even though all
      // three children were found.
      return new LayoutShortPlayWatchRewardReceivedBinding((FrameLayout) rootView,
          ivRewardReceived, tvIndicatorText, tvRewardReceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
