/*
 * Binds the views of the activity_wx_bind layout to typed fields, with a FrameLayout as root. Most
 * views come in pairs, one named with Bind and one with ToBind or To: the balance, gold and income
 * ProfileData views, and the avatar, level, square-id and user-name views. inflate creates the
 * tree and passes its root to bind. bind looks up every child by id in a fixed order and then
 * calls the constructor. If any lookup fails, bind throws a NullPointerException that names the
 * missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProfileData;

public final class ActivityWxBindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Field names drop the Bind suffix of their ids. This field is filled from balance_data_bind and
   * balanceDataTo from balance_data_to_bind; the gold and income fields follow the same pattern.
   */
  @NonNull
  public final ProfileData balanceData;

  @NonNull
  public final ProfileData balanceDataTo;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ProfileData goldData;

  @NonNull
  public final ProfileData goldDataTo;

  @NonNull
  public final View gradient;

  @NonNull
  public final ProfileData incomeData;

  @NonNull
  public final ProfileData incomeDataTo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevelBind;

  @NonNull
  public final ImageView ivLevelToBind;

  @NonNull
  public final ImageView ivUserBind;

  @NonNull
  public final ImageView ivUserToBind;

  /**
   * Found by id as a descendant of the root. In the web view binding, by contrast, llParent is the
   * root itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvChatSys;

  @NonNull
  public final TextView tvSquareIdBind;

  @NonNull
  public final TextView tvSquareIdToBind;

  @NonNull
  public final TextView tvToBind;

  @NonNull
  public final TextView tvUserBind;

  @NonNull
  public final TextView tvUserToBind;

  /**
   * Arguments are assigned in the order bind passes them. Many arguments share a type, such as the
   * six ProfileData and six TextView parameters. Swapping two of them still compiles but wires the
   * wrong view to a field, so any change here must match the call in bind.
   */
  public ActivityWxBindBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileData balanceDataBind, @NonNull ProfileData balanceDataToBind,
      @NonNull FrameLayout flTitleBar, @NonNull ProfileData goldDataBind,
      @NonNull ProfileData goldDataToBind, @NonNull View gradient,
      @NonNull ProfileData incomeDataBind, @NonNull ProfileData incomeDataToBind,
      @NonNull ImageView ivBack, @NonNull ImageView ivLevelBind, @NonNull ImageView ivLevelToBind,
      @NonNull ImageView ivUserBind, @NonNull ImageView ivUserToBind,
      @NonNull LinearLayout llParent, @NonNull ScrollView scrollView, @NonNull TextView tvChatSys,
      @NonNull TextView tvSquareIdBind, @NonNull TextView tvSquareIdToBind,
      @NonNull TextView tvToBind, @NonNull TextView tvUserBind, @NonNull TextView tvUserToBind) {
    this.root = rootView;
    this.balanceData = balanceDataBind;
    this.balanceDataTo = balanceDataToBind;
    this.flTitleBar = flTitleBar;
    this.goldData = goldDataBind;
    this.goldDataTo = goldDataToBind;
    this.gradient = gradient;
    this.incomeData = incomeDataBind;
    this.incomeDataTo = incomeDataToBind;
    this.ivBack = ivBack;
    this.ivLevelBind = ivLevelBind;
    this.ivLevelToBind = ivLevelToBind;
    this.ivUserBind = ivUserBind;
    this.ivUserToBind = ivUserToBind;
    this.llParent = llParent;
    this.scrollView = scrollView;
    this.tvChatSys = tvChatSys;
    this.tvSquareIdBind = tvSquareIdBind;
    this.tvSquareIdToBind = tvSquareIdToBind;
    this.tvToBind = tvToBind;
    this.tvUserBind = tvUserBind;
    this.tvUserToBind = tvUserToBind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs.
    // The parent is still used for layout params, and the addView below does the attaching.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id of the view that was missing.
    // Lookups follow the alphabetical order of the id names, from balance_data_bind to
    // tv_user_to_bind. That order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.balance_data_bind;
      // findChildViewById returns null when no child of rootView has the id. It also returns null
      // when rootView is not a ViewGroup. In that case this first lookup fails and
      // balance_data_bind is the id that gets reported.
      ProfileData balanceData = ViewBindings.findChildViewById(rootView, id);
      if (balanceData == null) {
        break missingId;
      }

      id = R.id.balance_data_to_bind;
      ProfileData balanceDataTo = ViewBindings.findChildViewById(rootView, id);
      if (balanceDataTo == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.gold_data_bind;
      ProfileData goldData = ViewBindings.findChildViewById(rootView, id);
      if (goldData == null) {
        break missingId;
      }

      id = R.id.gold_data_to_bind;
      ProfileData goldDataTo = ViewBindings.findChildViewById(rootView, id);
      if (goldDataTo == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.income_data_bind;
      ProfileData incomeData = ViewBindings.findChildViewById(rootView, id);
      if (incomeData == null) {
        break missingId;
      }

      id = R.id.income_data_to_bind;
      ProfileData incomeDataTo = ViewBindings.findChildViewById(rootView, id);
      if (incomeDataTo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_level_bind;
      ImageView ivLevelBind = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBind == null) {
        break missingId;
      }

      id = R.id.iv_level_to_bind;
      ImageView ivLevelToBind = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelToBind == null) {
        break missingId;
      }

      id = R.id.iv_user_bind;
      ImageView ivUserBind = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBind == null) {
        break missingId;
      }

      id = R.id.iv_user_to_bind;
      ImageView ivUserToBind = ViewBindings.findChildViewById(rootView, id);
      if (ivUserToBind == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // llParent is a descendant found by id, so a layout whose root carried this id would not be
      // found by this lookup.
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chat_sys;
      TextView tvChatSys = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSys == null) {
        break missingId;
      }

      id = R.id.tv_square_id_bind;
      TextView tvSquareIdBind = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareIdBind == null) {
        break missingId;
      }

      id = R.id.tv_square_id_to_bind;
      TextView tvSquareIdToBind = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareIdToBind == null) {
        break missingId;
      }

      id = R.id.tv_to_bind;
      TextView tvToBind = ViewBindings.findChildViewById(rootView, id);
      if (tvToBind == null) {
        break missingId;
      }

      id = R.id.tv_user_bind;
      TextView tvUserBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBind == null) {
        break missingId;
      }

      id = R.id.tv_user_to_bind;
      TextView tvUserToBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUserToBind == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded. A missing view is
      // therefore reported before a wrong root type could raise ClassCastException.
      return new ActivityWxBindBinding((FrameLayout) rootView, balanceData, balanceDataTo,
          flTitleBar, goldData, goldDataTo, gradient, incomeData, incomeDataTo, ivBack,
          ivLevelBind, ivLevelToBind, ivUserBind, ivUserToBind, llParent, scrollView, tvChatSys,
          tvSquareIdBind, tvSquareIdToBind, tvToBind, tvUserBind, tvUserToBind);
    }
    // Reached only through a break. Resolves id to its resource name so the message shows the name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
