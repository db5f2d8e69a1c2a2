/*
 * Connects BaseLiveGroupInvitationActivity's bound fields and click handler to the views in its
 * layout. The constructor looks up each view by id and sets mTvComplete, mIndicator and
 * mViewPager. It gives the complete, cancel, tv_timeline and tv_wx views a DebouncedClickListener
 * that forwards to onViewClicked. unbind undoes this: it clears the activity fields, detaches the
 * four listeners and drops its own references, so a second call throws.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseLiveGroupInvitationActivity_ViewBinding implements Unbinder {
  public BaseLiveGroupInvitationActivity target;

  public View tvCompleteView;

  public View tvCancelView;

  public View ivTimelineView;

  public View ivWxView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity content.
   */
  @UiThread
  public BaseLiveGroupInvitationActivity_ViewBinding(BaseLiveGroupInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLiveGroupInvitationActivity_ViewBinding(final BaseLiveGroupInvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so removing any of
    // these views from the layout breaks binding when the screen opens.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    tvCompleteView = view;
    // The click reaches the activity through DebouncedClickListener, not directly.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0
            );
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timeline, "method 'onViewClicked'");
    ivTimelineView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    ivWxView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0
            );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final BaseLiveGroupInvitationActivity target = this.target;
    // target also acts as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvComplete = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes, which capture target.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivTimelineView.setOnClickListener(null);
    ivTimelineView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;

    this.target = null;
  }
}
