/*
 * Wires two views of a lucky-money fragment to the fragment's onClick. The constructor looks up
 * both views by id in the source view and keeps them in fields. It routes their clicks through a
 * debounced listener to the target. unbind detaches both listeners and drops every reference, and
 * may run only once per binding.
 */
package com.obnetix.app.ui.taskcenter.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public final class TaskCenterLuckyMoneyLiveShowFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the live-binding flag: unbind sets it to null, and a second unbind then fails on it.
   */
  public TaskCenterLuckyMoneyLiveShowFragment target;

  public View findMoreLuckyMoneyView;

  public View refreshLuckyMoneyView;

  @UiThread
  public TaskCenterLuckyMoneyLiveShowFragment_ViewBinding(
      final TaskCenterLuckyMoneyLiveShowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the string names the bound member
    // for that error message.
    view =
        Utils.findRequiredView(
            source, R.id.tv_find_more_lucky_money, "method 'onClick'");
    findMoreLuckyMoneyView = view;
    // Both views share the same target.onClick, so the fragment tells the clicks apart by the
    // passed view.
    view.setOnClickListener(
        new DebouncedClickListener() {
          @Override
          public void onClicked(View p0) {
            target.onClick(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.ll_refresh_task_center_lucky_money, "method 'onClick'");
    refreshLuckyMoneyView = view;
    view.setOnClickListener(
        new DebouncedClickListener() {
          @Override
          public void onClicked(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    // Rejects a repeated unbind instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    findMoreLuckyMoneyView.setOnClickListener(null);
    findMoreLuckyMoneyView = null;
    refreshLuckyMoneyView.setOnClickListener(null);
    refreshLuckyMoneyView = null;
  }
}
