/*
 * Binds the four views a ProfileContributorViewProvider.ViewHolder needs from its item view and
 * clears them again on unbind. The constructor looks up each view by id and type, so a layout that
 * lacks one of them, or holds a view of another class there, fails at construction rather than on
 * first use.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ProfileContributorViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public ProfileContributorViewProvider.ViewHolder target;

  @UiThread
  public ProfileContributorViewProvider$ViewHolder_ViewBinding(
      ProfileContributorViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.mFLContributor = Utils.findRequiredViewAsType(source, R.id.fl_contributor, "field 'mFLContributor'", FrameLayout.class);
    target.mContributeRank1 = Utils.findRequiredViewAsType(source, R.id.contribute_rank1, "field 'mContributeRank1'", ContributeRankView.class);
    target.mContributeRank2 = Utils.findRequiredViewAsType(source, R.id.contribute_rank2, "field 'mContributeRank2'", ContributeRankView.class);
    target.mContributeRank3 = Utils.findRequiredViewAsType(source, R.id.contribute_rank3, "field 'mContributeRank3'", ContributeRankView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileContributorViewProvider.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFLContributor = null;
    target.mContributeRank1 = null;
    target.mContributeRank2 = null;
    target.mContributeRank3 = null;
  }
}
