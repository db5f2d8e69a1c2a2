/*
 * Routes clicks on eight views of a profile dialog to the dialog's single onClick method, and
 * removes that wiring again in unbind. The constructor sets up the base binding first, then finds
 * each view by id in source, keeps it in a field and attaches a debouncing listener. unbind
 * detaches these listeners in the same order and then lets the base class release its own
 * bindings. It may run at most once per instance.
 */
package com.obnetix.app.ui.profile.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveGroupProfileDialog_ViewBinding extends ProfileBaseDialog_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared, so a second unbind throws.
   */
  private LiveGroupProfileDialog target;

  /**
   * Each view field is kept only so that unbind can remove the listener it was given.
   */
  private View followView;

  private View closeView;

  private View homePageView;

  private View avatarView;

  private View subBtnRightView;

  private View remindView;

  private View reportView;

  private View manageView;

  @UiThread
  public LiveGroupProfileDialog_ViewBinding(LiveGroupProfileDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // All eight listeners call the same target.onClick, so the dialog has to tell the views apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onClick'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onClick'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_page, "method 'onClick'");
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind, "method 'onClick'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_btn_right, "method 'onClick'");
    subBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners are removed, so any later call fails at the check above.
    target = null;

    // Nulling the listener drops the anonymous class that holds a reference to target, so the
    // dialog is not kept alive by its views.
    closeView.setOnClickListener(null);
    closeView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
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

    // The base bindings are released last, after this subclass's own.
    super.unbind();
  }
}
