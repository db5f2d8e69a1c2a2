/*
 * Looks up the five views of MainTitleViewProvider's ViewHolder by id in the item root and assigns
 * them to its fields. It sets them back to null on unbind, which may run only once.
 */
package com.obnetix.app.ui.main.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class MainTitleViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private MainTitleViewProvider.ViewHolder target;

  @Keep
  public MainTitleViewProvider$ViewHolder_ViewBinding(MainTitleViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // topMargin is taken as a plain View, so only its presence is checked. The other four must
    // also match the given widget class, or binding fails with an error naming the field.
    target.topMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
    target.tvLiveGroupCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_live_group_check_all, "field 'tvLiveGroupCheckAll'", TextView.class);
    target.llShortVideoCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_short_video_check_all, "field 'llShortVideoCheckAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTitleViewProvider.ViewHolder target = this.target;
    // A null target means unbind already ran; repeating it throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.llParent = null;
    target.topMargin = null;
    target.tvLiveGroupCheckAll = null;
    target.llShortVideoCheckAll = null;
  }
}
