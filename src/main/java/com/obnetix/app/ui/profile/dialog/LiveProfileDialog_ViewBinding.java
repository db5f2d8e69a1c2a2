/*
 * Connects the dialog's nine clickable views to its onClick method and later releases them. The
 * constructor runs the parent binding first, then looks up each view by id and stops with an error
 * if any is missing. It keeps a reference to each view and installs a debouncing listener that
 * forwards the tapped view to target.onClick. unbind clears the target, removes every listener and
 * reference, then calls the parent unbind.
 */
package com.obnetix.app.ui.profile.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class LiveProfileDialog_ViewBinding extends ProfileBaseDialog_ViewBinding {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private LiveProfileDialog target;

  /**
   * Each view field is kept so unbind can detach its listener.
   */
  private View dismissView;

  private View mainActionButtonsView;

  private View topContributorView;

  private View manageView;

  private View reportView;

  private View followView;

  private View homePageView;

  private View remindView;

  private View subBtnRightView;

  @UiThread
  public LiveProfileDialog_ViewBinding(final LiveProfileDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The string names the bound method in the error raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "method 'onClick'");
    dismissView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_action_buttons, "method 'onClick'");
    mainActionButtonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_top_contributor, "method 'onClick'");
    topContributorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onClick'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_page, "method 'onClick'");
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind, "method 'onClick'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_btn_right, "method 'onClick'");
    subBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check makes unbind callable only once; a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the dialog.
    dismissView.setOnClickListener(null);
    dismissView = null;
    mainActionButtonsView.setOnClickListener(null);
    mainActionButtonsView = null;
    topContributorView.setOnClickListener(null);
    topContributorView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    followView.setOnClickListener(null);
    followView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    subBtnRightView.setOnClickListener(null);
    subBtnRightView = null;

    // The parent unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
