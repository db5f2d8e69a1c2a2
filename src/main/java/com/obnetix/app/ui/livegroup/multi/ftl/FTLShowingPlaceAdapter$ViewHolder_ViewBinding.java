package com.obnetix.app.ui.livegroup.multi.ftl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

/**
 * Fills the showing place holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class FTLShowingPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FTLShowingPlaceAdapter.ViewHolder target;

    @Keep
    public FTLShowingPlaceAdapter$ViewHolder_ViewBinding(FTLShowingPlaceAdapter.ViewHolder target, View source) {
        this.target = target;
        target.flUserAvatar = Utils.findRequiredViewAsType(source, R.id.fl_user_avatar, "field 'flUserAvatar'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.singingIndicator = Utils.findRequiredViewAsType(source, R.id.singing_indicator, "field 'singingIndicator'", View.class);
    }

    @Override
    public void unbind() {
        FTLShowingPlaceAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.flUserAvatar = null;
        target.ivAvatar = null;
        target.ivCrown = null;
        target.tvOrder = null;
        target.singingIndicator = null;
    }
}
