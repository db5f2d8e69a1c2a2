/*
 * Attaches the three views of a check-more row to a CheckMoreProvider.ViewHolder and detaches them
 * again. The constructor fills the holder's fields from the row's root view. unbind clears those
 * fields and the stored holder, so it can run only once per binding.
 */
package com.obnetix.app.ui.shortvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class CheckMoreProvider$ViewHolder_ViewBinding implements Unbinder {
  private CheckMoreProvider.ViewHolder holder;

  @UiThread
  public CheckMoreProvider$ViewHolder_ViewBinding(CheckMoreProvider.ViewHolder holder, View source) {
    this.holder = holder;

    holder.llCheckMore = Utils.findRequiredViewAsType(source, R.id.ll_check_more, "field 'llCheckMore'", LinearLayout.class);
    holder.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    holder.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null holder means unbind already ran, so a second call throws instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    CheckMoreProvider.ViewHolder holder = this.holder;
    this.holder = null;

    holder.llCheckMore = null;
    holder.tvCheckMore = null;
    holder.ivArrow = null;
  }
}
