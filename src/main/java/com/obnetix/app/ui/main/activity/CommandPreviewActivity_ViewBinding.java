/*
 * Connects CommandPreviewActivity to its inflated layout. The constructor looks up each required
 * view under a root view, stores it in the activity's fields, and attaches click listeners that
 * forward to onViewClicked. The four clickable views are also kept in this object so that unbind
 * can detach their listeners later. unbind clears every view field and listener and can run only
 * once per binding.
 */
package com.obnetix.app.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class CommandPreviewActivity_ViewBinding implements Unbinder {
  /**
   * target
   */
  public CommandPreviewActivity target;

  /**
   * btn_in_image_mode
   */
  public View btnInImageModeView;

  /**
   * negative_in_dialog_mode
   */
  public View negativeInDialogModeView;

  /**
   * positive_in_dialog_mode
   */
  public View positiveInDialogModeView;

  /**
   * iv_close_in_image_mode
   */
  public View closeInImageModeView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's view tree.
   */
  @UiThread
  public CommandPreviewActivity_ViewBinding(CommandPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommandPreviewActivity_ViewBinding(final CommandPreviewActivity target,
      View source) {
    this.target = target;

    target.mCoverInImageMode = Utils.findRequiredViewAsType(source, R.id.cover_in_image_mode, "field 'mCoverInImageMode'", SquareImageView.class);
    target.mContentInImageMode = Utils.findRequiredViewAsType(source, R.id.content_in_image_mode, "field 'mContentInImageMode'", TextView.class);
    // Reused for each clickable view: it is found once, cast to the field type when the activity
    // keeps a field, remembered here, and given a listener.
    View view;
    // The description string names the field and method that need this view, and appears in the
    // error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.btn_in_image_mode, "field 'mBtnInImageMode' and method 'onViewClicked'");
    target.mBtnInImageMode = Utils.findRequiredViewAsType(view, R.id.btn_in_image_mode, "field 'mBtnInImageMode'", Button.class);
    btnInImageModeView = view;
    // The DebouncedClickListener subclass receives clicks through onClicked and passes the clicked
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
    target.mLlImageMode = Utils.findRequiredViewAsType(source, R.id.ll_image_mode, "field 'mLlImageMode'", LinearLayout.class);
    target.mTvTitleInDialogMode = Utils.findRequiredViewAsType(source, R.id.tv_title_in_dialog_mode, "field 'mTvTitleInDialogMode'", TextView.class);
    target.mTvContentInDialogMode = Utils.findRequiredViewAsType(source, R.id.tv_content_in_dialog_mode, "field 'mTvContentInDialogMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_negative_in_dialog_mode, "field 'mTvNegativeInDialogMode' and method 'onViewClicked'");
    target.mTvNegativeInDialogMode = Utils.findRequiredViewAsType(view, R.id.tv_negative_in_dialog_mode, "field 'mTvNegativeInDialogMode'", TextView.class);
    negativeInDialogModeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive_in_dialog_mode, "field 'mTvPositiveInDialogMode' and method 'onViewClicked'");
    target.mTvPositiveInDialogMode = Utils.findRequiredViewAsType(view, R.id.tv_positive_in_dialog_mode, "field 'mTvPositiveInDialogMode'", TextView.class);
    positiveInDialogModeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
    target.mLlDialogMode = Utils.findRequiredViewAsType(source, R.id.ll_dialog_mode, "field 'mLlDialogMode'", LinearLayout.class);
    // The close icon has no activity field; only its listener is bound, and the view is kept here
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_close_in_image_mode, "method 'onViewClicked'");
    closeInImageModeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandPreviewActivity target = this.target;
    // A second unbind finds target already null and throws, which keeps the clearing below from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding; any later
    // use of them in the activity would meet null.
    target.mCoverInImageMode = null;
    target.mContentInImageMode = null;
    target.mBtnInImageMode = null;
    target.mLlImageMode = null;
    target.mTvTitleInDialogMode = null;
    target.mTvContentInDialogMode = null;
    target.mTvNegativeInDialogMode = null;
    target.mTvPositiveInDialogMode = null;
    target.mLlDialogMode = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    btnInImageModeView.setOnClickListener(null);
    btnInImageModeView = null;
    negativeInDialogModeView.setOnClickListener(null);
    negativeInDialogModeView = null;
    positiveInDialogModeView.setOnClickListener(null);
    positiveInDialogModeView = null;
    closeInImageModeView.setOnClickListener(null);
    closeInImageModeView = null;
  }
}
