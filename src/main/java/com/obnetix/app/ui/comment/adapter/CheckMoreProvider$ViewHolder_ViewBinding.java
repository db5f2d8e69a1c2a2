/*
 * Attaches a CheckMoreProvider.ViewHolder to its item layout by finding the row container, the
 * label and the arrow icon in the given view and writing them into the holder's fields, and clears
 * those fields again on unbind. The constructor fills the fields; unbind succeeds once and then
 * throws.
 */
package com.obnetix.app.ui.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class CheckMoreProvider$ViewHolder_ViewBinding implements Unbinder {
  public CheckMoreProvider.ViewHolder target;

  @UiThread
  public CheckMoreProvider$ViewHolder_ViewBinding(CheckMoreProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so these fields are
    // never left null here.
    target.llCheckMore = Utils.findRequiredViewAsType(source, R.id.ll_check_more, "field 'llCheckMore'", LinearLayout.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMoreProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckMore = null;
    target.tvCheckMore = null;
    target.ivArrow = null;
  }
}
