/*
 * Connects each field of a LiveShowViewProvider.ViewHolder to the view with the matching id in the
 * inflated item layout, and clears those references again. The constructor resolves all eleven
 * views from the source view when the holder is created. unbind() nulls the same fields and may
 * run only once per binding. A second call throws instead of passing silently.
 */
package com.obnetix.app.ui.main.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

/**
 * Keeps the target holder so unbind() knows which fields to clear; a null target marks the binding
 * as already released.
 */
public class LiveShowViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private LiveShowViewProvider.ViewHolder target;

  @UiThread
  public LiveShowViewProvider$ViewHolder_ViewBinding(LiveShowViewProvider.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type, so a layout change shows up when the holder is created rather
    // than as a later null.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'tvAudiencesCount'", TextView.class);
    target.tvAudiencesCountSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_audiences_subtitle, "field 'tvAudiencesCountSubtitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivAnchorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_anchor_avatar, "field 'ivAnchorAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
    // bottomBorder is declared as a plain View, so the untyped lookup is used and no cast is
    // needed.
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowViewProvider.ViewHolder target = this.target;
    // A repeated unbind() lands here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call is rejected even though the
    // local copy is still used below.
    this.target = null;

    target.llParent = null;
    target.tvName = null;
    target.tvSubtitle = null;
    target.tvAudiencesCount = null;
    target.tvAudiencesCountSubtitle = null;
    target.ivCover = null;
    target.ivAnchorAvatar = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.ivMetal = null;
    target.bottomBorder = null;
  }
}
