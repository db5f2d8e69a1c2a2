/*
 * Butter Knife binding for MainLaoyouHomeFragment. It resolves its indicator, pager, buttons and
 * containers by id, and sends clicks on the search icon and top text through debounced listeners
 * to target.onClick. fl_hint_bubble and fl_topview are optional, so their fields may stay null.
 * unbind nulls all fields, detaches both listeners and rejects a second call.
 */
package com.obnetix.app.ui.main.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.main.customui.MainButton;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainLaoyouHomeFragment_ViewBinding implements Unbinder {
  public MainLaoyouHomeFragment target;

  /**
   * Holds the clickable views so that unbind can remove their listeners after the fragment fields
   * are cleared.
   */
  public View ivSearchView;

  public View topTextView;

  @UiThread
  public MainLaoyouHomeFragment_ViewBinding(final MainLaoyouHomeFragment target, View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.main_button, "field 'mainButton'", MainButton.class);
    target.flHintBubbleView = Utils.findOptionalViewAsType(source, R.id.fl_hint_bubble, "field 'flHintBubbleView'", FrameLayout.class);
    // tv_toptxt is both a click target and the topText field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_toptxt, "method 'onClick'");
    target.topText = Utils.castView(view, R.id.tv_toptxt, "field 'topText'", TextView.class);
    topTextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.topView = Utils.findOptionalViewAsType(source, R.id.fl_topview, "field 'topView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainLaoyouHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.indicator = null;
    target.viewPager = null;
    target.ivSearch = null;
    target.mainButton = null;
    target.flHintBubbleView = null;
    target.topText = null;
    target.topView = null;

    // Nulling the listeners stops the anonymous classes from keeping the fragment reachable
    // through these views.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    topTextView.setOnClickListener(null);
    topTextView = null;
  }
}
