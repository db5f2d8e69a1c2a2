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
 * Fills the nearby live show row holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class NearbyLiveShowViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private NearbyLiveShowViewBinder.ViewHolder target;

    @Keep
    public NearbyLiveShowViewBinder$ViewHolder_ViewBinding(NearbyLiveShowViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGeoInfo = Utils.findRequiredViewAsType(source, R.id.tv_geo_info, "field 'tvGeoInfo'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.ivTimingRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_timing_red_envelope, "field 'ivTimingRedEnvelope'", ImageView.class);
    }

    @Override
    public void unbind() {
        NearbyLiveShowViewBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivCover = null;
        target.tvTag = null;
        target.ivLevel = null;
        target.tvName = null;
        target.tvGeoInfo = null;
        target.llParent = null;
        target.ivTimingRedEnvelope = null;
    }
}
