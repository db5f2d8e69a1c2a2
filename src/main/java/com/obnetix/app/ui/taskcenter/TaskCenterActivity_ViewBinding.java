/*
 * Connects three required views of a TaskCenterActivity to its onClick handler, and later removes
 * those connections. The constructor looks up each view by id in the source view and keeps it in a
 * field. It gives each view a listener that passes the clicked view to target.onClick. unbind may
 * run only once: it clears the target, removes every listener and drops the view references.
 */
package com.obnetix.app.ui.taskcenter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public final class TaskCenterActivity_ViewBinding implements Unbinder {
  public TaskCenterActivity target;

  public View viewIvLeftBack;

  public View viewLlGoldCoinBalance;

  public View viewIvCheckInRules;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id; the string is used in the error message.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'onClick'");
    viewIvLeftBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold_coin_balance, "method 'onClick'");
    viewLlGoldCoinBalance = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_in_rules, "method 'onClick'");
    viewIvCheckInRules = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskCenterActivity target = this.target;
    if (target == null) {
      // A second unbind call reaches this throw because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    viewIvLeftBack.setOnClickListener(null);
    viewIvLeftBack = null;
    viewLlGoldCoinBalance.setOnClickListener(null);
    viewLlGoldCoinBalance = null;
    viewIvCheckInRules.setOnClickListener(null);
    viewIvCheckInRules = null;
  }
}
