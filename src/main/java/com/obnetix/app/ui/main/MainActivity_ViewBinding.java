/*
 * Binds MainActivity's navigation buttons, pager, indicator, mailbox and progress views from a
 * view tree into the activity's fields. The home, me, start-live, mailbox and search views also
 * get debounced listeners that forward to MainActivity.onClick. The one-argument constructor
 * searches the window's decor view, and the two-argument one takes any root. unbind nulls every
 * field and then removes the five listeners, and a second call throws.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.MainViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners; the other bound views
   * get no listener.
   */
  private View viewIbtnHome;

  private View viewIbtnMe;

  private View viewIvStartLive;

  private View viewFlMailbox;

  private View viewIvSearch;

  @Keep
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so this finds the views only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // The clicked view is passed to MainActivity.onClick, so the five views share one handler.
    view = Utils.findRequiredView(source, R.id.ibtn_home, "field 'mIbtnHome' and method 'onClick'");
    target.mIbtnHome = Utils.castView(view, R.id.ibtn_home, "field 'mIbtnHome'", ImageButton.class);
    viewIbtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_me, "field 'mIbtnMe' and method 'onClick'");
    target.mIbtnMe = Utils.castView(view, R.id.ibtn_me, "field 'mIbtnMe'", ImageButton.class);
    viewIbtnMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_live, "field 'mIvStartLive' and method 'onClick'");
    target.mIvStartLive = Utils.castView(view, R.id.iv_start_live, "field 'mIvStartLive'", ImageView.class);
    viewIvStartLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mViewPager'", MainViewPager.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    // 消息提醒小红点和邮箱图标
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_mailbox_red, "field 'mIvRedPoint'", ImageView.class);
    target.mIvMailbox = Utils.findRequiredViewAsType(source, R.id.iv_mailbox, "field 'mIvMailbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_mailbox, "field 'mFlMailbox' and method 'onClick'");
    target.mFlMailbox = Utils.castView(view, R.id.fl_mailbox, "field 'mFlMailbox'", FrameLayout.class);
    viewFlMailbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mDivider is looked up without a type, so any View subclass in the layout fits the field.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mFlProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'mFlProgress'", FrameLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mIvIndicatorBg = Utils.findRequiredViewAsType(source, R.id.iv_indicator_bg, "field 'mIvIndicatorBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means the bindings were already cleared, and the check makes a repeat call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtnHome = null;
    target.mIbtnMe = null;
    target.mIvStartLive = null;
    target.mViewPager = null;
    target.mFlParent = null;
    target.mIvRedPoint = null;
    target.mIvMailbox = null;
    target.mFlMailbox = null;
    target.mIvSearch = null;
    target.mDivider = null;
    target.mFlProgress = null;
    target.mIndicator = null;
    target.mIvIndicatorBg = null;

    // Removing the listeners drops the views' path back to the activity through the click
    // handlers.
    viewIbtnHome.setOnClickListener(null);
    viewIbtnHome = null;
    viewIbtnMe.setOnClickListener(null);
    viewIbtnMe = null;
    viewIvStartLive.setOnClickListener(null);
    viewIvStartLive = null;
    viewFlMailbox.setOnClickListener(null);
    viewFlMailbox = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
