/*
 * Connects the nine view fields of an AudienceDetailViewBinder.ViewHolder to views looked up by id
 * in a source view, and clears them again on unbind. The constructor fills every field through a
 * required, type-checked lookup. unbind releases the target and nulls the same fields, so each
 * instance is meant to be bound once and then unbound once, in that order.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import butterknife.internal.Utils;

public class AudienceDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Once it is null, this binding counts as cleared.
   */
  public AudienceDetailViewBinder.ViewHolder target;

  @UiThread
  public AudienceDetailViewBinder$ViewHolder_ViewBinding(AudienceDetailViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view with this id in source, of the given class. The quoted field name
    // only labels the error raised when that is not the case.
    target.mFlAnonymousUI = Utils.findRequiredViewAsType(source, R.id.fl_anonymous_ui, "field 'mFlAnonymousUI'", FrameLayout.class);
    target.squareBorderIconView = Utils.findRequiredViewAsType(source, R.id.square_border_icon_view, "field 'squareBorderIconView'", SquareBorderIconView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.tvAnonymousUser = Utils.findRequiredViewAsType(source, R.id.tv_anonymous_user, "field 'tvAnonymousUser'", TextView.class);
    target.tvAnonymousTag = Utils.findRequiredViewAsType(source, R.id.tv_anonymous_tag, "field 'tvAnonymousTag'", TextView.class);
    target.llUserData = Utils.findRequiredViewAsType(source, R.id.ll_user_data, "field 'llUserData'", LinearLayout.class);
    target.rectMedalGroup = Utils.findRequiredViewAsType(source, R.id.rect_medal_group, "field 'rectMedalGroup'", RectMedalGroup.class);
    target.rectMedalGroupAgeLevel = Utils.findRequiredViewAsType(source, R.id.rect_medal_age_level, "field 'rectMedalGroupAgeLevel'", RectMedalGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceDetailViewBinder.ViewHolder target = this.target;
    // A second unbind call fails here instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call is caught by the
    // check above.
    this.target = null;

    // Nulling every field lets the views be garbage collected even if the holder object itself is
    // kept.
    target.mFlAnonymousUI = null;
    target.squareBorderIconView = null;
    target.tvName = null;
    target.flParent = null;
    target.tvAnonymousUser = null;
    target.tvAnonymousTag = null;
    target.llUserData = null;
    target.rectMedalGroup = null;
    target.rectMedalGroupAgeLevel = null;
  }
}
