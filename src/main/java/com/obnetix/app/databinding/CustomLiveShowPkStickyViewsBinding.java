/*
 * Holds typed references to the views of the custom_live_show_pk_sticky_views layout, which is
 * inflated straight into a caller-supplied parent instead of producing a root of its own. inflate
 * adds the layout's views to that parent and then hands the same parent to bind, so the parent
 * becomes the binding's root. bind looks up every required child by id in a fixed order, and
 * either builds the binding from all of them or throws on the first one it cannot find. The
 * constructor only stores what it is given, and getRoot returns the stored root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.pk.PKScoreBarView;

public final class CustomLiveShowPkStickyViewsBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent container, not a view created by the layout; after a
   * direct bind call it is whatever view was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView deuce;

  @NonNull
  public final ImageView oppositeAvatar;

  @NonNull
  public final ImageView scoreBarPkIndicator;

  @NonNull
  public final ImageView videoMute;

  @NonNull
  public final ImageView winnerIndicator;

  @NonNull
  public final LinearLayout liveShowMuteHintLayout;

  @NonNull
  public final LinearLayout oppositeUserParent;

  @NonNull
  public final LinearLayout videoMasks;

  @NonNull
  public final PKScoreBarView pkScoreBar;

  @NonNull
  public final RecyclerView leftPkTopThreeContributors;

  @NonNull
  public final RecyclerView rightPkTopThreeContributors;

  @NonNull
  public final TextView endHintTimer;

  @NonNull
  public final TextView liveShowMuteHint;

  @NonNull
  public final TextView oppositeName;

  @NonNull
  public final TextView scoreBarTitle;

  @NonNull
  public final TextView tempHint;

  @NonNull
  public final View videoMaskLeft;

  @NonNull
  public final View videoMaskRight;

  /**
   * Stores each reference as given without checking it; bind is the path that guarantees every
   * argument was actually found.
   */
  public CustomLiveShowPkStickyViewsBinding(@NonNull View rootView, @NonNull ImageView deuce,
      @NonNull ImageView oppositeAvatar, @NonNull ImageView scoreBarPkIndicator,
      @NonNull ImageView videoMute, @NonNull ImageView winnerIndicator,
      @NonNull LinearLayout liveShowMuteHintLayout, @NonNull LinearLayout oppositeUserParent,
      @NonNull LinearLayout videoMasks, @NonNull PKScoreBarView pkScoreBar,
      @NonNull RecyclerView leftPkTopThreeContributors,
      @NonNull RecyclerView rightPkTopThreeContributors, @NonNull TextView endHintTimer,
      @NonNull TextView liveShowMuteHint, @NonNull TextView oppositeName,
      @NonNull TextView scoreBarTitle, @NonNull TextView tempHint, @NonNull View videoMaskLeft,
      @NonNull View videoMaskRight) {
    this.rootView = rootView;
    this.deuce = deuce;
    this.oppositeAvatar = oppositeAvatar;
    this.scoreBarPkIndicator = scoreBarPkIndicator;
    this.videoMute = videoMute;
    this.winnerIndicator = winnerIndicator;
    this.liveShowMuteHintLayout = liveShowMuteHintLayout;
    this.oppositeUserParent = oppositeUserParent;
    this.videoMasks = videoMasks;
    this.pkScoreBar = pkScoreBar;
    this.leftPkTopThreeContributors = leftPkTopThreeContributors;
    this.rightPkTopThreeContributors = rightPkTopThreeContributors;
    this.endHintTimer = endHintTimer;
    this.liveShowMuteHint = liveShowMuteHint;
    this.oppositeName = oppositeName;
    this.scoreBarTitle = scoreBarTitle;
    this.tempHint = tempHint;
    this.videoMaskLeft = videoMaskLeft;
    this.videoMaskRight = videoMaskRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Because the root is the parent container, adding getRoot() to another hierarchy would move
    // the caller's own container, not just this layout's views.
    return rootView;
  }

  @NonNull
  public static CustomLiveShowPkStickyViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both where the layout goes and the view bind searches, so a null parent is
    // rejected here with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the parent already
    // holds the layout's views afterwards and the return value is not needed.
    inflater.inflate(R.layout.custom_live_show_pk_sticky_views, parent);
    // Binding parent means lookups cover everything under it, including any views it held before
    // this call.
    return bind(parent);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's children and their
   * descendants but never matches rootView itself. Assigning a result to a typed local casts it,
   * so a view of another class fails with ClassCastException. The order of the lookups decides
   * what gets reported: if iv_deuce is found but iv_opposite_avatar is not, the block exits with
   * id set to R.id.iv_opposite_avatar, and any later missing views go unreported.
   */
  @NonNull
  public static CustomLiveShowPkStickyViewsBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view that was not found.
    int id;
    // The end of this block always returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.iv_deuce;
      ImageView deuce = ViewBindings.findChildViewById(rootView, id);
      if (deuce == null) {
        break missingId;
      }

      id = R.id.iv_opposite_avatar;
      ImageView oppositeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (oppositeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_score_bar_pk_indicator;
      ImageView scoreBarPkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scoreBarPkIndicator == null) {
        break missingId;
      }

      id = R.id.iv_video_mute;
      ImageView videoMute = ViewBindings.findChildViewById(rootView, id);
      if (videoMute == null) {
        break missingId;
      }

      id = R.id.iv_winner_indicator;
      ImageView winnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (winnerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_live_show_mute_hint;
      LinearLayout liveShowMuteHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveShowMuteHintLayout == null) {
        break missingId;
      }

      id = R.id.ll_opposite_user_parent;
      LinearLayout oppositeUserParent = ViewBindings.findChildViewById(rootView, id);
      if (oppositeUserParent == null) {
        break missingId;
      }

      id = R.id.ll_video_masks;
      LinearLayout videoMasks = ViewBindings.findChildViewById(rootView, id);
      if (videoMasks == null) {
        break missingId;
      }

      id = R.id.pk_score_bar;
      PKScoreBarView pkScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (pkScoreBar == null) {
        break missingId;
      }

      id = R.id.rv_left_pk_top_three_contributors;
      RecyclerView leftPkTopThreeContributors = ViewBindings.findChildViewById(rootView, id);
      if (leftPkTopThreeContributors == null) {
        break missingId;
      }

      id = R.id.rv_right_pk_top_three_contributors;
      RecyclerView rightPkTopThreeContributors = ViewBindings.findChildViewById(rootView, id);
      if (rightPkTopThreeContributors == null) {
        break missingId;
      }

      id = R.id.tv_end_hint_timer;
      TextView endHintTimer = ViewBindings.findChildViewById(rootView, id);
      if (endHintTimer == null) {
        break missingId;
      }

      id = R.id.tv_live_show_mute_hint;
      TextView liveShowMuteHint = ViewBindings.findChildViewById(rootView, id);
      if (liveShowMuteHint == null) {
        break missingId;
      }

      id = R.id.tv_opposite_name;
      TextView oppositeName = ViewBindings.findChildViewById(rootView, id);
      if (oppositeName == null) {
        break missingId;
      }

      id = R.id.tv_score_bar_title;
      TextView scoreBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreBarTitle == null) {
        break missingId;
      }

      id = R.id.temp_hint;
      TextView tempHint = ViewBindings.findChildViewById(rootView, id);
      if (tempHint == null) {
        break missingId;
      }

      id = R.id.video_mask_left;
      View videoMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (videoMaskLeft == null) {
        break missingId;
      }

      id = R.id.video_mask_right;
      View videoMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (videoMaskRight == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new CustomLiveShowPkStickyViewsBinding(rootView, deuce, oppositeAvatar,
          scoreBarPkIndicator, videoMute, winnerIndicator, liveShowMuteHintLayout,
          oppositeUserParent, videoMasks, pkScoreBar, leftPkTopThreeContributors,
          rightPkTopThreeContributors, endHintTimer, liveShowMuteHint, oppositeName, scoreBarTitle,
          tempHint, videoMaskLeft, videoMaskRight);
    }
    // Turns the numeric id into a readable resource name such as com.obnetix.app:id/iv_deuce
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with its resource name, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
