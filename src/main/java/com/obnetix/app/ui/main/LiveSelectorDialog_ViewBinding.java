/*
 * Wires the background and close icon of a LiveSelectorDialog to its onViewClicked method through
 * debounced click listeners. No fields on the dialog are set. unbind detaches both listeners and
 * may run only once.
 */
package com.obnetix.app.ui.main;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LiveSelectorDialog_ViewBinding implements Unbinder {
  private LiveSelectorDialog target;

  private View viewClose;

  private View viewBackground;

  @Keep
  public LiveSelectorDialog_ViewBinding(LiveSelectorDialog target, View source) {
    this.target = target;

    // 监听背景点击事件
    View view = Utils.findRequiredView(source, R.id.v_background, "method 'onViewClicked'");
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // 监听关闭点击事件
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the listeners means a second call throws; the views stay and only
    // lose their listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
