/*
 * Holds typed references to the views of the include_live_group_widgets_bottom_views layout.
 * inflate builds the view tree and hands its root to bind, or callers pass an existing tree
 * straight to bind. bind looks up each required child by id and throws with the first missing id,
 * so a binding it returns never holds a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;

public final class IncludeLiveGroupWidgetsBottomViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root: bind passes the root view for both, so the layout's top ConstraintLayout
   * is reachable under either name.
   */
  @NonNull
  public final ConstraintLayout bottomViews;

  @NonNull
  public final FlipViewLayout countDownBarContainer;

  @NonNull
  public final LinearLayout broadcastParent;

  @NonNull
  public final FrameLayout danmakuContainer;

  @NonNull
  public final LinearLayout normalGiftContainer;

  @NonNull
  public final NobleLevelUpStickyView nobleLevelUpSticky;

  public IncludeLiveGroupWidgetsBottomViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomViews, @NonNull FlipViewLayout countDownBarContainer,
      @NonNull LinearLayout llBroadcastParent, @NonNull FrameLayout llDanmakuContainer,
      @NonNull LinearLayout llNormalGiftContainer,
      @NonNull NobleLevelUpStickyView nobleLevelUpSticky) {
    this.root = rootView;
    this.bottomViews = clBottomViews;
    this.countDownBarContainer = countDownBarContainer;
    this.broadcastParent = llBroadcastParent;
    this.danmakuContainer = llDanmakuContainer;
    this.normalGiftContainer = llNormalGiftContainer;
    this.nobleLevelUpSticky = nobleLevelUpSticky;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLiveGroupWidgetsBottomViewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveGroupWidgetsBottomViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself below, so parent only
    // supplies layout params; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.include_live_group_widgets_bottom_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveGroupWidgetsBottomViewsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clBottomViews = (ConstraintLayout) rootView;
      id = R.id.count_down_bar_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; id is set first so the throw below can name it.
      FlipViewLayout countDownBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_broadcast_parent;
      LinearLayout llBroadcastParent = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastParent == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_container;
      FrameLayout llDanmakuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuContainer == null) {
        break missingId;
      }

      id = R.id.ll_normal_gift_container;
      LinearLayout llNormalGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNormalGiftContainer == null) {
        break missingId;
      }

      id = R.id.noble_level_up_sticky;
      NobleLevelUpStickyView nobleLevelUpSticky = ViewBindings.findChildViewById(rootView, id);
      if (nobleLevelUpSticky == null) {
        break missingId;
      }

      return new IncludeLiveGroupWidgetsBottomViewsBinding((ConstraintLayout) rootView,
          clBottomViews, countDownBarContainer, llBroadcastParent, llDanmakuContainer,
          llNormalGiftContainer, nobleLevelUpSticky);
    }
    // Reached only through a break, with id holding the first id not found: if
    // count_down_bar_container exists but ll_broadcast_parent does not, the message names
    // ll_broadcast_parent and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
