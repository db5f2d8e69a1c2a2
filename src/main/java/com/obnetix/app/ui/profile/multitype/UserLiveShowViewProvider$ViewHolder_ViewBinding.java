/*
 * Wires the five views of a UserLiveShowViewProvider.ViewHolder (cover, city, audience count,
 * title and live animation view) by resource id when constructed, and releases them on unbind.
 * Each lookup is required and typed, so a missing view or a view of the wrong class fails
 * construction. The holder sets its cover click listener right after this runs, so ivCover must be
 * bound first.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LivingAnimView;
import com.obnetix.app.ui.custom.RoundImageView;
import butterknife.internal.Utils;

public class UserLiveShowViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public UserLiveShowViewProvider.ViewHolder target;

  @UiThread
  public UserLiveShowViewProvider$ViewHolder_ViewBinding(UserLiveShowViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'tvAudiencesCount'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.livingAnimView = Utils.findRequiredViewAsType(source, R.id.living_anim_view, "field 'livingAnimView'", LivingAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLiveShowViewProvider.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws IllegalStateException
    // rather than touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCity = null;
    target.tvAudiencesCount = null;
    target.tvNameTitle = null;
    target.livingAnimView = null;
  }
}
