package com.obnetix.app.ui.custom.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

/**
 * Binds BaseShareDialog's title, subtitle and share list.
 */
public class BaseShareDialog_ViewBinding implements Unbinder {
  private BaseShareDialog target;

  @UiThread
  public BaseShareDialog_ViewBinding(BaseShareDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mRvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'mRvShare'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mRvShare = null;
  }
}
