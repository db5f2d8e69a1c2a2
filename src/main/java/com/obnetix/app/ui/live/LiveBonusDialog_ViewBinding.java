/*
 * Connects LiveBonusDialog's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each view by id, casts it to the
 * field's type and routes clicks on the bonus text and the draw button to target.onClick; unbind
 * reverses all of this. Construct one per inflated view, then call unbind at most once.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveBonusDialog_ViewBinding implements Unbinder {
  @UiThread
  public LiveBonusDialog_ViewBinding(final LiveBonusDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view has the wrong type; the
    // description string names the field in that error.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvLevelBg = Utils.findRequiredViewAsType(source, R.id.iv_level_bg, "field 'mIvLevelBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bonus, "field 'mTvBonus' and method 'onClick'");
    target.mTvBonus = Utils.castView(view, R.id.tv_bonus, "field 'mTvBonus'", TextView.class);
    // The view is kept so that unbind can detach its listener later.
    viewTvBonus = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_draw, "field 'mBtnDraw' and method 'onClick'");
    target.mBtnDraw = Utils.castView(view, R.id.btn_draw, "field 'mBtnDraw'", Button.class);
    viewBtnDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mContentParent = Utils.findRequiredViewAsType(source, R.id.ll_content_parent, "field 'mContentParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBonusDialog target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mIvLevelBg = null;
    target.mTvTitle = null;
    target.mTvText = null;
    target.mTvBonus = null;
    target.mBtnDraw = null;
    target.mContentParent = null;

    // Detaching the listeners drops the references the anonymous listeners hold to target.
    viewTvBonus.setOnClickListener(null);
    viewTvBonus = null;
    viewBtnDraw.setOnClickListener(null);
    viewBtnDraw = null;
  }

  private LiveBonusDialog target;

  private View viewTvBonus;

  private View viewBtnDraw;
}
