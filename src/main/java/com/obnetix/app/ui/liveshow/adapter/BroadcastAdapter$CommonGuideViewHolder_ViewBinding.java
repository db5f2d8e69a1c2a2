/*
 * Binds the common-guide row's guide container and guide text after the base views, using the same
 * two ids as the chat-button row. It clears both fields before delegating to the base unbind.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$CommonGuideViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.CommonGuideViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$CommonGuideViewHolder_ViewBinding(BroadcastAdapter.CommonGuideViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    target.llGuideParent = Utils.findRequiredViewAsType(source, R.id.ll_guide_parent, "field 'llGuideParent'", LinearLayout.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.CommonGuideViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is cleared first, a repeated unbind fails at the check above instead
    // of touching the fields again.
    this.viewHolder = null;

    target.llGuideParent = null;
    target.tvGuide = null;

    super.unbind();
  }
}
