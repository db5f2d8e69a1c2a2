package com.obnetix.app.ui.main.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

/**
 * Fills the live show row holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class LiveShowViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private LiveShowViewBinder.ViewHolder target;

    @Keep
    public LiveShowViewBinder$ViewHolder_ViewBinding(LiveShowViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_live_show_parent, "field 'llParent'", LinearLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvLiveUsersCount = Utils.findRequiredViewAsType(source, R.id.tv_users_count, "field 'tvLiveUsersCount'", TextView.class);
        target.ivTimingRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_timing_red_envelope, "field 'ivTimingRedEnvelope'", ImageView.class);
    }

    @Override
    public void unbind() {
        LiveShowViewBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivCover = null;
        target.tvName = null;
        target.tvTag = null;
        target.llParent = null;
        target.tvCity = null;
        target.tvLiveUsersCount = null;
        target.ivTimingRedEnvelope = null;
    }
}
