/*
 * Binds the music-video share-guide row's text and container after the base views. It uses the
 * same field names as the share-guide row but a different container id. unbind clears both fields
 * before the base unbind runs.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$MusicVideoShareGuideViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.MusicVideoShareGuideViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$MusicVideoShareGuideViewHolder_ViewBinding(BroadcastAdapter.MusicVideoShareGuideViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    target.tvShareGuide = Utils.findRequiredViewAsType(source, R.id.tv_share_guide, "field 'tvShareGuide'", TextView.class);
    // The container comes from fl_mv_share_guide, not the fl_share_guide id used by the plain
    // share-guide row, so a layout must carry this exact id.
    target.flShareGuide = Utils.findRequiredViewAsType(source, R.id.fl_mv_share_guide, "field 'flShareGuide'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.MusicVideoShareGuideViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.tvShareGuide = null;
    target.flShareGuide = null;

    super.unbind();
  }
}
