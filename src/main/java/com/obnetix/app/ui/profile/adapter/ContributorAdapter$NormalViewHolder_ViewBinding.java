/*
 * Fills the eight view fields of a ContributorAdapter.NormalViewHolder from a contributor row view
 * and releases them again in unbind. The constructor resolves each id under source and casts the
 * view to the declared widget class, and unbind sets every one of those holder fields back to
 * null.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ContributorAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ContributorAdapter.NormalViewHolder target;

  @Keep
  public ContributorAdapter$NormalViewHolder_ViewBinding(ContributorAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field name when the id is absent under
    // source or the view is not of the given class, so the row layout must define all eight ids.
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivTopContributor = Utils.findRequiredViewAsType(source, R.id.iv_top_contributor, "field 'ivTopContributor'", ImageView.class);
    // The ivIncome field is a TextView, looked up under the tv_income id.
    target.ivIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'ivIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributorAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so calling unbind a second time
    // fails at the null check above instead of running again.
    this.target = null;

    target.flParent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvIndex = null;
    target.ivLevel = null;
    target.ivTopContributor = null;
    target.ivIncome = null;
  }
}
