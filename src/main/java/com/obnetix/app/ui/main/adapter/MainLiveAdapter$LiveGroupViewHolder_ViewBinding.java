/*
 * Fills the three view fields of LiveGroupViewHolder from the inflated row, and nulls them and its
 * own reference on unbind. After that, the binding cannot be used again.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MainLiveAdapter$LiveGroupViewHolder_ViewBinding implements Unbinder {
  private MainLiveAdapter.LiveGroupViewHolder target;

  @UiThread
  public MainLiveAdapter$LiveGroupViewHolder_ViewBinding(MainLiveAdapter.LiveGroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the row
    // layout or holds a view of another type. The layout must therefore keep all three ids with
    // these widget classes.
    target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    target.rvLiveGroups = Utils.findRequiredViewAsType(source, R.id.rv_live_group, "field 'rvLiveGroups'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveAdapter.LiveGroupViewHolder target = this.target;
    // The target is read into a local and then cleared, so only the first unbind call reaches the
    // field resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckAll = null;
    target.rvLiveGroups = null;
    target.llParent = null;
  }
}
