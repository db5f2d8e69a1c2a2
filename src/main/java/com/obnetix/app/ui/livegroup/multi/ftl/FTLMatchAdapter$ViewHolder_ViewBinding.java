package com.obnetix.app.ui.livegroup.multi.ftl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AvatarAlphaSwitchView;
import butterknife.internal.Utils;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Fills the match slot holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class FTLMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FTLMatchAdapter.ViewHolder target;

    @Keep
    public FTLMatchAdapter$ViewHolder_ViewBinding(FTLMatchAdapter.ViewHolder target, View source) {
        this.target = target;
        target.flMatchFailed = Utils.findRequiredViewAsType(source, R.id.fl_match_failed, "field 'flMatchFailed'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.flMatching = Utils.findRequiredViewAsType(source, R.id.fl_matching, "field 'flMatching'", FrameLayout.class);
        target.avatarSwitchView = Utils.findRequiredViewAsType(source, R.id.avatar_switch_view, "field 'avatarSwitchView'", AvatarAlphaSwitchView.class);
        target.loadingShimmer = Utils.findRequiredViewAsType(source, R.id.loading_shimmer, "field 'loadingShimmer'", ShimmerLayout.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    }

    @Override
    public void unbind() {
        FTLMatchAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.flMatchFailed = null;
        target.ivAvatar = null;
        target.flMatching = null;
        target.avatarSwitchView = null;
        target.loadingShimmer = null;
        target.tvBottom = null;
    }
}
