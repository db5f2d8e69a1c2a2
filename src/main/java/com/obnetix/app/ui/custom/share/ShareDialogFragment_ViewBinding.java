/*
 * Binds and releases the fragment's single view field: the constructor finds rv_share in source as
 * a RecyclerView and stores it in mRvShare, and unbind clears it again. A second unbind throws,
 * because the first call sets target to null.
 */
package com.obnetix.app.ui.custom.share;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class ShareDialogFragment_ViewBinding<T extends ShareDialogFragment> implements Unbinder {
  protected T target;

  public ShareDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if rv_share is missing from the layout or is not a RecyclerView.
    target.mRvShare = finder.findRequiredViewAsType(source, R.id.rv_share, "field 'mRvShare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvShare = null;

    this.target = null;
  }
}
