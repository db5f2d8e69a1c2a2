/*
 * Binds the four views of a section title row to HomeTitleViewProvider.ViewHolder and nulls them
 * on unbind. Each lookup is required and throws an exception naming the field if the id is
 * missing. For the typed lookups, it also throws if the view is of another class.
 */
package com.obnetix.app.ui.main.page.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class HomeTitleViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public HomeTitleViewProvider.ViewHolder target;

  @UiThread
  public HomeTitleViewProvider$ViewHolder_ViewBinding(HomeTitleViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // top_margin is fetched as a plain View, so it accepts any view class.
    target.topMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
    target.tvLiveGroupCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_live_group_check_all, "field 'tvLiveGroupCheckAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTitleViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeated unbind throws instead of doing nothing.
    this.target = null;

    target.tvTitle = null;
    target.llParent = null;
    target.topMargin = null;
    target.tvLiveGroupCheckAll = null;
  }
}
