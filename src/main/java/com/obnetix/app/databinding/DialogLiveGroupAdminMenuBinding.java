/*
 * Binds the dialog_live_group_admin_menu layout to typed fields, giving callers direct access to
 * its views. inflate builds the view tree and hands its root to bind. bind resolves fourteen
 * children by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. The cl_chat child is wrapped in its own
 * LayoutMenuChatBinding instead of being stored as a plain view. The root FrameLayout serves as
 * both rootView and flParent.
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

import com.google.android.flexbox.FlexboxLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.LiveMenuItem;

public final class DialogLiveGroupAdminMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding, not a view: bind wraps the cl_chat child in LayoutMenuChatBinding, so
   * callers reach its views through this object.
   */
  @NonNull
  public final LayoutMenuChatBinding clChat;

  /**
   * Typed as LinearLayout despite the fl prefix, and bind's lookup assigns into that type, so the
   * view under this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout flLiveGroupControl;

  @NonNull
  public final FlexboxLayout flMenu;

  /**
   * Same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout flSetting;

  @NonNull
  public final LinearLayout flShare;

  /**
   * The view found under item_beauty is assigned to the custom LiveMenuItem type, so it must be
   * that class or a subclass, or binding fails with a ClassCastException.
   */
  @NonNull
  public final LiveMenuItem itemBeauty;

  @NonNull
  public final ImageView ivGameMode;

  @NonNull
  public final ImageView ivLiveGroupControl;

  @NonNull
  public final ImageView ivVoiceAutoPlay;

  @NonNull
  public final LinearLayout llGameMode;

  @NonNull
  public final LinearLayout llVoiceAutoPlay;

  @NonNull
  public final TextView tvGameMode;

  @NonNull
  public final TextView tvLiveGroupControl;

  @NonNull
  public final TextView tvVoiceAutoPlay;

  public DialogLiveGroupAdminMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMenuChatBinding clChat, @NonNull LinearLayout flLiveGroupControl,
      @NonNull FlexboxLayout flMenu, @NonNull FrameLayout flParent, @NonNull LinearLayout flSetting,
      @NonNull LinearLayout flShare, @NonNull LiveMenuItem itemBeauty, @NonNull ImageView ivGameMode,
      @NonNull ImageView ivLiveGroupControl, @NonNull ImageView ivVoiceAutoPlay,
      @NonNull LinearLayout llGameMode, @NonNull LinearLayout llVoiceAutoPlay,
      @NonNull TextView tvGameMode, @NonNull TextView tvLiveGroupControl,
      @NonNull TextView tvVoiceAutoPlay) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.flLiveGroupControl = flLiveGroupControl;
    this.flMenu = flMenu;
    this.flParent = flParent;
    this.flSetting = flSetting;
    this.flShare = flShare;
    this.itemBeauty = itemBeauty;
    this.ivGameMode = ivGameMode;
    this.ivLiveGroupControl = ivLiveGroupControl;
    this.ivVoiceAutoPlay = ivVoiceAutoPlay;
    this.llGameMode = llGameMode;
    this.llVoiceAutoPlay = llVoiceAutoPlay;
    this.tvGameMode = tvGameMode;
    this.tvLiveGroupControl = tvLiveGroupControl;
    this.tvVoiceAutoPlay = tvVoiceAutoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupAdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller gets a detached root without parent-derived layout params
    // and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupAdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation and attaching happens below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_group_admin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupAdminMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup at any point leaves this block by break, with id holding the id that failed,
    // and falls through to the throw after it.
    missingId: {
      id = R.id.cl_chat;
      // Fetched as a plain View so it can be null-checked before being wrapped in its binding.
      View clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }
      // The constructor stores this wrapper, not the raw view, so the chat subtree is exposed only
      // through LayoutMenuChatBinding.
      LayoutMenuChatBinding binding_clChat = LayoutMenuChatBinding.bind(clChat);

      id = R.id.fl_live_group_control;
      LinearLayout flLiveGroupControl = ViewBindings.findChildViewById(rootView, id);
      if (flLiveGroupControl == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FlexboxLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      // Needs no lookup, but throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_setting;
      LinearLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.fl_share;
      LinearLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.item_beauty;
      LiveMenuItem itemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (itemBeauty == null) {
        break missingId;
      }

      id = R.id.iv_game_mode;
      ImageView ivGameMode = ViewBindings.findChildViewById(rootView, id);
      if (ivGameMode == null) {
        break missingId;
      }

      id = R.id.iv_live_group_control;
      ImageView ivLiveGroupControl = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGroupControl == null) {
        break missingId;
      }

      id = R.id.iv_voice_auto_play;
      ImageView ivVoiceAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAutoPlay == null) {
        break missingId;
      }

      id = R.id.ll_game_mode;
      LinearLayout llGameMode = ViewBindings.findChildViewById(rootView, id);
      if (llGameMode == null) {
        break missingId;
      }

      id = R.id.ll_voice_auto_play;
      LinearLayout llVoiceAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAutoPlay == null) {
        break missingId;
      }

      id = R.id.tv_game_mode;
      TextView tvGameMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMode == null) {
        break missingId;
      }

      id = R.id.tv_live_group_control;
      TextView tvLiveGroupControl = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupControl == null) {
        break missingId;
      }

      id = R.id.tv_voice_auto_play;
      TextView tvVoiceAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAutoPlay == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field except clChat holds a view
      // from this tree, and clChat holds the wrapper around one.
      return new DialogLiveGroupAdminMenuBinding((FrameLayout) rootView, binding_clChat,
          flLiveGroupControl, flMenu, flParent, flSetting, flShare, itemBeauty, ivGameMode,
          ivLiveGroupControl, ivVoiceAutoPlay, llGameMode, llVoiceAutoPlay, tvGameMode,
          tvLiveGroupControl, tvVoiceAutoPlay);
    }
    // With id left at the failed lookup, a missing tv_game_mode, for example, produces a message
    // ending in the full resource name of R.id.tv_game_mode. Because the checks run in order, only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
