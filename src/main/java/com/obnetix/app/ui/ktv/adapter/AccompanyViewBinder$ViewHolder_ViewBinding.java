/*
 * Fills the views of one accompaniment list row by looking up each of the twelve holder fields by
 * id under the row's root view, and unbind clears them again. The binding is created when the
 * holder's constructor calls ButterKnife.bind. Every id must therefore exist in the row layout, or
 * creating the holder fails.
 */
package com.obnetix.app.ui.ktv.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AccompanyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AccompanyViewBinder.ViewHolder target;

  @Keep
  public AccompanyViewBinder$ViewHolder_ViewBinding(AccompanyViewBinder.ViewHolder target,
      View source) {
    // Stored only so that unbind can find the holder; the views themselves are written straight
    // into its fields.
    this.target = target;

    // Each lookup both finds the view and casts it to the named type. A missing id, or a view of
    // another class, raises an exception carrying the quoted field description.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    target.tvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'tvAudioLength'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvHaveSung = Utils.findRequiredViewAsType(source, R.id.tv_have_sung, "field 'tvHaveSung'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccompanyViewBinder.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of running again. After the
    // call, every named view field of the holder is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
