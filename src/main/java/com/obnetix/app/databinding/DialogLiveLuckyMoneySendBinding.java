/*
 * Holds typed references to the views of the lucky-money send dialog layout, so callers never
 * search the tree themselves. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind fetches each required child by ID and hands them all to the
 * constructor. If a child is missing, it aborts with a NullPointerException that names that ID.
 * The root FrameLayout doubles as flRoot, so those two fields refer to one object.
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

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.viewpager.DumbViewPager;
import com.obnetix.app.ui.luckymoney.send.LuckyMoneySendModeSwitch;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLiveLuckyMoneySendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root: bind stores the root view itself here rather than searching for a child
   * with this ID.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivQaBack;

  @NonNull
  public final LinearLayout llQas;

  @NonNull
  public final LuckyMoneySendModeSwitch luckyMoneySendModeSwitch;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final DumbViewPager vpStrategy;

  public DialogLiveLuckyMoneySendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivQaBack, @NonNull LinearLayout llQas,
      @NonNull LuckyMoneySendModeSwitch luckyMoneySendModeSwitch, @NonNull TextView tvBalance,
      @NonNull TextView tvRules, @NonNull TextView tvSend, @NonNull DumbViewPager vpStrategy) {
    this.root = rootView;
    this.flRoot = flRoot;
    this.indicator = indicator;
    this.ivQaBack = ivQaBack;
    this.llQas = llQas;
    this.luckyMoneySendModeSwitch = luckyMoneySendModeSwitch;
    this.tvBalance = tvBalance;
    this.tvRules = tvRules;
    this.tvSend = tvSend;
    this.vpStrategy = vpStrategy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveLuckyMoneySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveLuckyMoneySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done in the next step, so attachToParent set to true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_live_lucky_money_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveLuckyMoneySendBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup breaks out of the labelled block, id still
    // holds the ID that was not found.
    int id;
    missingId: {
      // The root is used as flRoot directly; a root that is not a FrameLayout makes this cast
      // throw ClassCastException before any lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.indicator;
      // Lookups run in a fixed order and stop at the first miss, so if both indicator and tv_send
      // are absent, only indicator is reported.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_qa_back;
      ImageView ivQaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQaBack == null) {
        break missingId;
      }

      id = R.id.ll_qas;
      LinearLayout llQas = ViewBindings.findChildViewById(rootView, id);
      if (llQas == null) {
        break missingId;
      }

      id = R.id.lucky_money_send_mode_switch;
      LuckyMoneySendModeSwitch luckyMoneySendModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneySendModeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vp_strategy;
      DumbViewPager vpStrategy = ViewBindings.findChildViewById(rootView, id);
      if (vpStrategy == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new DialogLiveLuckyMoneySendBinding((FrameLayout) rootView, flRoot, indicator,
          ivQaBack, llQas, luckyMoneySendModeSwitch, tvBalance, tvRules, tvSend, vpStrategy);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/tv_rules when
    // that view is the missing one, so the message names the layout entry instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
