/*
 * Connects the seven view fields of a music-video row holder to the views in its inflated layout,
 * and clears them again on unbind. The constructor looks up each view by id in the source view and
 * casts it to the field's type. unbind drops the holder reference first and then nulls every
 * field, so each binding can be released only once.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MusicVideoViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  public MusicVideoViewProvider.ViewHolder target;

  @UiThread
  public MusicVideoViewProvider$ViewHolder_ViewBinding(MusicVideoViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from source or the view has another
    // type, and the quoted text names the field in that error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_item_music_video_parent, "field 'flParent'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.flTopParent = Utils.findRequiredViewAsType(source, R.id.fl_top_parent, "field 'flTopParent'", FrameLayout.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicVideoViewProvider.ViewHolder target = this.target;
    // A repeated unbind throws here instead of writing nulls into a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.flParent = null;
    target.tvDate = null;
    target.tvLikeNum = null;
    target.flTopParent = null;
    target.tvIncome = null;
  }
}
