/*
 * Resolves the nine views of a live row (texts, cover, avatar and medal images) by id and assigns
 * them to LiveViewHolder's package-visible fields. Unbind releases them. The adapter reads these
 * fields on every full and partial bind, so they must be set before the first onBindViewHolder.
 * That holds because LiveViewHolder's constructor calls ButterKnife.bind.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MainLiveAdapter$LiveViewHolder_ViewBinding implements Unbinder {
  private MainLiveAdapter.LiveViewHolder target;

  @UiThread
  public MainLiveAdapter$LiveViewHolder_ViewBinding(MainLiveAdapter.LiveViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail at construction, naming the
    // quoted field. A layout change therefore shows up as soon as a row is created, not later at
    // bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'tvAudiencesCount'", TextView.class);
    target.tvAudiencesCountSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_audiences_subtitle, "field 'tvAudiencesCountSubtitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivAnchorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_anchor_avatar, "field 'ivAnchorAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the views makes a repeated unbind throw instead of
    // succeeding silently. @CallSuper requires any override to call this method.
    MainLiveAdapter.LiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubtitle = null;
    target.tvAudiencesCount = null;
    target.tvAudiencesCountSubtitle = null;
    target.ivCover = null;
    target.ivAnchorAvatar = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.ivMetal = null;
  }
}
