/*
 * Sets BalanceItem's two TextView fields to the views with ids tv_title and tv_content_num in the
 * source, and sets them back to null on unbind.
 */
package com.obnetix.app.ui.custom;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class BalanceItem_ViewBinding<T extends BalanceItem> implements Unbinder {
  protected T target;

  public BalanceItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.b(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContentNum = finder.b(source, R.id.tv_content_num, "field 'mTvContentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so each binding can be released only once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvContentNum = null;

    this.target = null;
  }
}
