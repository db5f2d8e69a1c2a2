/*
 * Looks up the four views of a nearby live-group portal row by resource id and stores them in the
 * holder's fields, then clears those fields on unbind. The constructor fills everything, so unbind
 * succeeds once and throws on any later call.
 */
package com.obnetix.app.ui.main.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

public final class NearbyLiveGroupProtalViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private NearbyLiveGroupProtalViewBinder.ViewHolder target;

    @Keep
    public NearbyLiveGroupProtalViewBinder$ViewHolder_ViewBinding(NearbyLiveGroupProtalViewBinder.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails, naming the quoted field, if the id is absent or the view has another
        // type.
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.bannerPager = Utils.findRequiredViewAsType(view, R.id.banner, "field 'bannerPager'", Banner.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.btnBannerMask = Utils.findRequiredViewAsType(view, R.id.btn_banner_mask, "field 'btnBannerMask'", Button.class);
    }

    @Override
    public void unbind() {
        NearbyLiveGroupProtalViewBinder.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first is what sends a repeat call to the exception below.
            this.target = null;
            viewHolder.tvTitle = null;
            viewHolder.bannerPager = null;
            viewHolder.tvName = null;
            viewHolder.btnBannerMask = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
