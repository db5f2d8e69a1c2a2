/*
 * Binds the share button label and frame for music video share guide rows on top of the shared
 * broadcast views. The base constructor runs first, and unbind clears these two fields before the
 * base ones.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$MusicVideoShareGuideViewHolder_ViewBinding extends
        BroadcastAdapter$BaseViewHolder_ViewBinding {
    private BroadcastAdapter.MusicVideoShareGuideViewHolder target;

    @UiThread
    public BroadcastAdapter$MusicVideoShareGuideViewHolder_ViewBinding(
            BroadcastAdapter.MusicVideoShareGuideViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.tvShareGuide = Utils.findRequiredViewAsType(source, R.id.tv_share_guide, "field 'tvShareGuide'", TextView.class);
        // Uses a different frame id than the plain share guide row, although the label id and both
        // field names are the same.
        target.flShareGuide = Utils.findRequiredViewAsType(source, R.id.fl_mv_share_guide, "field 'flShareGuide'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BroadcastAdapter.MusicVideoShareGuideViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShareGuide = null;
        target.flShareGuide = null;

        super.unbind();
    }
}
