/*
 * Binds a SimpleDanmakuView's text and avatar fields and sends clicks on the fl_parent container
 * to its onClick. unbind clears those fields, detaches the listener and may run only once.
 */
package com.obnetix.app.ui.custom.live.danmaku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class SimpleDanmakuView_ViewBinding implements Unbinder {
  public SimpleDanmakuView target;

  public View parentView;

  @UiThread
  public SimpleDanmakuView_ViewBinding(SimpleDanmakuView target) {
    this(target, target);
  }

  @UiThread
  public SimpleDanmakuView_ViewBinding(final SimpleDanmakuView target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    View view;
    // fl_parent has no field on the target, so parentView is the only reference unbind can use to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.fl_parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDanmakuView target = this.target;
    // this.target is cleared before the fields are reset, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mIvAvatar = null;

    parentView.setOnClickListener(null);
    parentView = null;
  }
}
