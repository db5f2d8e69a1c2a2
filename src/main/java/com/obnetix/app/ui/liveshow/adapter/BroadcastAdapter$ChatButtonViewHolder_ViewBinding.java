/*
 * Adds the chat-button row's guide container and guide text to the five base bindings. The base
 * constructor runs first, so the shared views are bound before these two. unbind clears these two
 * and then hands off to the base unbind.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$ChatButtonViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  /**
   * Kept separate from the base target so this class can clear its own fields. It is null after
   * unbind.
   */
  public BroadcastAdapter.ChatButtonViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$ChatButtonViewHolder_ViewBinding(BroadcastAdapter.ChatButtonViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    target.llGuideParent = Utils.findRequiredViewAsType(source, R.id.ll_guide_parent, "field 'llGuideParent'", LinearLayout.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.ChatButtonViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.llGuideParent = null;
    target.tvGuide = null;

    // Runs last, so the shared views stay bound until this row's own fields are cleared.
    super.unbind();
  }
}
