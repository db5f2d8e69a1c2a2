/*
 * Assigns LiveBonusDialog's seven bound fields from its view and routes clicks on tv_bonus and
 * btn_draw to onClick. unbind clears those fields and the two click listeners.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveBonusDialog_ViewBinding implements Unbinder {
  private LiveBonusDialog target;

  /**
   * Held so that unbind can detach the click listeners.
   */
  private View bonusView;
  private View drawButton;

  @UiThread
  public LiveBonusDialog_ViewBinding(final LiveBonusDialog target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws with the field named in the message if the id is missing or the
    // view has another type.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvLevelBg = Utils.findRequiredViewAsType(source, R.id.iv_level_bg, "field 'mIvLevelBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    // A view that is both a field and a click target is found untyped first and then cast. The
    // same reference then gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bonus, "field 'mTvBonus' and method 'onClick'");
    target.mTvBonus = Utils.castView(view, R.id.tv_bonus, "field 'mTvBonus'", TextView.class);
    bonusView = view;
    // Debounced listener: a click that arrives before the main thread re-enables clicks after the
    // previous one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_draw, "field 'mBtnDraw' and method 'onClick'");
    target.mBtnDraw = Utils.castView(view, R.id.btn_draw, "field 'mBtnDraw'", Button.class);
    drawButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentParent = Utils.findRequiredViewAsType(source, R.id.ll_content_parent, "field 'mContentParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is nulled, so its fields can
    // still be cleared. A second call throws.
    LiveBonusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mIvLevelBg = null;
    target.mTvTitle = null;
    target.mTvText = null;
    target.mTvBonus = null;
    target.mBtnDraw = null;
    target.mContentParent = null;

    bonusView.setOnClickListener(null);
    bonusView = null;
    drawButton.setOnClickListener(null);
    drawButton = null;
  }
}
