/*
 * Binds ShareRequestDialog's share RecyclerView on top of the views bound by
 * BaseShareDialog_ViewBinding. unbind clears this class's field first and then the parent's
 * fields.
 */
package com.obnetix.app.ui.custom.share;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ShareRequestDialog_ViewBinding extends BaseShareDialog_ViewBinding {

  public ShareRequestDialog target2;

  @UiThread
  public ShareRequestDialog_ViewBinding(ShareRequestDialog target, View source) {
    super(target, source);
    // Kept apart from the parent's own target reference so this class can tell that its own part
    // was already unbound.
    this.target2 = target;

    target.mRvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'mRvShare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareRequestDialog target = this.target2;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling before clearing makes a second unbind throw instead of running twice.
    this.target2 = null;

    target.mRvShare = null;

    super.unbind();
  }
}
