/*
 * Declares the data-binding type for the activity_chat layout. Its public final fields give typed
 * access to the layout's views and to the bindings of two included layouts, and its static
 * factories either inflate the layout or wrap a view that is already inflated. The class is
 * abstract, so instances come from inflateInternal or ViewDataBinding.bind, which create the
 * concrete binding for R.layout.activity_chat; the constructor only stores the references it is
 * handed. The non-deprecated overloads use DataBindingUtil's default component, and the deprecated
 * ones take an explicit component object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.MarqueeTextView;
import com.obnetix.app.ui.voicechat.ChatVoiceRecordStateView;
import com.youth.banner.Banner;

/**
 * A view binding for the activity_chat.xml layout, where two layouts are included.
 */
@SuppressWarnings("unused")
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatVoiceRecordStateView audioSendStateView;

  @NonNull
  public final Banner chatBannerPager;

  /**
   * Filled from slot 0 of the generated binding array, so this is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout consCaution;

  @NonNull
  public final FrameLayout flBannerParent;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flFollowEachOtherHint;

  /**
   * Typed as LinearLayout; the field type follows the class of the view in the layout, not the
   * field name.
   */
  @NonNull
  public final LinearLayout flInputHolder;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flUnreadCount;

  /**
   * A nested binding for an included layout rather than a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final CustomChatControlPanelBinding includeControlPanel;

  /**
   * Also a nested binding, which the concrete subclass invalidates, checks for pending work and
   * gives a lifecycle owner together with this one.
   */
  @NonNull
  public final LayoutChatMenuLaoyouBinding includeMenuLaoyou;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivChatUser;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llAntiFraud;

  @NonNull
  public final LinearLayout llChatUser;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final FrameLayout llMp4GiftContainer;

  @NonNull
  public final FrameLayout llSpecialGiftContainer;

  @NonNull
  public final FrameLayout llSpineGiftContainer;

  @NonNull
  public final View mask;

  @NonNull
  public final View onlineCircle;

  @NonNull
  public final KPSwitchFSPanelFrameLayout panelRoot;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvFastReplies;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvAntiFraud;

  @NonNull
  public final MarqueeTextView tvCaution;

  @NonNull
  public final TextView tvFromUnfollowListHint;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * _localFieldCount tells the base class how many observable local fields to track, and the
   * concrete subclass passes 2, one for each included binding. Every other argument is stored as
   * given, without checks.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatVoiceRecordStateView audioSendStateView, Banner chatBannerPager,
      ConstraintLayout clParent, ConstraintLayout consCaution, FrameLayout flBannerParent,
      FrameLayout flChat, FrameLayout flFollowEachOtherHint, LinearLayout flInputHolder,
      FrameLayout flRoot, FrameLayout flTitle, FrameLayout flUnreadCount,
      CustomChatControlPanelBinding includeControlPanel,
      LayoutChatMenuLaoyouBinding includeMenuLaoyou, ImageView ivBack, ImageView ivBannerClose,
      ImageView ivCaution, ImageView ivChatUser, ImageView ivFollow, LinearLayout llAntiFraud,
      LinearLayout llChatUser, LinearLayout llContentRoot, FrameLayout llMp4GiftContainer,
      FrameLayout llSpecialGiftContainer, FrameLayout llSpineGiftContainer, View mask,
      View onlineCircle, KPSwitchFSPanelFrameLayout panelRoot, RecyclerView rvChat,
      RecyclerView rvFastReplies, View titleDivider, TextView tvAntiFraud,
      MarqueeTextView tvCaution, TextView tvFromUnfollowListHint, TextView tvOnline,
      TextView tvTitle, TextView tvUnreadCount) {
    // The base constructor receives the component, the root view and the local field count before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSendStateView = audioSendStateView;
    this.chatBannerPager = chatBannerPager;
    this.clParent = clParent;
    this.consCaution = consCaution;
    this.flBannerParent = flBannerParent;
    this.flChat = flChat;
    this.flFollowEachOtherHint = flFollowEachOtherHint;
    this.flInputHolder = flInputHolder;
    this.flRoot = flRoot;
    this.flTitle = flTitle;
    this.flUnreadCount = flUnreadCount;
    this.includeControlPanel = includeControlPanel;
    this.includeMenuLaoyou = includeMenuLaoyou;
    this.ivBack = ivBack;
    this.ivBannerClose = ivBannerClose;
    this.ivCaution = ivCaution;
    this.ivChatUser = ivChatUser;
    this.ivFollow = ivFollow;
    this.llAntiFraud = llAntiFraud;
    this.llChatUser = llChatUser;
    this.llContentRoot = llContentRoot;
    this.llMp4GiftContainer = llMp4GiftContainer;
    this.llSpecialGiftContainer = llSpecialGiftContainer;
    this.llSpineGiftContainer = llSpineGiftContainer;
    this.mask = mask;
    this.onlineCircle = onlineCircle;
    this.panelRoot = panelRoot;
    this.rvChat = rvChat;
    this.rvFastReplies = rvFastReplies;
    this.titleDivider = titleDivider;
    this.tvAntiFraud = tvAntiFraud;
    this.tvCaution = tvCaution;
    this.tvFromUnfollowListHint = tvFromUnfollowListHint;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and returns the binding created for it; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat, using the default component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the matching concrete binding is built for the view; the cast
    // narrows the ViewDataBinding that comes back.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
