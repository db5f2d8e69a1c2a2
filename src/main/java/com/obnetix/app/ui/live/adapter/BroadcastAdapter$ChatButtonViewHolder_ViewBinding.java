/*
 * Adds the guide button container and its label to the base broadcast bindings for the
 * chat-with-button row. The constructor lets the base class bind the shared views first and then
 * binds these two, while unbind clears its own fields before chaining up.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$ChatButtonViewHolder_ViewBinding extends
        BroadcastAdapter$BaseViewHolder_ViewBinding {
    /**
     * Kept apart from the base class's field because it has the narrower type, and both end up
     * pointing at the same holder.
     */
    private BroadcastAdapter.ChatButtonViewHolder target;

    @UiThread
    public BroadcastAdapter$ChatButtonViewHolder_ViewBinding(
            BroadcastAdapter.ChatButtonViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.llGuideParent = Utils.findRequiredViewAsType(source, R.id.ll_guide_parent, "field 'llGuideParent'", LinearLayout.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    }

    @Override
    public void unbind() {
        BroadcastAdapter.ChatButtonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGuideParent = null;
        target.tvGuide = null;

        super.unbind();
    }
}
