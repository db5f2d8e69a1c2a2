/*
 * Attaches the fourteen views of one live-group list row to the matching fields of its ViewHolder,
 * and later clears those fields again. The constructor looks up each view by id inside the given
 * source view, and unbind sets the same fields back to null so the holder stops holding on to the
 * row's views. Construction must come first, and unbind may run only once per binding.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class LiveGroupSimpleDetailedViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind nulls it, which is how a second unbind is detected.
   */
  private LiveGroupSimpleDetailedViewBinder.ViewHolder target;

  @UiThread
  public LiveGroupSimpleDetailedViewBinder$ViewHolder_ViewBinding(LiveGroupSimpleDetailedViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup needs the id to exist under source with the given type; the quoted
    // field name only labels the error raised when that fails.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.flIndicator = Utils.findRequiredViewAsType(source, R.id.fl_indicator, "field 'flIndicator'", FrameLayout.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.shimmerParent = Utils.findRequiredViewAsType(source, R.id.shimmer_parent, "field 'shimmerParent'", ShimmerLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivLivingIndicator = Utils.findRequiredViewAsType(source, R.id.iv_living_indicator, "field 'ivLivingIndicator'", ImageView.class);
    target.ivMusicNote = Utils.findRequiredViewAsType(source, R.id.iv_music_note, "field 'ivMusicNote'", ImageView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // bottomBorder and coverShadow are plain View fields, so they use the untyped lookup with no
    // class check.
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llContentHolder = Utils.findRequiredViewAsType(source, R.id.ll_content_holder, "field 'llContentHolder'", LinearLayout.class);
    target.coverShadow = Utils.findRequiredView(source, R.id.cover_shadow, "field 'coverShadow'");
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupSimpleDetailedViewBinder.ViewHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing, because target was already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Exactly the fourteen fields assigned in the constructor are cleared, so a field added there
    // must also be cleared here.
    target.ivCover = null;
    target.flIndicator = null;
    target.tvIndicator = null;
    target.ivIndicator = null;
    target.tvName = null;
    target.shimmerParent = null;
    target.tvLevel = null;
    target.ivLivingIndicator = null;
    target.ivMusicNote = null;
    target.tvSubtitle = null;
    target.bottomBorder = null;
    target.llContent = null;
    target.llContentHolder = null;
    target.coverShadow = null;
  }
}
