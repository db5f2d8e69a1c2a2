/*
 * Binds the thirteen view fields of the accompaniment row holder to views found under a source
 * view, and clears them again on unbind. The constructor looks up each view by id and casts it to
 * the field's type, so a missing or wrongly typed view fails while the holder is being built.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.obnetix.app.ui.ktv.livegroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;

public class LiveGroupAccompanyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; a null value marks bindings as already cleared.
   */
  private LiveGroupAccompanyViewBinder.ViewHolder target;

  @UiThread
  public LiveGroupAccompanyViewBinder$ViewHolder_ViewBinding(LiveGroupAccompanyViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error message raised when the view is absent or
    // has another type.
    target.tvName = Utils.findRequiredViewAsType(source, 2131363293, "field 'tvName'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    target.tvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'tvAudioLength'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.flParent = Utils.findRequiredViewAsType(source, 2131362223, "field 'flParent'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, 2131362850, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, 2131362232, "field 'flProgress'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, 2131362450, "field 'ivCover'", ImageView.class);
    target.tvHaveSung = Utils.findRequiredViewAsType(source, R.id.tv_have_sung, "field 'tvHaveSung'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupAccompanyViewBinder.ViewHolder target = this.target;
    // Makes a second unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means this binding no longer keeps the holder reachable.
    this.target = null;

    // Nulling every view field lets the row's views be released even if the holder object itself
    // lives on.
    target.tvName = null;
    target.tvSinger = null;
    target.tvAudioLength = null;
    target.tvDescribe = null;
    target.tvPlay = null;
    target.ivDelete = null;
    target.flParent = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.flProgress = null;
    target.ivCover = null;
    target.tvHaveSung = null;
    target.tvScore = null;
  }
}
