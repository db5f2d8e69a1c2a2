package com.obnetix.app.ui.main.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CircleImageGroupView;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

/**
 * Fills the gallery card holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class GalleryCardViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private GalleryCardViewBinder.ViewHolder target;

    @Keep
    public GalleryCardViewBinder$ViewHolder_ViewBinding(GalleryCardViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.bannerPager = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerPager'", Banner.class);
        target.userCircleImageGroup = Utils.findRequiredViewAsType(source, R.id.user_circle_image_group, "field 'userCircleImageGroup'", CircleImageGroupView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.btnBannerMask = Utils.findRequiredViewAsType(source, R.id.btn_banner_mask, "field 'btnBannerMask'", Button.class);
    }

    @Override
    public void unbind() {
        GalleryCardViewBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.bannerPager = null;
        target.userCircleImageGroup = null;
        target.tvDescription = null;
        target.ivTag = null;
        target.btnBannerMask = null;
    }
}
