/*
 * Wraps the views of the custom_live_show_match_finding_main layout in typed final fields, so
 * callers can reach them without their own findViewById calls. Either inflate overload turns the
 * layout into a view tree and hands its root to bind. bind looks up ten child views by id and
 * passes them, with the root, to the constructor. A binding exists only once every required child
 * has been found; the first absent id ends the lookup with an exception naming it. The layout's
 * root must be a LinearLayout, which getRoot returns.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomLiveShowMatchFindingMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to this type, so a layout with another root
   * type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigEntry;

  @NonNull
  public final FrameLayout friendsContainer;

  @NonNull
  public final ImageView bigEntryImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView findFriendsText;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the layout id names (flBigEntry for fl_big_entry, and so on), while the fields
   * use longer names. Callers normally go through bind, which has already checked that none is
   * null.
   */
  public CustomLiveShowMatchFindingMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBigEntry, @NonNull FrameLayout flFriends,
      @NonNull ImageView ivBigEntry, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButtons, @NonNull ProgressBar progressBar,
      @NonNull TextView tvFindFriends, @NonNull TextView tvRules, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bigEntry = flBigEntry;
    this.friendsContainer = flFriends;
    this.bigEntryImage = ivBigEntry;
    this.closeIcon = ivClose;
    this.buttonsLayout = llButtons;
    this.progressBar = progressBar;
    this.findFriendsText = tvFindFriends;
    this.rulesText = tvRules;
    this.tagText = tvTag;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveShowMatchFindingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveShowMatchFindingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false and attaching is done by hand below, so a true attachToParent with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.custom_live_show_match_finding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveShowMatchFindingMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still names the missing view. Example: if iv_close and tv_title are both
    // absent, the iv_close check breaks first and only iv_close is reported.
    missingId: {
      id = R.id.fl_big_entry;
      // findChildViewById searches below rootView and yields null when no view carries the id. The
      // result is cast to the declared type, so a view of another class fails with a cast error
      // rather than a null.
      FrameLayout flBigEntry = ViewBindings.findChildViewById(rootView, id);
      if (flBigEntry == null) {
        break missingId;
      }

      id = R.id.fl_friends;
      FrameLayout flFriends = ViewBindings.findChildViewById(rootView, id);
      if (flFriends == null) {
        break missingId;
      }

      id = R.id.iv_big_entry;
      ImageView ivBigEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivBigEntry == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_find_friends;
      TextView tvFindFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFriends == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new CustomLiveShowMatchFindingMainBinding((LinearLayout) rootView, flBigEntry,
          flFriends, ivBigEntry, ivClose, llButtons, progressBar, tvFindFriends, tvRules, tvTag,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
