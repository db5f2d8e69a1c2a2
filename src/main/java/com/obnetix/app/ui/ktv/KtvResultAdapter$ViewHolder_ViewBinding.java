/*
 * Fills the ten view fields of a KtvResultAdapter row holder from the row layout and clears them
 * again. The constructor looks up each id in source with findRequiredView or
 * findRequiredViewAsType, which fail when an id is absent or a view has another type, so the row
 * layout must contain all ten. unbind nulls the same fields and then the stored target, so a
 * second call finds target null and throws.
 */
package com.obnetix.app.ui.ktv;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class KtvResultAdapter$ViewHolder_ViewBinding<T extends KtvResultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public KtvResultAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // topDivider is declared as a plain View, so only the view's presence is checked, not its
    // type.
    target.topDivider = finder.findRequiredView(source, R.id.v_top_divider, "field 'topDivider'");
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_ktv_name, "field 'tvName'", TextView.class);
    target.tvSinger = finder.findRequiredViewAsType(source, R.id.tv_ktv_singer, "field 'tvSinger'", TextView.class);
    target.tvAudioLength = finder.findRequiredViewAsType(source, R.id.tv_ktv_audio_length, "field 'tvAudioLength'", TextView.class);
    // The field name and the id differ here: tvPlay comes from tv_ktv_download, so renaming that
    // id means changing this line.
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_ktv_download, "field 'tvPlay'", TextView.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_ktv_delete, "field 'ivDelete'", ImageView.class);
    target.flParent = finder.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    // progressBar likewise comes from pb_ktv_download.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb_ktv_download, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_ktv_progress, "field 'tvProgress'", TextView.class);
    target.flProgress = finder.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topDivider = null;
    target.tvName = null;
    target.tvSinger = null;
    target.tvAudioLength = null;
    target.tvPlay = null;
    target.ivDelete = null;
    target.flParent = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.flProgress = null;

    this.target = null;
  }
}
