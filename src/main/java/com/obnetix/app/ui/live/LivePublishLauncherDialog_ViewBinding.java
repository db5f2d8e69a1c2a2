/*
 * ButterKnife view binding for LivePublishLauncherDialog. The constructor looks up each annotated
 * view in the inflated layout, casts it and stores it in the dialog's fields. Clicks on the
 * location text, close icon and go-live button are routed to the dialog's single onClick. unbind
 * reverses all of this: it clears the fields and removes the listeners so the dialog stops holding
 * its views.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.CheckImageView;

public class LivePublishLauncherDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private LivePublishLauncherDialog target;

  /**
   * This and the two fields below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View tvLocationView;

  private View tvCloseView;

  private View btnGoLiveView;

  @UiThread
  public LivePublishLauncherDialog_ViewBinding(final LivePublishLauncherDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    // A debouncing listener filters repeated clicks before they reach the dialog's onClick, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", ImageView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title field, like the views below it, only needs a field and gets no click listener.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go_live, "field 'mBtnGoLive' and method 'onClick'");
    target.mBtnGoLive = Utils.castView(view, R.id.btn_go_live, "field 'mBtnGoLive'", Button.class);
    btnGoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCivTimeLine = Utils.findRequiredViewAsType(source, R.id.civ_timeline, "field 'mCivTimeLine'", CheckImageView.class);
    target.mCivWx = Utils.findRequiredViewAsType(source, R.id.civ_wx, "field 'mCivWx'", CheckImageView.class);
    target.mCivQQ = Utils.findRequiredViewAsType(source, R.id.civ_qq, "field 'mCivQQ'", CheckImageView.class);
    target.mCivQzone = Utils.findRequiredViewAsType(source, R.id.civ_qzone, "field 'mCivQzone'", CheckImageView.class);
    target.mCivWeibo = Utils.findRequiredViewAsType(source, R.id.civ_weibo, "field 'mCivWeibo'", CheckImageView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlHintContainer = Utils.findRequiredViewAsType(source, R.id.fl_hint_container, "field 'mFlHintContainer'", FrameLayout.class);
    target.mControlPanel = Utils.findRequiredViewAsType(source, R.id.control_panel, "field 'mControlPanel'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePublishLauncherDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mTvClose = null;
    target.mEtTitle = null;
    target.mBtnGoLive = null;
    target.mCivTimeLine = null;
    target.mCivWx = null;
    target.mCivQQ = null;
    target.mCivQzone = null;
    target.mCivWeibo = null;
    target.mFlParent = null;
    target.mFlHintContainer = null;
    target.mControlPanel = null;
    target.mProgressBar = null;

    // Removing the listeners drops the anonymous classes that hold the dialog.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    btnGoLiveView.setOnClickListener(null);
    btnGoLiveView = null;
  }
}
