/*
 * Binds a LiveEndView's fields and click handlers to views found through a Finder, and undoes the
 * binding in unbind. Each of the five clickable ids (follow, replay, back, timeline and wx) gets a
 * DebouncingOnClickListener that forwards to target.onClick, which then switches on the view id.
 * The views are kept in fields so unbind can clear their listeners. target is nulled last, so a
 * repeated unbind throws.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class LiveEndView_ViewBinding<T extends LiveEndView> implements Unbinder {
  protected T target;

  private View viewFollow;

  private View viewReplay;

  private View viewBack;

  private View viewTimeline;

  private View viewWx;

  public LiveEndView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // mDebugInfo is bound to tv_audiences_count, while mTvAudiencesCount gets
    // tv_highest_audiences_count, the view that refreshViews writes.
    target.mDebugInfo = finder.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'mDebugInfo'", TextView.class);
    target.mTvAudiencesCount = finder.findRequiredViewAsType(source, R.id.tv_highest_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    target.mLlIncome = finder.findRequiredViewAsType(source, R.id.ll_income, "field 'mLlIncome'", LinearLayout.class);
    // btn_follow is both a field and a click target, so one lookup serves both: findRequiredView
    // fetches the view and castView checks that it is a Button.
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClick'");
    target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    viewFollow = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap on follow sends one request rather than a follow and then an unfollow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay' and method 'onClick'");
    target.mLlReplay = finder.castView(view, R.id.ll_replay, "field 'mLlReplay'", LinearLayout.class);
    viewReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_back, iv_timeline and iv_wx have no fields on LiveEndView, so only the listener is set,
    // and the view is kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_timeline, "method 'onClick'");
    viewTimeline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wx, "method 'onClick'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDebugInfo = null;
    target.mTvAudiencesCount = null;
    target.mLlIncome = null;
    target.mBtnFollow = null;
    target.mLlReplay = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // the anonymous listeners that point at target.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewReplay.setOnClickListener(null);
    viewReplay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTimeline.setOnClickListener(null);
    viewTimeline = null;
    viewWx.setOnClickListener(null);
    viewWx = null;

    this.target = null;
  }
}
