/*
 * Connects an AnchorJointListDialog to the views of its inflated layout and clears that connection
 * again. The constructor looks up each required view by id in source and stores it, cast where
 * needed, in the target's fields. Seven of those views get a debouncing click listener that
 * forwards to target.onViewClicked, and each one is also kept in a local field. unbind must be
 * called at most once: it clears the target's fields, removes the seven listeners, and throws if
 * the bindings were already cleared.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class AnchorJointListDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog while bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AnchorJointListDialog target;

  /**
   * These seven click-target fields keep their own reference to each clickable view, so unbind can
   * remove the listeners after the target's fields are already nulled.
   */
  private View maskClickTarget;

  private View closeClickTarget;

  private View invitationTurnOffClickTarget;

  private View jointWithFriendsClickTarget;

  private View recommendTurnOffClickTarget;

  private View switchClickTarget;

  private View findRecommendClickTarget;

  @UiThread
  public AnchorJointListDialog_ViewBinding(final AnchorJointListDialog target, View source) {
    this.target = target;

    View view;
    // The mask field is a plain View, so it needs no cast, unlike the typed views below.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onViewClicked'");
    target.mMask = view;
    maskClickTarget = view;
    // The debouncing listener drops repeat clicks until the main thread processes its reset, so a
    // fast double tap reaches onViewClicked once. Every clickable view routes to the same method,
    // which must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler views, progress bars, empty-state texts and parent layouts are bound without
    // listeners; they are only read or updated by the dialog.
    target.mRvAudiences = Utils.findRequiredViewAsType(source, R.id.rv_audiences, "field 'mRvAudiences'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation_turn_off, "field 'mTvInvitationTurnOff' and method 'onViewClicked'");
    target.mTvInvitationTurnOff = Utils.castView(view, R.id.tv_invitation_turn_off, "field 'mTvInvitationTurnOff'", TextView.class);
    invitationTurnOffClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'mRvFriends'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_joint_with_friends, "field 'mTvJointWithFriends' and method 'onViewClicked'");
    target.mTvJointWithFriends = Utils.castView(view, R.id.tv_joint_with_friends, "field 'mTvJointWithFriends'", TextView.class);
    jointWithFriendsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_turn_off, "field 'mTvRecommendTurnOff' and method 'onViewClicked'");
    target.mTvRecommendTurnOff = Utils.castView(view, R.id.tv_recommend_turn_off, "field 'mTvRecommendTurnOff'", TextView.class);
    recommendTurnOffClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onViewClicked'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    switchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_recommend, "field 'mTvFindRecommend' and method 'onViewClicked'");
    target.mTvFindRecommend = Utils.castView(view, R.id.tv_find_recommend, "field 'mTvFindRecommend'", TextView.class);
    findRecommendClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three progress bars and the three empty-view texts come in matching pairs with the
    // audience, friends and recommend lists bound above.
    target.mAudienceProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_audiences, "field 'mAudienceProgressBar'", ProgressBar.class);
    target.mFriendsProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_friends, "field 'mFriendsProgressBar'", ProgressBar.class);
    target.mRecommendProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_recommend, "field 'mRecommendProgressBar'", ProgressBar.class);
    target.mTvAudiencesApplyEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_audiences_empty_view, "field 'mTvAudiencesApplyEmptyView'", TextView.class);
    target.mTvFriendsEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_friends_empty_view, "field 'mTvFriendsEmptyView'", TextView.class);
    target.mTvRecommendEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_recommend_empty_view, "field 'mTvRecommendEmptyView'", TextView.class);
    target.mFlRecommendParent = Utils.findRequiredViewAsType(source, R.id.fl_recommend_parent, "field 'mFlRecommendParent'", FrameLayout.class);
    target.mFlFriendsParent = Utils.findRequiredViewAsType(source, R.id.fl_friends_parent, "field 'mFlFriendsParent'", FrameLayout.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnchorJointListDialog target = this.target;
    // A second call lands here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the dialog from holding views after its layout is gone;
    // touching any of them after unbind will throw a NullPointerException.
    target.mMask = null;
    target.mIvClose = null;
    target.mRvAudiences = null;
    target.mTvInvitationTurnOff = null;
    target.mRvFriends = null;
    target.mTvJointWithFriends = null;
    target.mTvRecommendTurnOff = null;
    target.mTvSwitch = null;
    target.mRvRecommend = null;
    target.mTvFindRecommend = null;
    target.mAudienceProgressBar = null;
    target.mFriendsProgressBar = null;
    target.mRecommendProgressBar = null;
    target.mTvAudiencesApplyEmptyView = null;
    target.mTvFriendsEmptyView = null;
    target.mTvRecommendEmptyView = null;
    target.mFlRecommendParent = null;
    target.mFlFriendsParent = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding on to the dialog. The click-target fields are nulled afterwards for the same reason.
    maskClickTarget.setOnClickListener(null);
    maskClickTarget = null;
    closeClickTarget.setOnClickListener(null);
    closeClickTarget = null;
    invitationTurnOffClickTarget.setOnClickListener(null);
    invitationTurnOffClickTarget = null;
    jointWithFriendsClickTarget.setOnClickListener(null);
    jointWithFriendsClickTarget = null;
    recommendTurnOffClickTarget.setOnClickListener(null);
    recommendTurnOffClickTarget = null;
    switchClickTarget.setOnClickListener(null);
    switchClickTarget = null;
    findRecommendClickTarget.setOnClickListener(null);
    findRecommendClickTarget = null;
  }
}
