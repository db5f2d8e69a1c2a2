/*
 * Binds the activity_laoyou_app layout: a FrameLayout root holding a bottom navigation row with
 * five MainTabView tabs, two UnreadCountView counters, FrameLayout containers, two plain views and
 * a VideoFeedProgressTouchView. inflate creates the tree and passes it to bind. bind looks up
 * thirteen children in a fixed order and throws NullPointerException naming the first one missing;
 * otherwise it builds the binding. flMainParent is not looked up by id but taken from the root, so
 * root and flMainParent hold the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.MainTabView;
import com.obnetix.app.ui.custom.UnreadCountView;
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView;

public final class ActivityLaoyouAppBinding implements ViewBinding {
  /**
   * Same object as flMainParent, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bottomTabShadowBg;

  @NonNull
  public final UnreadCountView chatUnread;

  @NonNull
  public final UnreadCountView communityUnread;

  @NonNull
  public final FrameLayout flMainFragmentContainer;

  /**
   * bind does no id lookup for this field, so its value never depends on which ids the layout
   * holds.
   */
  @NonNull
  public final FrameLayout flMainParent;

  @NonNull
  public final FrameLayout flTeenModeMask;

  @NonNull
  public final LinearLayout llBottomNavigation;

  @NonNull
  public final MainTabView tabChat;

  @NonNull
  public final MainTabView tabCommunity;

  @NonNull
  public final MainTabView tabEntertainment;

  @NonNull
  public final MainTabView tabHome;

  @NonNull
  public final MainTabView tabMe;

  @NonNull
  public final View topBarBg;

  @NonNull
  public final VideoFeedProgressTouchView videoFeedProgressTouchView;

  /**
   * Takes fourteen views besides the root, in the order bind passes them; several share a type,
   * such as the five MainTabView tabs, so swapping two of them would still compile but store views
   * in the wrong fields.
   */
  public ActivityLaoyouAppBinding(@NonNull FrameLayout rootView, @NonNull View bottomTabShadowBg,
      @NonNull UnreadCountView chatUnread, @NonNull UnreadCountView communityUnread,
      @NonNull FrameLayout flMainFragmentContainer, @NonNull FrameLayout flMainParent,
      @NonNull FrameLayout flTeenModeMask, @NonNull LinearLayout llBottomNavigation,
      @NonNull MainTabView tabChat, @NonNull MainTabView tabCommunity,
      @NonNull MainTabView tabEntertainment, @NonNull MainTabView tabHome,
      @NonNull MainTabView tabMe, @NonNull View topBarBg,
      @NonNull VideoFeedProgressTouchView videoFeedProgressTouchView) {
    this.root = rootView;
    this.bottomTabShadowBg = bottomTabShadowBg;
    this.chatUnread = chatUnread;
    this.communityUnread = communityUnread;
    this.flMainFragmentContainer = flMainFragmentContainer;
    this.flMainParent = flMainParent;
    this.flTeenModeMask = flTeenModeMask;
    this.llBottomNavigation = llBottomNavigation;
    this.tabChat = tabChat;
    this.tabCommunity = tabCommunity;
    this.tabEntertainment = tabEntertainment;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.topBarBg = topBarBg;
    this.videoFeedProgressTouchView = videoFeedProgressTouchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root, which is also flMainParent.
    return root;
  }

  @NonNull
  public static ActivityLaoyouAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaoyouAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_laoyou_app, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaoyouAppBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path names the view that was missing; the
    // root step assigns no id.
    int id;
    // Any null lookup breaks out of this block to the error path, so later lookups are skipped
    // once one fails.
    missingId: {
      id = R.id.bottom_tab_shadow_bg;
      View bottomTabShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabShadowBg == null) {
        break missingId;
      }

      id = R.id.chat_unread;
      UnreadCountView chatUnread = ViewBindings.findChildViewById(rootView, id);
      if (chatUnread == null) {
        break missingId;
      }

      id = R.id.community_unread;
      UnreadCountView communityUnread = ViewBindings.findChildViewById(rootView, id);
      if (communityUnread == null) {
        break missingId;
      }

      id = R.id.fl_main_fragment_container;
      FrameLayout flMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainFragmentContainer == null) {
        break missingId;
      }

      // The root view itself is the main parent layout.
      FrameLayout flMainParent = (FrameLayout) rootView;

      // If the root is not a FrameLayout, the cast above has already thrown ClassCastException, so
      // a missing child from here on is never reported in that case.
      id = R.id.fl_teen_mode_mask;
      FrameLayout flTeenModeMask = ViewBindings.findChildViewById(rootView, id);
      if (flTeenModeMask == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation;
      LinearLayout llBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigation == null) {
        break missingId;
      }

      id = R.id.tab_chat;
      MainTabView tabChat = ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tab_community;
      MainTabView tabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunity == null) {
        break missingId;
      }

      id = R.id.tab_entertainment;
      MainTabView tabEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tabEntertainment == null) {
        break missingId;
      }

      id = R.id.tab_home;
      MainTabView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_me;
      MainTabView tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.top_bar_bg;
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.video_feed_progress_touch_view;
      // Last lookup; once it succeeds, every required child has been found.
      VideoFeedProgressTouchView videoFeedProgressTouchView = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedProgressTouchView == null) {
        break missingId;
      }

      // Casts the root again for the root field; by this point the earlier cast for flMainParent
      // has already succeeded.
      return new ActivityLaoyouAppBinding((FrameLayout) rootView, bottomTabShadowBg, chatUnread,
          communityUnread, flMainFragmentContainer, flMainParent, flTeenModeMask, llBottomNavigation,
          tabChat, tabCommunity, tabEntertainment, tabHome, tabMe, topBarBg,
          videoFeedProgressTouchView);
    }
    // For a missing tab_me the message reads "Missing required view with ID:
    // com.obnetix.app:id/tab_me".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
