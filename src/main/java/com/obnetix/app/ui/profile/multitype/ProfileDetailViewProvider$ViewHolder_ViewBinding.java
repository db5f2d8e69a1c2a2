/*
 * Looks up the title and content TextViews of a ProfileDetailViewProvider.ViewHolder by id at
 * construction, failing at once if either is missing or of another class, and nulls both again on
 * unbind.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ProfileDetailViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public ProfileDetailViewProvider.ViewHolder target;

  @UiThread
  public ProfileDetailViewProvider$ViewHolder_ViewBinding(ProfileDetailViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDetailViewProvider.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
    target.mTvContent = null;
  }
}
