/*
 * Binds the share-guide row's text and container after the base views. unbind nulls both, then
 * delegates to the base unbind.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$ShareGuideViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.ShareGuideViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$ShareGuideViewHolder_ViewBinding(BroadcastAdapter.ShareGuideViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    target.tvShareGuide = Utils.findRequiredViewAsType(source, R.id.tv_share_guide, "field 'tvShareGuide'", TextView.class);
    // It shares the tvShareGuide id with the music-video row, but its container must use
    // fl_share_guide or the lookup throws.
    target.flShareGuide = Utils.findRequiredViewAsType(source, R.id.fl_share_guide, "field 'flShareGuide'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.ShareGuideViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.tvShareGuide = null;
    target.flShareGuide = null;

    super.unbind();
  }
}
