/*
 * Binds the click targets of a live-group profile dialog to that dialog's single onClick handler,
 * on top of whatever the base profile dialog binding sets up. The constructor binds the base
 * first, then looks up eight required views by id, keeps each in a field and gives it a listener
 * that forwards the click to target.onClick. unbind removes those listeners and fields before
 * handing off to the base unbind, and may run only once per binding.
 */
package com.obnetix.app.ui.profile.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupSingleModeProfileDialog_ViewBinding extends ProfileBaseDialog_ViewBinding {
  /**
   * The dialog that receives clicks; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  public LiveGroupSingleModeProfileDialog target;

  /**
   * Each View field keeps a bound view so unbind can detach its listener; all eight are non-null
   * from the end of construction until unbind.
   */
  public View closeView;

  public View squareBorderIconView;

  public View manageView;

  public View reportView;

  public View followView;

  public View remindView;

  public View homeView;

  public View adminView;

  @UiThread
  public LiveGroupSingleModeProfileDialog_ViewBinding(final LiveGroupSingleModeProfileDialog target,
      View source) {
    // Base bindings run first, so the inherited views are ready before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, if the id is absent
    // from source, so a layout lacking any of these eight ids fails construction instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // The anonymous listener captures the constructor's final target parameter, not the field, so
    // it keeps the dialog reachable until unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        // All eight views share one handler, and the dialog tells them apart by the view passed
        // in.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_border_icon_view, "method 'onClick'");
    squareBorderIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onClick'");
    manageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_remind, "method 'onClick'");
    remindView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    homeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admin, "method 'onClick'");
    adminView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulling the target field alone would not release the dialog, since each listener still holds
    // the captured parameter; clearing the listeners does.
    closeView.setOnClickListener(null);
    closeView = null;
    squareBorderIconView.setOnClickListener(null);
    squareBorderIconView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    followView.setOnClickListener(null);
    followView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    adminView.setOnClickListener(null);
    adminView = null;

    // Base cleanup runs last, after this class has cleared its own views.
    super.unbind();
  }
}
