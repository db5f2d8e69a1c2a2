package com.obnetix.app.ui.main.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import com.pelmebex.bidding.ViewFinder2;

/**
 * Fills the nearby live show row holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class NearbyLiveShowViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private NearbyLiveShowViewBinder.ViewHolder target;

    @Keep
    public NearbyLiveShowViewBinder$ViewHolder_ViewBinding(NearbyLiveShowViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.ivCover = ViewFinder2.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTag = ViewFinder2.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.ivLevel = ViewFinder2.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGeoInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tv_geo_info, "field 'tvGeoInfo'", TextView.class);
        target.llParent = ViewFinder2.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.ivTimingRedEnvelope = ViewFinder2.findRequiredViewAsType(source, R.id.iv_timing_red_envelope, "field 'ivTimingRedEnvelope'", ImageView.class);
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
