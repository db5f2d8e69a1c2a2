/*
 * Binds the task center layout to eighteen final fields: a FrameLayout root and seventeen
 * descendants, among them a coordinator with a collapsing app bar, title bar images, a banner
 * container, a tab indicator, a check-in list with progress text, a gold coin balance display and
 * a pager. The inflate methods inflate the layout and pass its root to bind, which must find every
 * descendant by id before building a binding. A missing view makes bind throw a
 * NullPointerException naming that id, so a returned instance never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as plain View, so any widget under divider_center satisfies the lookup.
   */
  @NonNull
  public final View dividerCenter;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final FullWidthBannerContainer bannerContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Also plain View, so indicator_bg may be any widget class.
   */
  @NonNull
  public final View indicatorBackground;

  @NonNull
  public final ImageView checkInRulesIcon;

  @NonNull
  public final ImageView leftBackIcon;

  @NonNull
  public final ImageView titleBackgroundIcon;

  @NonNull
  public final ImageView collapsedTitleBackgroundIcon;

  @NonNull
  public final LinearLayout goldCoinBalanceLayout;

  /**
   * Looked up from rv_check_in_rewards_strategy, and luckyMoneyPager from vp_lucky_money_and_task;
   * field names differ from the ids, so search bind for the id when tracing a view.
   */
  @NonNull
  public final RecyclerView checkInRewardsList;

  @NonNull
  public final TextView checkInProgressText;

  @NonNull
  public final TextView goldCoinBalanceText;

  @NonNull
  public final ViewPager luckyMoneyPager;

  /**
   * Arguments are positional and several share a type, four ImageViews and two TextViews, so
   * swapping two of them still compiles and silently binds the wrong views; bind passes them in
   * this exact order.
   */
  public ActivityTaskCenterBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull View dividerCenter, @NonNull FrameLayout titleBar,
      @NonNull FullWidthBannerContainer bannerContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull View indicatorBackground, @NonNull ImageView checkInRulesIcon,
      @NonNull ImageView leftBackIcon, @NonNull ImageView titleBackgroundIcon,
      @NonNull ImageView collapsedTitleBackgroundIcon, @NonNull LinearLayout goldCoinBalanceLayout,
      @NonNull RecyclerView checkInRewardsList, @NonNull TextView checkInProgressText,
      @NonNull TextView goldCoinBalanceText, @NonNull ViewPager luckyMoneyPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.dividerCenter = dividerCenter;
    this.titleBar = titleBar;
    this.bannerContainer = bannerContainer;
    this.magicIndicator = magicIndicator;
    this.indicatorBackground = indicatorBackground;
    this.checkInRulesIcon = checkInRulesIcon;
    this.leftBackIcon = leftBackIcon;
    this.titleBackgroundIcon = titleBackgroundIcon;
    this.collapsedTitleBackgroundIcon = collapsedTitleBackgroundIcon;
    this.goldCoinBalanceLayout = goldCoinBalanceLayout;
    this.checkInRewardsList = checkInRewardsList;
    this.checkInProgressText = checkInProgressText;
    this.goldCoinBalanceText = goldCoinBalanceText;
    this.luckyMoneyPager = luckyMoneyPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added afterwards only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break leaves id on the first missing view in
    // this order: for example, if appbar through fl_title_bar resolve but
    // full_width_banner_container does not, the exception names full_width_banner_container and no
    // later ids are checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so each assignment casts the found view; a view of another
      // class under an id throws ClassCastException instead of the missing-view exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // The coordinator is found as a descendant; the root is a FrameLayout, not this
      // CoordinatorLayout.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider_center;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.full_width_banner_container;
      FullWidthBannerContainer bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_bg;
      View indicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBackground == null) {
        break missingId;
      }

      id = R.id.iv_check_in_rules;
      ImageView checkInRulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkInRulesIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView leftBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_center_title_bg;
      ImageView titleBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_center_title_collapsed_bg;
      ImageView collapsedTitleBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitleBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.ll_gold_coin_balance;
      LinearLayout goldCoinBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinBalanceLayout == null) {
        break missingId;
      }

      id = R.id.rv_check_in_rewards_strategy;
      RecyclerView checkInRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (checkInRewardsList == null) {
        break missingId;
      }

      id = R.id.tv_check_in_progress;
      TextView checkInProgressText = ViewBindings.findChildViewById(rootView, id);
      if (checkInProgressText == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_balance;
      TextView goldCoinBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinBalanceText == null) {
        break missingId;
      }

      id = R.id.vp_lucky_money_and_task;
      ViewPager luckyMoneyPager = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyPager == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; the cast throws ClassCastException
      // otherwise.
      return new ActivityTaskCenterBinding((FrameLayout) rootView, appBar, collapsingToolbar,
          coordinator, dividerCenter, titleBar, bannerContainer, magicIndicator,
          indicatorBackground, checkInRulesIcon, leftBackIcon, titleBackgroundIcon,
          collapsedTitleBackgroundIcon, goldCoinBalanceLayout, checkInRewardsList,
          checkInProgressText, goldCoinBalanceText, luckyMoneyPager);
    }
    // The numeric id becomes its full resource name so the message identifies the view, for
    // example ending in id/vp_lucky_money_and_task when the pager is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
