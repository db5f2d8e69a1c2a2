/*
 * Binds the seven views of an audience row into AudienceAdapter.ViewHolder by id and releases them
 * on unbind. The constructor resolves each holder field from the row view. unbind nulls the same
 * fields after clearing the target, so only the first call succeeds and a second one throws.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import butterknife.internal.Utils;

public class AudienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  public AudienceAdapter.ViewHolder target;

  @UiThread
  public AudienceAdapter$ViewHolder_ViewBinding(AudienceAdapter.ViewHolder target, View source) {
    this.target = target;

    // These lookups throw, naming the field, if an id is absent from the row view or the view has
    // another type, so the row layout must contain every id used here.
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.contributorUserPhoto = Utils.findRequiredViewAsType(source, R.id.contributor_user_photo, "field 'contributorUserPhoto'", ContributorUserPhoto.class);
    target.mSquareBorderIconView = Utils.findRequiredViewAsType(source, R.id.square_border_icon_view, "field 'mSquareBorderIconView'", SquareBorderIconView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    // Looked up as a plain View with no type check. The holder only changes its visibility and
    // background.
    target.crownBorder = Utils.findRequiredView(source, R.id.crown_border, "field 'crownBorder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.contributorUserPhoto = null;
    target.mSquareBorderIconView = null;
    target.ivMetal = null;
    target.tvConsumption = null;
    target.ivCrown = null;
    target.crownBorder = null;
  }
}
