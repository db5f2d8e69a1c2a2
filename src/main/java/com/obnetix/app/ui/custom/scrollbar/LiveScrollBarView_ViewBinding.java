/*
 * Connects LiveScrollBarView's six view fields to children of a source view, each looked up by
 * resource id and checked for its expected type. unbind() sets all six fields to null. It throws
 * if called a second time on the same binding.
 */
package com.obnetix.app.ui.custom.scrollbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.NoBoundHorizontalLinearLayout;
import butterknife.internal.Utils;

public class LiveScrollBarView_ViewBinding implements Unbinder {
  public LiveScrollBarView target;

  @UiThread
  public LiveScrollBarView_ViewBinding(LiveScrollBarView target) {
    // With one argument, the view's own tree is used as the source.
    this(target, target);
  }

  @UiThread
  public LiveScrollBarView_ViewBinding(LiveScrollBarView target, View source) {
    this.target = target;

    // If an id is missing or the view has a different type, the lookup throws, and the message
    // names the field given here.
    target.mLLRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLLRoot'", LinearLayout.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLlTvParent = Utils.findRequiredViewAsType(source, R.id.ll_tv_parent, "field 'mLlTvParent'", NoBoundHorizontalLinearLayout.class);
    target.mLLBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLLBtn'", LinearLayout.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveScrollBarView target = this.target;
    // Clearing this.target first makes a later unbind() throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLRoot = null;
    target.mTvText = null;
    target.mTvCount = null;
    target.mLlTvParent = null;
    target.mLLBtn = null;
    target.mTvBtn = null;
  }
}
