/*
 * Connects LiveGroupInvitationActivity to its layout: the constructor finds the complete button,
 * indicator and pager by id, stores them in the activity's fields, and gives complete, cancel,
 * timeline and wx debounced click listeners that all call onViewClicked. It keeps its own
 * references to the four clickable views so unbind can detach their listeners, and unbind then
 * clears those references and the activity's fields.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGroupInvitationActivity_ViewBinding implements Unbinder {
  private LiveGroupInvitationActivity target;

  private View completeView;

  private View cancelView;

  private View timelineView;

  private View wxView;

  @UiThread
  public LiveGroupInvitationActivity_ViewBinding(LiveGroupInvitationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupInvitationActivity_ViewBinding(final LiveGroupInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    completeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap cannot send
    // invitations twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The indicator and pager get no click listener, so no separate reference to them is kept for
    // unbind.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timeline, "method 'onViewClicked'");
    timelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupInvitationActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComplete = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // Removing each listener releases the anonymous class that holds the activity as target.
    completeView.setOnClickListener(null);
    completeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    timelineView.setOnClickListener(null);
    timelineView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
