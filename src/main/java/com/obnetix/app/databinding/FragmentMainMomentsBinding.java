/*
 * Inflates or wraps the fragment_main_moments layout: a FrameLayout root plus seven required
 * descendants, namely an unread count view, two frames, an indicator, an avatar image, a main
 * button and a pager. inflate creates the tree from the layout resource and passes it to bind.
 * bind checks each ID in field order and constructs the binding only when every lookup succeeds. A
 * missing view ends the search at once and produces an exception naming that view's resource ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.UnreadCountView;
import com.obnetix.app.ui.main.customui.MainButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainMomentsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; llParent points at this same object for a binding
   * built by bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UnreadCountView communityUnread;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivMyAvatar;

  /**
   * Typed FrameLayout and filled from the root itself, not from a lookup.
   */
  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final MainButton mainCreateFeed;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Copies the references without validation; bind is the method that verifies them before
   * construction.
   */
  public FragmentMainMomentsBinding(@NonNull FrameLayout rootView,
      @NonNull UnreadCountView communityUnread, @NonNull FrameLayout flTopBar,
      @NonNull FrameLayout flUserInfo, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivMyAvatar, @NonNull FrameLayout llParent,
      @NonNull MainButton mainCreateFeed, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.communityUnread = communityUnread;
    this.flTopBar = flTopBar;
    this.flUserInfo = flUserInfo;
    this.indicator = indicator;
    this.ivMyAvatar = ivMyAvatar;
    this.llParent = llParent;
    this.mainCreateFeed = mainCreateFeed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached tree with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent triggers addView afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_main_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMomentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.community_unread;
      UnreadCountView communityUnread = ViewBindings.findChildViewById(rootView, id);
      if (communityUnread == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.fl_user_info;
      FrameLayout flUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, once the first five
      // lookups have passed.
      FrameLayout llParent = (FrameLayout) rootView;

      id = R.id.main_create_feed;
      MainButton mainCreateFeed = ViewBindings.findChildViewById(rootView, id);
      if (mainCreateFeed == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainMomentsBinding((FrameLayout) rootView, communityUnread, flTopBar,
          flUserInfo, indicator, ivMyAvatar, llParent, mainCreateFeed, viewPager);
    }
    // If only the avatar image is absent, the four earlier lookups succeed, id stays at
    // R.id.iv_my_avatar and the message names that ID; the button and pager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
